// Stand-in for FML's config screen: lists config elements; Done applies them through the config-changed event.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen
{
	public final GuiScreen parentScreen;
	/** ConfigElements: a value set on one of them is held in the config at once. */
	public final List configElements;
	public final String modID;
	public final boolean allRequireWorldRestart;
	public final boolean allRequireMcRestart;
	public final String title;

	public GuiConfig(GuiScreen parentScreen, List configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
	}

	/** The Done button: posts the config-changed event for this screen's mod and goes back to the parent. */
	public void done()
	{
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
		if (Minecraft.func_71410_x() != null)
			Minecraft.func_71410_x().func_147108_a(parentScreen);
	}

	/** The path from the game directory's own name on, as the screen shows it. */
	public static String getAbridgedConfigPath(String path)
	{
		File dir = Minecraft.func_71410_x().field_71412_D.getAbsoluteFile();
		String base = dir.getParent() == null ? dir.getPath() : dir.getParent();
		String p = path.startsWith(base) ? path.substring(base.length()) : path;
		return p.replace(File.separatorChar, '/').replaceFirst("^/", "");
	}
}
