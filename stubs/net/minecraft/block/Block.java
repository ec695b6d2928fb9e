// Stand-in for Minecraft's Block: the block registry and the hooks the world calls.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block
{
	/** Blocks by registry name, "modid:name". */
	public static final Map<String, Block> REGISTRY = new LinkedHashMap<String, Block>();

	protected IIcon field_149761_L;
	protected float field_149781_w;
	protected float field_149782_v;
	private CreativeTabs creativeTab;
	private String unlocalizedName;

	public Block(Material material)
	{
	}

	/** The block an item places, or null. */
	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		creativeTab = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return creativeTab;
	}

	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	public void func_149651_a(IIconRegister reg) {}

	public int func_149656_h()
	{
		return 0;
	}

	/** A random or scheduled update. */
	public void func_149674_a(World world, int x, int y, int z, Random rand) {}

	public void func_149726_b(World world, int x, int y, int z) {}

	public int func_149738_a(World world)
	{
		return 10;
	}

	/** Called by the world on the old block when it is replaced. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}

	public boolean hasTileEntity(int metadata)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, int metadata)
	{
		return null;
	}
}
