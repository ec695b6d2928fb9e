// Stand-in for Minecraft's chat component.
package net.minecraft.util;

public interface IChatComponent
{
	/** The text, with any formatting codes in it. */
	String func_150260_c();
}
