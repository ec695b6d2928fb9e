// Stand-in for Forge's IPlantable.
package net.minecraftforge.common;

import net.minecraft.world.IBlockAccess;

public interface IPlantable
{
	int getPlantMetadata(IBlockAccess world, int x, int y, int z);
}
