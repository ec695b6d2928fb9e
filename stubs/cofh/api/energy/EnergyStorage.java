// Stand-in for the CoFH RF API's EnergyStorage: stored RF within a capacity, with per-call receive and extract limits.
package cofh.api.energy;

public class EnergyStorage
{
	private int energy;
	private int capacity;
	private int maxReceive;
	private int maxExtract;

	public EnergyStorage(int capacity)
	{
		this.capacity = capacity;
		this.maxReceive = capacity;
		this.maxExtract = capacity;
	}

	public void setCapacity(int capacity)
	{
		this.capacity = capacity;
		energy = Math.min(energy, capacity);
	}

	public void setMaxReceive(int maxReceive)
	{
		this.maxReceive = maxReceive;
	}

	public void setMaxExtract(int maxExtract)
	{
		this.maxExtract = maxExtract;
	}

	public int getMaxEnergyStored()
	{
		return capacity;
	}

	public int getEnergyStored()
	{
		return energy;
	}

	public int receiveEnergy(int amount, boolean simulate)
	{
		int received = Math.min(capacity - energy, Math.min(maxReceive, amount));
		if (!simulate)
			energy += received;
		return received;
	}

	public int extractEnergy(int amount, boolean simulate)
	{
		int extracted = Math.min(energy, Math.min(maxExtract, amount));
		if (!simulate)
			energy -= extracted;
		return extracted;
	}
}
