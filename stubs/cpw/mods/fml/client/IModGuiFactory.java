// Stand-in for FML's gui factory: the Mods list's Config button opens mainConfigGuiClass, made with the parent screen.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
	void initialize(Minecraft minecraftInstance);

	Class<? extends GuiScreen> mainConfigGuiClass();
}
