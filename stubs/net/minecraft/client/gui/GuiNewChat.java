// Stand-in for Minecraft's chat: each line is printed on the console without formatting codes; clearing clears the console.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

public class GuiNewChat
{
	/** The lines shown, oldest first, without formatting codes. */
	public final List<String> lines = new ArrayList<String>();

	public void func_146227_a(IChatComponent message)
	{
		String line = EnumChatFormatting.func_110646_a(message.func_150260_c());
		lines.add(line);
		System.out.println(line);
	}

	public void func_146231_a()
	{
		lines.clear();
		System.out.print("\033[H\033[2J");
		System.out.flush();
	}
}
