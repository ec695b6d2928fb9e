/*
 * Provides the second-tier grower block, built like the tier 1 block but with 1000 and 10 in its
 * two constructor fields and a TileEntityCropGrowerTier2 per block. Placement rewrites
 * Blocks.field_150346_d and Blocks.field_150349_c to Blocks.field_150458_ak over the same square
 * at the block's own height. Removal passes its coordinates to the world.
 */
package squirtle8459.withermod.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import squirtle8459.withermod.common.WitherMod;
import squirtle8459.withermod.entity.TileEntityCropGrowerTier2;

public class BlockCropGrowerTier2 extends Block 
{

	public BlockCropGrowerTier2(Material material) 
	{

		super(material);
		func_149647_a(WitherMod.TabWither);
		// Both values are twice those of the tier 1 block, which uses 500 and 5.
		field_149781_w = 1000F;
		field_149782_v = 10F;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg) 
	{
		field_149761_L = reg.func_94245_a("WitherEnhancement:CropGrowerTier2");
	}
	
	/**
	 * Every metadata value reports a tile entity. createTileEntity builds a new
	 * TileEntityCropGrowerTier2 on each call, so no two blocks share one.
	 */
	@Override
	public boolean hasTileEntity(int metadata) 
	{

		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) 
	{

		return new TileEntityCropGrowerTier2();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block,
			int meta) 
	{
		
		world.func_147475_p(x, y, z);
		
	}
	
	@Override
	public int func_149656_h()
	{
		
		return 2;
	}
	
	// Turns dirt and grass around the block on the same level into farmland
	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		
		Block scanBlock = null;
		
		// Offsets come from loops over -4 to 3, but each is also negated, so together they span -4
		// to 4 in both x and z. For example, offset (-4, 4) comes from the x + breadthX, z -
		// breadthZ test with both loop values at -4. The centre cell is tested too, though it
		// holds this block.
		for(int breadthX = -4; breadthX < 4; breadthX++)
		{
			for(int breadthZ = -4; breadthZ < 4; breadthZ++)
			{	
				// The eight tests per pass cover the row, the column and the four diagonal sign
				// pairs. The row and column tests do not depend on breadthZ, so they rerun on
				// every inner pass. A cell is read just before each write, so one already
				// converted is judged by its new block.
				scanBlock = world.func_147439_a(x + breadthX, y, z);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x + breadthX, y, z, Blocks.field_150458_ak);
				}
				scanBlock = world.func_147439_a(x, y, z + breadthZ);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x, y, z + breadthZ, Blocks.field_150458_ak);
				}
				scanBlock = world.func_147439_a(x - breadthX, y, z);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x - breadthX, y, z, Blocks.field_150458_ak);
				}
				scanBlock = world.func_147439_a(x, y, z - breadthZ);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x, y, z - breadthZ, Blocks.field_150458_ak);
				}
				scanBlock = world.func_147439_a(x + breadthX, y, z + breadthZ);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x + breadthX, y, z + breadthZ, Blocks.field_150458_ak);
				}
				scanBlock = world.func_147439_a(x - breadthX, y, z - breadthZ);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x - breadthX, y, z - breadthZ, Blocks.field_150458_ak);
				}
				scanBlock = world.func_147439_a(x - breadthX, y, z + breadthZ);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x - breadthX, y, z + breadthZ, Blocks.field_150458_ak);
				}
				scanBlock = world.func_147439_a(x + breadthX, y, z - breadthZ);
				if(scanBlock != null && (scanBlock == Blocks.field_150346_d || scanBlock == Blocks.field_150349_c))
				{
					world.func_147449_b(x + breadthX, y, z - breadthZ, Blocks.field_150458_ak);
				}
			}
		}
	}

}
