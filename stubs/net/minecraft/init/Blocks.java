// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the stand-in world use, each with its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Registers each block with an item under a "minecraft:" name; unlike Minecraft, most share the
 * material stone uses, and double_plant has air's.
 */
public class Blocks
{
	public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a));
	public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e));
	public static final Block field_150349_c = reg("grass", new Block(Material.field_151576_e));
	public static final Block field_150346_d = reg("dirt", new Block(Material.field_151576_e));
	public static final Block field_150458_ak = reg("farmland", new Block(Material.field_151576_e));
	public static final Block field_150464_aj = reg("wheat", new BlockCrops());
	public static final Block field_150425_aM = reg("soul_sand", new Block(Material.field_151576_e));
	public static final Block field_150462_ai = reg("crafting_table", new Block(Material.field_151576_e));
	public static final Block field_150398_cm = reg("double_plant", new Block(Material.field_151579_a));

	private static Block reg(String name, Block block)
	{
		Block.REGISTRY.put("minecraft:" + name, block.func_149663_c(name));
		Item.REGISTRY.put("minecraft:" + name, new ItemBlock(block));
		return block;
	}
}
