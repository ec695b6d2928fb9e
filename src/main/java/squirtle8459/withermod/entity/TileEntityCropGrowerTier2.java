/*
 * A stronger crop grower with the same structure as TileEntityCropGrowerTier1, but with eight
 * times the configured capacity, receive rate and usage, and it covers every plant in a 9x9 area
 * on each update. On each update outside the remote side it spends maxExtract() energy whenever
 * that much is stored, before the func_72935_r check. It then gives every IPlantable below stage
 * 7, one layer up, 50 scheduled updates and direct ticks.
 */
package squirtle8459.withermod.entity;

import cofh.api.energy.TileEnergyHandler;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.IPlantable;

import squirtle8459.withermod.common.WitherConfig;

public class TileEntityCropGrowerTier2 extends TileEnergyHandler
{
	public int capacity()
	{
		// Uses the config value times eight, so 200 gives 1600; a product below 1, including one
		// that overflows to a negative int, falls back to 102400.
		if(WitherConfig.cropgrowerCapacity*8 >= 1 && WitherConfig.cropgrowerCapacity*8 <= Integer.MAX_VALUE)
			return WitherConfig.cropgrowerCapacity*8;
		else 
			return 102400;
	}
	
	public int maxReceive()
	{
		// Same rule, falling back to 10240.
		if(WitherConfig.cropgrowerMaxReceive*8 >= 1 && WitherConfig.cropgrowerMaxReceive*8 <= Integer.MAX_VALUE)
			return WitherConfig.cropgrowerMaxReceive*8;
		else
			return 10240;
	}
	
	public int maxExtract()
	{
		// Same rule, falling back to 4096.
		if(WitherConfig.cropgrowerUsage*8 >= 1 && WitherConfig.cropgrowerUsage*8 <= Integer.MAX_VALUE)
			return WitherConfig.cropgrowerUsage*8;
		else
			return 4096;
	}
	
	public TileEntityCropGrowerTier2()
	{
		storage.setCapacity(capacity());
		storage.setMaxExtract(maxExtract());
		storage.setMaxReceive(maxReceive());
	}
	
	public Block stackToBlock(ItemStack stack)
	{
		return Block.func_149634_a(stack.func_77973_b());
	}
	
	@Override
	public void func_145845_h()
	{		
		if (field_145850_b.field_72995_K)
			return;
		
		if(this.storage.getEnergyStored() < this.maxExtract())
			return;
		
		// Energy is spent here even when the check below then returns and no plant is ticked.
		this.storage.extractEnergy(this.maxExtract(), false);
		
		if (!field_145850_b.func_72935_r())
			return;
		
		int x = field_145851_c;
		int y = field_145848_d + 1;
		int z = field_145849_e;
		
		// i and j each run from -4 to 4, covering 81 columns.
		for(int i = -4; i <5 ; i++)
		{
			for(int j = -4; j< 5 ; j++)
			{
					Block block = field_145850_b.func_147439_a(x+i, y, z+j);
					// The condition holds only for a non-null IPlantable block.
					if (block != null && ((block == null) || (block instanceof IPlantable)))
					{
						int growthStage = ((IPlantable)block).getPlantMetadata(field_145850_b, x+i, y, z+j);
						if(growthStage < 7)
						{
							// A fixed 50 rounds per immature plant, where
							// TileEntityCropGrowerTier1 gives one plant 0 to 19.
							for (int k = 0; k < 50; k++)
							{
								field_145850_b.func_147464_a(x+i, y, z+j, block, block.func_149738_a(field_145850_b));
								block.func_149674_a(field_145850_b, x+i, y, z+j, field_145850_b.field_73012_v);
							}
						}
					}
			}
		}
	}
}
