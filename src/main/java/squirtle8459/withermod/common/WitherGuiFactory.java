/*
 * Gives Forge the ConfigGui class as this mod's config screen. Initialization needs no setup, so
 * its body is empty.
 */
package squirtle8459.withermod.common;

import cpw.mods.fml.client.IModGuiFactory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class WitherGuiFactory implements IModGuiFactory
{
	@Override
	public void initialize(Minecraft minecraftInstance)
	{
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return ConfigGui.class;
	}
}
