// Stand-in for Minecraft's Items: the vanilla items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Every item is a plain Item with only a name, lacking its vanilla class's behaviour.
 */
public class Items
{
	public static final Item field_151144_bL = reg("skull");
	public static final Item field_151137_ax = reg("redstone");
	public static final Item field_151072_bj = reg("blaze_rod");
	public static final Item field_151113_aN = reg("clock");
	public static final Item field_151156_bN = reg("nether_star");
	public static final Item field_151041_m = reg("wooden_sword");
	public static final Item field_151103_aS = reg("bone");
	public static final Item field_151100_aR = reg("dye");
	public static final Item field_151044_h = reg("coal");

	private static Item reg(String name)
	{
		Item item = new Item().func_77655_b(name);
		Item.REGISTRY.put("minecraft:" + name, item);
		return item;
	}
}
