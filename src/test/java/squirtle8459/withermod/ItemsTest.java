/*
 * Exercises the mod's items inside the running game that GameTest starts once for this class. Each
 * test builds stacks (rf stores an Energy count in a fresh tag and reads charge back through
 * IEnergyContainerItem), calls the item hooks directly through click, use and tip, then ticks the
 * shared player or world and checks stored RF, damage, block metadata, open containers and the
 * chat lines captured by said. Because the player, the world and the static WitherConfig fields
 * and GameRegistry.recipes list are shared by every test of the class, reset restores the player
 * after each test, and tests put back any config or recipe they change.
 */
package squirtle8459.withermod;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static squirtle8459.withermod.common.WitherMod.*;

import cofh.api.energy.IEnergyContainerItem;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherCrafting;
import squirtle8459.withermod.handler.NBTHelper;

class ItemsTest extends GameTest
{
	/**
	 * Tests run in any order against one player, so what a test changes on it is undone here: both
	 * inventory arrays emptied, the selected slot back to 0, the func_70095_a flag off,
	 * field_75098_d back on (several tests clear it to see wear and drain) and func_71053_j called
	 * for any container a test left open.
	 */
	@AfterEach
	void reset()
	{
		Arrays.fill(player.field_71071_by.field_70462_a, null);
		Arrays.fill(player.field_71071_by.field_70460_b, null);
		player.field_71071_by.field_70461_c = 0;
		player.func_70095_a(false);
		player.field_71075_bZ.field_75098_d = true;
		player.func_71053_j();
	}

	/**
	 * Builds a stack whose tag holds only the Energy count, so a test can set any charge without
	 * going through receiveEnergy and its per-call limit.
	 */
	static ItemStack rf(Item item, int energy)
	{
		ItemStack stack = new ItemStack(item);
		stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74768_a("Energy", energy);
		return stack;
	}

	static int rf(ItemStack stack)
	{
		return ((IEnergyContainerItem) stack.func_77973_b()).getEnergyStored(stack);
	}

	/**
	 * Tooltip lines with shift held or not; the Empty Star is filled to 500000 RF so it reads 50%,
	 * every other item to 1000000, which the capacitor shows as 1.0M.
	 */
	static List<String> tip(Item item, boolean shift)
	{
		GuiScreen.shiftKeyDown = shift;
		List<String> lines = new ArrayList<String>();
		item.func_77624_a(rf(item, item == EmptyNetherStar ? 500000 : 1000000), player, lines, false);
		lines.replaceAll(EnumChatFormatting::func_110646_a);
		return lines;
	}

	/**
	 * Right-clicks with the stack and returns the stack the item hands back, which for a full
	 * Empty Star is a different item.
	 */
	static ItemStack click(ItemStack stack)
	{
		return stack.func_77973_b().func_77659_a(stack, server.world, player);
	}

	/**
	 * Uses the stack on the block at (x, 64, 0); each test places its targets at its own x so
	 * blocks from different tests never share a spot.
	 */
	static boolean use(ItemStack stack, EntityPlayer user, int x)
	{
		return stack.func_77973_b().func_77648_a(stack, user, server.world, x, 64, 0, 1, 0, 0, 0);
	}

	@Test
	void tabHoldsEveryItemByNameWithTheEmptyStarIcon()
	{
		List<ItemStack> tab = new ArrayList<ItemStack>();
		TabWither.func_78018_a(tab);
		assertEquals(asList("Nether Star Shard", "Nether Star (Empty)", "Nether Flux Capacitor", "Nether Module Core", "Advanced Nether Module Core", "Advanced Nether Time Wand", "Nether Time Wand", "Porta-Bench", "Crop Grower Tier 1", "Crop Grower Tier 2"), tab.stream().map(ItemStack::func_82833_r).collect(Collectors.toList()));
		assertEquals("Wither Enhancement", TabWither.func_78024_c());
		assertSame(EmptyNetherStar, TabWither.func_78016_d());
	}

	@Test
	void emptyStarChargesAndTurnsBackWhenFull()
	{
		Item star = EmptyNetherStar;
		ItemStack empty = new ItemStack(star), half = rf(star, 500), full = rf(star, 1000000);
		assertTrue(star.showDurabilityBar(empty));
		// The star takes at most 833 RF in one call: offering 1000 to the empty stack gives 833.
		assertEquals(833, ((IEnergyContainerItem) star).receiveEnergy(empty, 1000, false));
		assertEquals(asList("[Nether Star (Empty)] Charge: 500/1000000 RF"), said(() -> assertSame(half, click(half))));
		assertEquals(asList("50% Charged!", "Right-Click When Fully Charged With RF!"), tip(star, true));
		assertFalse(star.showDurabilityBar(full));
		// At 1000000 RF a click returns a stack of Items.field_151156_bN in place of the star.
		assertSame(Items.field_151156_bN, click(full).func_77973_b());
		// The config flag is static and shared with later tests, so it is set back straight after
		// the check.
		WitherConfig.disableBar = true;
		assertFalse(star.showDurabilityBar(empty));
		WitherConfig.disableBar = false;
	}

	@Test
	void enabledCapacitorChargesOtherItemsEachTick()
	{
		Item capacitor = NetherCapacitor;
		ItemStack cap = rf(capacitor, 1000000), bench = new ItemStack(PortaCrafter), other = rf(capacitor, 0), star = new ItemStack(EmptyNetherStar);
		// Capacitor in slot 3, bench in 7 and a second capacitor in 20 of field_70462_a; the ticks
		// below show which of them receive charge.
		player.field_71071_by.field_70462_a[3] = cap;
		player.field_71071_by.field_70462_a[7] = bench;
		player.field_71071_by.field_70462_a[20] = other;
		assertEquals(asList("[Nether Flux Capacitor] Charge: 1000000/50000000 RF"), said(() -> click(cap)));
		// With func_70095_a on, a click toggles the capacitor; a plain click only printed its
		// charge.
		player.func_70095_a(true);
		click(cap);
		assertTrue(capacitor.hasEffect(cap, 0));
		player.func_70071_h_();
		// One tick moves 1536 RF into the bench and none into the other capacitor: 1000000 - 1536
		// = 998464 left.
		assertEquals(asList(1536, 0, 998464), asList(rf(bench), rf(other), rf(cap)));
		player.field_71071_by.field_70460_b[2] = star;
		// With extraction capped at 2000 for this tick, the bench takes 1536 first (3072 in total)
		// and the star in field_70460_b[2] gets the remaining 464; 998464 - 2000 = 996464. The cap
		// then goes back to 50000000, the value the tooltip shows as 50M.
		WitherConfig.capacitorMaxExtract = 2000;
		player.func_70071_h_();
		WitherConfig.capacitorMaxExtract = 50000000;
		assertEquals(asList(3072, 464, 0, 996464), asList(rf(bench), rf(star), rf(other), rf(cap)));
		click(cap);
		assertFalse(capacitor.hasEffect(cap, 0));
		// Once switched off, a tick moves nothing, so the bench stays at 3072.
		player.func_70071_h_();
		assertEquals(3072, rf(bench));
		assertEquals(asList("Charge: 1.0M/50M RF", "Send/Receive: 50M/50M RF/t", "This Charges About Everything!"), tip(capacitor, true));
	}

	@Test
	void timeWandGrowsACropForOneDurability()
	{
		ItemStack wand = new ItemStack(NetherWandUnpowered);
		server.world.setBlock(0, 64, 0, Blocks.field_150464_aj, 0);
		// Without func_70095_a set, a use reports the wand's durability in chat, 156/156 when
		// undamaged.
		assertEquals(asList("[Nether Time Wand] Durability: 156/156"), said(() -> use(wand, player, 0)));
		player.func_70095_a(true);
		assertTrue(use(wand, player, 0));
		// a creative player wears nothing, a survival one one durability a use
		assertEquals(asList(7, 0), asList(server.world.getBlockMetadata(0, 64, 0), wand.func_77960_j()));
		// With field_75098_d cleared, each use costs one point of damage.
		player.field_71075_bZ.field_75098_d = false;
		use(wand, player, 0);
		assertEquals(1, wand.func_77960_j());
	}

	@Test
	void advancedWandGrowsACropForCharge()
	{
		ItemStack wand = rf(NetherWandPowered, 5000);
		server.world.setBlock(1, 64, 0, Blocks.field_150464_aj, 0);
		assertEquals(asList("[Advanced Nether Time Wand] Charge: 5000/200000 RF"), said(() -> use(wand, player, 1)));
		player.func_70095_a(true);
		use(wand, player, 1);
		assertEquals(asList(7, 5000), asList(server.world.getBlockMetadata(1, 64, 0), rf(wand)));
		player.field_71075_bZ.field_75098_d = false;
		// With field_75098_d cleared, each use costs 2500 RF: 5000 goes to 2500.
		use(wand, player, 1);
		assertEquals(2500, rf(wand));
		// The message gives the shortfall, not the cost: 2500 needed minus 1000 stored is 1500.
		assertEquals(asList("You Do Not Have Sufficient Energy: 1500RF Is Needed!"), said(() -> use(rf(NetherWandPowered, 1000), player, 1)));
	}

	@Test
	void wandsRefuseGrowersAndFakePlayersAndTickTiles()
	{
		World world = server.world;
		// Two grower blocks, a crop and a counting tile entity each sit at their own x, so each
		// use below hits one known target.
		world.func_147449_b(2, 64, 0, CropGrowerTier1);
		world.func_147449_b(3, 64, 0, CropGrowerTier2);
		world.setBlock(4, 64, 0, Blocks.field_150464_aj, 0);
		// An array so the anonymous tile can count its own func_145845_h calls from inside the
		// inner class.
		final int[] updates = { 0 };
		world.setTileEntity(5, 64, 0, new TileEntity()
		{
			@Override
			public void func_145845_h()
			{
				updates[0]++;
			}
		});
		ItemStack wand = new ItemStack(NetherWandUnpowered), powered = rf(NetherWandPowered, 5000);
		player.field_71075_bZ.field_75098_d = false;
		player.func_70095_a(true);
		// Entries in field_73007_j are counted first so the refusals can be checked as exactly two
		// additions.
		int bolts = world.field_73007_j.size();
		// The non-short-circuit | makes both wands try their grower even though each returns
		// false; each refusal prints once and adds one entry to field_73007_j, the player gets
		// effect 15 for 100 ticks, the wand takes no damage and the powered one keeps 5000 RF.
		assertEquals(asList("No.. Just No..", "No.. Just No.."), said(() -> assertFalse(use(wand, player, 2) | use(powered, player, 3))));
		assertEquals(asList(bolts + 2, 100, 0, 5000), asList(world.field_73007_j.size(), player.getActivePotionEffect(15).func_76459_b(), wand.func_77960_j(), rf(powered)));
		FakePlayer fake = new FakePlayer(world, new GameProfile(UUID.randomUUID(), "[Machine]"));
		fake.func_70095_a(true);
		// A FakePlayer is refused on a grower as well, but gets no effect and adds nothing to
		// field_73007_j.
		assertFalse(use(powered, fake, 2));
		assertEquals(asList(bolts + 2, 5000), asList(world.field_73007_j.size(), rf(powered)));
		assertNull(fake.getActivePotionEffect(15));
		// Sixty uses by the fake player on the crop at x=4 leave its metadata at 0, while the wand
		// gathers some damage, between 1 and 59.
		for (int i = 0; i < 60; i++)
			use(wand, fake, 4);
		assertEquals(0, world.getBlockMetadata(4, 64, 0));
		assertTrue(wand.func_77960_j() > 0 && wand.func_77960_j() < 60);
		// On a tile entity the unpowered wand calls its func_145845_h 250 times in one use and the
		// powered one 200 times (450 - 250).
		use(new ItemStack(NetherWandUnpowered), player, 5);
		assertEquals(250, updates[0]);
		use(powered, player, 5);
		assertEquals(450, updates[0]);
	}

	@Test
	void portaBenchOpensCraftingAnywhereForChargeEachTick()
	{
		Minecraft mc = Minecraft.func_71410_x();
		ItemStack bench = rf(PortaCrafter, 1000);
		player.field_71071_by.field_70462_a[0] = bench;
		// A click returns the same stack, opens a ContainerWorkbench with a GuiCrafting screen and
		// sets the stack's enabled flag.
		assertSame(bench, click(bench));
		assertTrue(player.field_71070_bA instanceof ContainerWorkbench && mc.field_71462_r instanceof GuiCrafting && NBTHelper.getBoolean("enabled", bench));
		// Each world tick with the bench open costs 256 RF: 1000 gives 744, then 488, then 232.
		for (int energy = 744; energy > 0; energy -= 256)
		{
			server.world.tick();
			assertEquals(energy, rf(bench));
			assertTrue(player.field_71070_bA != null && mc.field_71462_r != null);
		}
		// At 232, below one tick's 256, the next tick closes container and screen and clears
		// enabled without taking the 232.
		server.world.tick();
		assertTrue(player.field_71070_bA == null && mc.field_71462_r == null && !NBTHelper.getBoolean("enabled", bench));
		assertEquals(232, rf(bench));
		// A second player opening his own bench gets the container while mc.field_71462_r stays
		// null, and his own tick takes the same 256 RF.
		EntityPlayerMP steve = new EntityPlayerMP(server.world, new GameProfile(UUID.randomUUID(), "Steve"));
		ItemStack his = steve.field_71071_by.field_70462_a[0] = rf(PortaCrafter, 1000);
		his.func_77973_b().func_77659_a(his, server.world, steve);
		steve.func_70071_h_();
		assertTrue(steve.field_71070_bA instanceof ContainerWorkbench && mc.field_71462_r == null);
		assertEquals(744, rf(his));
	}

	@Test
	void portaBenchClosesWhenNotHeldOrLow()
	{
		ItemStack bench = rf(PortaCrafter, 1000);
		player.field_71071_by.field_70462_a[0] = bench;
		click(bench);
		// Selecting slot 1 means the bench is no longer the held item, so one tick closes it.
		player.field_71071_by.field_70461_c = 1;
		player.func_70071_h_();
		assertTrue(player.field_71070_bA == null && Minecraft.func_71410_x().field_71462_r == null && !NBTHelper.getBoolean("enabled", bench));
		player.field_71071_by.field_70461_c = 0;
		click(bench);
		// Closing the container before a tick also clears enabled; neither this tick nor the one
		// after the slot change took any charge, so 1000 remains.
		player.func_71053_j();
		player.func_70071_h_();
		assertFalse(NBTHelper.getBoolean("enabled", bench));
		assertEquals(1000, rf(bench));
		// 100 stored against a 256 cost gives a shortfall of 156, and no container opens.
		assertEquals(asList("You Do Not Have Sufficient Energy: 156RF Is Needed!"), said(() -> click(rf(PortaCrafter, 100))));
		assertNull(player.field_71070_bA);
	}

	@Test
	void materialTooltips()
	{
		for (Item item : new Item[] { NetherShard, NetherModuleCore, AdvancedNetherModuleCore })
			assertEquals(asList("Hold Shift For Details"), tip(item, false));
		assertEquals(asList("Key Component For Crafting", "Dropped By 'Detached Withers'"), tip(NetherShard, true));
		assertEquals(asList("Key Component For Crafting"), tip(NetherModuleCore, true));
		assertEquals(asList("Key Component For Crafting"), tip(AdvancedNetherModuleCore, true));
	}

	static String name(ItemStack stack)
	{
		for (Map.Entry<String, Item> e : Item.REGISTRY.entrySet())
			if (e.getValue() == stack.func_77973_b())
				return e.getKey().replaceAll("minecraft:|WitherEnhancement:", "") + (stack.func_77960_j() > 0 ? "@" + stack.func_77960_j() : "");
		return null;
	}

	/**
	 * One line per recipe: output count, output name and the distinct non-null inputs in
	 * first-seen order, so grid layout and repeated inputs don't show.
	 */
	static List<String> recipes()
	{
		return GameRegistry.recipes.stream().map(r -> r.output.field_77994_a + " " + name(r.output) + " " + Arrays.stream(r.inputs).filter(Objects::nonNull).map(ItemsTest::name).distinct().collect(Collectors.toList())).collect(Collectors.toList());
	}

	@Test
	void recipesFollowCheapAndDisable()
	{
		assertEquals(asList("1 EmptyNetherStar [soul_sand, NetherStarShard, skull@1]", "1 NetherFluxCapacitor [redstone, EmptyNetherStar, ThermalExpansion:capacitor@5, ThermalExpansion:Frame@11]",
			"1 NetherModuleCore [redstone, blaze_rod, NetherStarShard, ThermalFoundation:material@108, clock]",
			"1 AdvancedNetherModuleCore [ThermalFoundation:Storage@5, NetherModuleCore, ThermalFoundation:Storage@12]",
			"1 NetherTimeWandUnpowered [nether_star, NetherModuleCore]",
			"1 NetherTimeWandPowered [EmptyNetherStar, AdvancedNetherModuleCore]",
			"1 PortaCrafter [NetherModuleCore, crafting_table]",
			"1 CropGrowerTier1 [double_plant, clock, NetherTimeWandUnpowered]",
			"1 CropGrowerTier2 [CropGrowerTier1, AdvancedNetherModuleCore, double_plant, NetherFluxCapacitor]"), recipes());
		// The recipes loaded at startup are set aside and put back in finally, with both flags
		// cleared, so later tests that read recipes see the normal set.
		List<GameRegistry.Recipe> loaded = new ArrayList<GameRegistry.Recipe>(GameRegistry.recipes);
		try
		{
			GameRegistry.recipes.clear();
			WitherConfig.cheapRecipes = true;
			WitherCrafting.init();
			// Only the first character, the output count, is compared: with cheapRecipes the third
			// and fourth recipes yield 2 each and every other one yields 1.
			assertEquals("112211111", recipes().stream().map(r -> r.substring(0, 1)).collect(Collectors.joining()));
			GameRegistry.recipes.clear();
			// disableRecipes wins even with cheapRecipes still on: init adds nothing.
			WitherConfig.disableRecipes = true;
			WitherCrafting.init();
			assertTrue(GameRegistry.recipes.isEmpty());
		}
		finally
		{
			WitherConfig.cheapRecipes = WitherConfig.disableRecipes = false;
			GameRegistry.recipes.clear();
			GameRegistry.recipes.addAll(loaded);
		}
	}
}
