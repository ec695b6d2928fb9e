/*
 * Energy-powered block entity that speeds up plant growth near it. capacity(), maxReceive() and
 * maxExtract() read WitherConfig, each falling back to its default when the value is below 1, and
 * the constructor sets them on the storage. On each update outside the remote side, a 25% roll
 * picks one block one layer up within 4 blocks on each horizontal axis. If that block is an
 * IPlantable below growth stage 7 and at least maxExtract() energy is stored, it is scheduled and
 * ticked a random number of times and maxExtract() energy is spent.
 */
package squirtle8459.withermod.entity;

import cofh.api.energy.TileEnergyHandler;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.IPlantable;

import squirtle8459.withermod.common.WitherConfig;

public class TileEntityCropGrowerTier1 extends TileEnergyHandler
{
	public int capacity()
	{
		if(WitherConfig.cropgrowerCapacity >= 1 && WitherConfig.cropgrowerCapacity <= Integer.MAX_VALUE)
			return WitherConfig.cropgrowerCapacity;
		else 
			return WitherConfig.cropgrowerCapacity_Default;
	}
	
	public int maxReceive()
	{
		if(WitherConfig.cropgrowerMaxReceive >= 1 && WitherConfig.cropgrowerMaxReceive <= Integer.MAX_VALUE)
			return WitherConfig.cropgrowerMaxReceive;
		else
			return WitherConfig.cropgrowerMaxReceive_Default;
	}
	
	public int maxExtract()
	{
		if(WitherConfig.cropgrowerUsage >= 1 && WitherConfig.cropgrowerUsage <= Integer.MAX_VALUE)
			return WitherConfig.cropgrowerUsage;
		else
			return WitherConfig.cropgrowerUsage_Default;
	}
	
	public TileEntityCropGrowerTier1()
	{
		// Config is read only here, so a changed config affects tile entities created afterwards.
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
		// Nothing happens while field_72995_K is set, so growth and energy use take place on one
		// side only.
		if (field_145850_b.field_72995_K)
			return;
		
		// func_72935_r must hold and a 0.25 roll must pass, so on average one update in four does
		// any work.
		if (field_145850_b.func_72935_r() && field_145850_b.field_73012_v.nextFloat() <= 0.25F)
		{
			int x = field_145851_c;
			int y = field_145848_d + 1;
			int z = field_145849_e;
			
			//Pick a target block up to 4 blocks away on each horizontal axis.
			if (field_145850_b.field_73012_v.nextFloat() >= 0.5F)
				x += field_145850_b.field_73012_v.nextInt(5);
			else
				x -= field_145850_b.field_73012_v.nextInt(5);
			
			// Each axis adds or subtracts 0 to 4, so the target lies in a 9x9 square centred above
			// the block; rolls of +3 on x and -2 on z target (x+3, y+1, z-2).
			if (field_145850_b.field_73012_v.nextFloat() <= 0.5F)
				z += field_145850_b.field_73012_v.nextInt(5);
			else 
				z -= field_145850_b.field_73012_v.nextInt(5);
			
			Block block = field_145850_b.func_147439_a(x, y, z);
			// A null or non-plant target ends the update without using energy.
			if (block == null)
				return;
			else if (block != null && !(block instanceof IPlantable))
				return;
			
			int growthStage = ((IPlantable)block).getPlantMetadata(field_145850_b, x, y, z);
			// Metadata 7 counts as fully grown, so mature plants cost nothing.
			if(growthStage >= 7)
				return;
			
			// The energy check comes after the plant checks, so a missed target never spends
			// energy.
			if(this.storage.getEnergyStored() < this.maxExtract())
				return;
			
			// rounds is 0 to 19, and a roll of 0 skips the loop but still spends energy below;
			// each round schedules an update at the block's own tick rate and calls its tick
			// directly.
			for (int k = 0, rounds = field_145850_b.field_73012_v.nextInt(20); k < rounds; k++)
			{
				field_145850_b.func_147464_a(x, y, z, block, block.func_149738_a(field_145850_b));
				block.func_149674_a(field_145850_b, x, y, z, field_145850_b.field_73012_v);
			}
			
			// false makes this a real extraction, not a simulated one.
			this.storage.extractEnergy(this.maxExtract(), false);
		}
	}
}
