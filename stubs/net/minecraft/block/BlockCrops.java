// Stand-in for Minecraft's crop (wheat): each update raises its metadata (growth stage) by one, up to 7.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class BlockCrops extends Block implements IPlantable
{
	public BlockCrops()
	{
		super(Material.field_151579_a);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		int meta = world.getBlockMetadata(x, y, z);
		if (meta < 7)
			world.setBlockMetadata(x, y, z, meta + 1);
	}

	@Override
	public int getPlantMetadata(IBlockAccess world, int x, int y, int z)
	{
		return world.getBlockMetadata(x, y, z);
	}
}
