// Stand-in for the CoFH RF API's TileEnergyHandler: a tile entity whose storage takes the RF pushed into it from any side.
package cofh.api.energy;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEnergyHandler extends TileEntity
{
	protected EnergyStorage storage = new EnergyStorage(32000);

	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		return storage.receiveEnergy(maxReceive, simulate);
	}

	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
	{
		return storage.extractEnergy(maxExtract, simulate);
	}

	public int getEnergyStored(ForgeDirection from)
	{
		return storage.getEnergyStored();
	}

	public int getMaxEnergyStored(ForgeDirection from)
	{
		return storage.getMaxEnergyStored();
	}
}
