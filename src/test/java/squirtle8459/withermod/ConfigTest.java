/*
 * Checks the mod's Forge config file end to end. It verifies the file written at start-up with its
 * categories, comments and defaults, and that reloading an unchanged file does not rewrite it.
 * Hand-edited values are read on the next load, and unparseable ones fall back to their defaults.
 * The screen from the GUI factory lists the categories and saves an edit on done. restart builds a
 * fresh Configuration on the same file and syncs the WitherConfig statics from it, so each
 * assertion after it reads the reloaded values.
 */
package squirtle8459.withermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.common.Loader;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;

import org.junit.jupiter.api.Test;

import squirtle8459.withermod.common.ConfigGui;
import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherMod;

class ConfigTest extends GameTest
{
	/**
	 * The five categories, in the order the config screen lists them. Each is written to the file
	 * as a [general.<name>] section.
	 */
	private static final List<String> CATEGORIES = Arrays.asList("Options", "Mob_Settings", "General_Items", "Nether_Time_Wands", "General_Blocks");

	/** A later start's config load, as WitherMod.preInit does it. */
	private static void restart(File file)
	{
		WitherMod.config = new Configuration(file);
		WitherConfig.syncConfig();
	}

	private static String text(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void fileIsWrittenWithDefaultsAndItsEditsAreReadAtTheNextStart() throws Exception
	{
		File file = new File(gameDir, "config/WitherEnhancement.cfg");
		// Captured before any edit, so the untouched reload can be compared with it byte for byte.
		String written = text(file);
		for (String c : CATEGORIES)
			assertTrue(written.contains("[general." + c + "]"), c);
		assertTrue(written.contains("# All Blocks DEFAULT Range: 1 - 2147483647"));
		assertTrue(written.contains("# [Mod Version: 0.1.0 Release], Command Permissions: 0 = No Permissions"));
		assertTrue(written.contains("Crop Grower BASE Usage Value=512"));
		assertTrue(written.contains("Silence The Wither And Remove Its Boss Bar=true"));
		assertTrue(written.contains("Mob Attack Damage Value=1.5"));

		// an unchanged start does not rewrite the file
		file.setLastModified(1000000L);
		restart(file);
		assertEquals(1000000L, file.lastModified());
		assertEquals(written, text(file));

		// edited values are used; ones that do not parse fall back to their defaults
		Files.write(file.toPath(), written.replace("Crop Grower BASE Usage Value=512", "Crop Grower BASE Usage Value=100")
				.replace("Star MaxReceive Value=833", "Star MaxReceive Value=abc")
				.replace("Disable Item Recipes=false", "Disable Item Recipes=yes please")
				.replace("Mob Health Value=40.0", "Mob Health Value=lots")
				.replace("Mob Attack Damage Value=1.5", "Mob Attack Damage Value=2.25")
				.replace("Nether Wand Durability Value=156", "Nether Wand Durability Value=10").getBytes(StandardCharsets.UTF_8));
		restart(file);
		// Only the well-formed edits take effect: 100 and 2.25 are used, while "abc", "yes please"
		// and "lots" leave 833, false and 40.0.
		assertEquals(100, WitherConfig.cropgrowerUsage);
		assertEquals(833, WitherConfig.starMaxReceive);
		assertEquals(false, WitherConfig.disableRecipes);
		assertEquals(40.0D, WitherConfig.maxHealth);
		assertEquals(2.25D, WitherConfig.damageAmount);
		// Shift is forced down so the tooltips include their detail lines, then released so other
		// tests see it up.
		GuiScreen.shiftKeyDown = true;
		ItemStack grower = new ItemStack(WitherMod.CropGrowerTier1);
		List<String> tooltip = new ArrayList<String>();
		grower.func_77973_b().func_77624_a(grower, player, tooltip, false);
		ItemStack wand = new ItemStack(WitherMod.NetherWandUnpowered);
		wand.func_77973_b().func_77624_a(wand, player, tooltip, false);
		GuiScreen.shiftKeyDown = false;
		assertTrue(tooltip.contains("\u00a7dCharge Usage: \u00a76100\u00a7d RF/plant"), tooltip.toString());
		assertTrue(tooltip.contains("\u00a7dDurability: \u00a7610\u00a7d/\u00a7610"), tooltip.toString());
		// ten uses wear the wand down to 0/10 and the next one uses it up
		player.field_71075_bZ.field_75098_d = false;
		player.func_70095_a(true);
		for (int i = 0; i < 10; i++)
			ItemsTest.use(wand, player, 0);
		assertEquals(1, wand.field_77994_a);
		ItemsTest.use(wand, player, 0);
		assertEquals(0, wand.field_77994_a);
	}

	@Test
	void screenFromTheGuiFactoryAppliesAChangeOnDone() throws Exception
	{
		Class<? extends GuiScreen> screen = Loader.guiFactory(WitherMod.modid).mainConfigGuiClass();
		assertSame(ConfigGui.class, screen);
		GuiConfig gui = (GuiConfig) screen.getConstructor(GuiScreen.class).newInstance(new GuiScreen());
		// The title is the config file's path, starting with the name of the game directory.
		assertEquals(gameDir.getName() + "/config/WitherEnhancement.cfg", gui.title);
		List<String> names = new ArrayList<String>();
		for (Object e : gui.configElements)
			names.add(((ConfigElement) e).getName());
		assertEquals(CATEGORIES, names);

		ConfigElement perms = null;
		// Searches the first element, the Options category, for the entry whose name is the
		// command-permissions title constant.
		for (Object e : ((ConfigElement) gui.configElements.get(0)).getChildElements())
			if (((ConfigElement) e).getName().equals(WitherConfig.commandPerms_Title))
				perms = (ConfigElement) e;
		// Its default reads back as the string "1".
		assertEquals("1", perms.get());
		// Setting the element alone does not change WitherConfig, which still reads 1 until this
		// mod's screen is done.
		perms.set(2);
		// another mod's screen being done does not reload this mod's config
		new GuiConfig(null, new ArrayList<Object>(), "ThermalExpansion", false, false, "").done();
		assertEquals(1, WitherConfig.commandPerms);
		// Done on this mod's screen both updates the static field and writes "Command
		// Permissions=2" into the file.
		gui.done();
		assertEquals(2, WitherConfig.commandPerms);
		assertTrue(text(new File(gameDir, "config/WitherEnhancement.cfg")).contains("Command Permissions=2"));
	}
}
