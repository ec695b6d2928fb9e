// Stand-in for Minecraft's IBlockAccess.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/**
 * Offers only block, metadata and tile lookups.
 */
public interface IBlockAccess
{
	Block func_147439_a(int x, int y, int z);

	int getBlockMetadata(int x, int y, int z);

	TileEntity func_147438_o(int x, int y, int z);
}
