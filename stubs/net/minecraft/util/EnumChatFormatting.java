// Stand-in for Minecraft's chat formatting codes: each is the section sign and its code.
package net.minecraft.util;

public enum EnumChatFormatting
{
	DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GRAY('7'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), WHITE('f'), RESET('r');

	private final char code;

	EnumChatFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}

	public static String func_110646_a(String text)
	{
		return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
