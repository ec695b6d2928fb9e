// Stand-in for Minecraft's GuiScreen; nothing is drawn.
package net.minecraft.client.gui;

public class GuiScreen
{
	/** The keyboard's shift state, as the host reads it. */
	public static boolean shiftKeyDown;

	public static boolean func_146272_n()
	{
		return shiftKeyDown;
	}
}
