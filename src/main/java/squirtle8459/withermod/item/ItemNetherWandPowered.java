/*
 * Implements an RF-powered wand that stores its charge as an integer under the "Energy" key of
 * each stack's NBT compound, and reads its capacity, per-use cost, transfer cap and speed from
 * WitherConfig on every call. receiveEnergy and extractEnergy are the only methods here that write
 * that key, while getEnergyStored, the durability bar and the tooltip read it back. When
 * world.field_72995_K is false, using the item needs at least maxExtract() RF. If that much is
 * stored and player.func_70093_af() is true, the wand ticks the block or its tile entity
 * tickSpeed() times, then extracts maxExtract() RF unless player.field_71075_bZ.field_75098_d is
 * set; otherwise it only reports the charge in chat.
 */
package squirtle8459.withermod.item;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherMod;

public class ItemNetherWandPowered extends Item implements IEnergyContainerItem
{

	/**
	 * Held on the item object rather than on a stack, so every stack of this item shares it;
	 * func_77648_a overwrites it from the used stack before each charge check.
	 */
	protected int storedEnergyRF;
	
	/**
	 * Each of these four getters reads its WitherConfig value on every call and falls back to the
	 * matching _Default field when the configured value is 0 or negative, so config changes reach
	 * existing stacks without touching their NBT.
	 */
	public int capacity() 
	{
		if (WitherConfig.poweredwandCharge >= 1 && WitherConfig.poweredwandCharge <= Integer.MAX_VALUE)
		{
			return WitherConfig.poweredwandCharge;
		} else
		{
			return WitherConfig.poweredwandCharge_Default;
		}
	}
	public int tickSpeed()
	{
		if (WitherConfig.poweredwandSpeed >= 1 && WitherConfig.poweredwandSpeed <= Integer.MAX_VALUE)
		{
			return WitherConfig.poweredwandSpeed;
		} else
		{
			return WitherConfig.poweredwandSpeed_Default;
		}	
	}
	public int maxExtract() 
	{
		if (WitherConfig.poweredwandUsage >= 1 && WitherConfig.poweredwandUsage <= Integer.MAX_VALUE)
		{
			return WitherConfig.poweredwandUsage;
		} else
		{
			return WitherConfig.poweredwandUsage_Default;
		}
	}	
	public int maxReceive() 
	{
		if (WitherConfig.poweredwandMaxReceive >= 1 && WitherConfig.poweredwandMaxReceive <= Integer.MAX_VALUE)
		{
			return WitherConfig.poweredwandMaxReceive;
		} else
		{
			return WitherConfig.poweredwandMaxReceive_Default;
		}
	}
	
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
    	// Hidden entirely when WitherConfig.disableBar is set; otherwise shown whenever the stack
    	// is not exactly full, including when it is empty or has no NBT yet.
    	if (!WitherConfig.disableBar)
    	{
    		return getEnergyStored(stack) != getMaxEnergyStored(stack);
    	}
    	return false;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Gives the depleted fraction of the bar: with a capacity of 100000 and 25000 stored this
        // is 1.0 - 0.25 = 0.75.
        return 1.0D - ((double)getEnergyStored(stack) / getMaxEnergyStored(stack));
    }
	
    /**
     * Places the wand in WitherMod.TabWither and turns repair off through both canRepair and
     * setNoRepair().
     */
    public ItemNetherWandPowered()
	{
		this.func_77637_a(WitherMod.TabWither);
		this.field_77777_bU = 1;
		this.canRepair = false;
		this.setNoRepair();
		this.field_77789_bW = true;
	}
    
    @Override
    public int receiveEnergy(ItemStack stack, int maxReceive, boolean simulate)
    {

        // A stack with no NBT compound gets an empty one, so a fresh wand can be charged and the
        // write below has somewhere to go.
        if (stack.field_77990_d == null)
        {
            stack.field_77990_d = new NBTTagCompound();
        }

        int energy = stack.field_77990_d.func_74762_e("Energy");
        // The accepted amount is the smallest of the free space, the configured receive cap and
        // the caller's offer; the parameter shadows the method, hence this.maxReceive(). Example:
        // capacity 100000, 95000 stored, cap 1000, offer 5000 gives min(5000, min(1000, 5000)) =
        // 1000.
        int energyReceived = Math.min(capacity() - energy, Math.min(this.maxReceive(), maxReceive));

        // In simulate mode the NBT is left untouched and only the amount that would be accepted is
        // returned.
        if (!simulate)
        {
            energy += energyReceived;
            stack.field_77990_d.func_74768_a("Energy", energy);
        }
        
        return energyReceived;
    }

    @Override
    public int extractEnergy(ItemStack container, int maxExtract, boolean simulate)
    {

        // Unlike receiveEnergy this never creates the compound or the key; a stack that was never
        // charged yields 0.
        if (container.field_77990_d == null || !container.field_77990_d.func_74764_b("Energy"))
        {
            return 0;
        }

        int energy = container.field_77990_d.func_74762_e("Energy");
        // Bounded by what is stored, the configured per-use cost and the caller's request: with
        // 600 stored, a cost of 1000 and a request of 1000 it returns 600 and leaves 0.
        int energyExtracted = Math.min(energy, Math.min(this.maxExtract(), maxExtract));

        if (!simulate)
        {
            energy -= energyExtracted;
            container.field_77990_d.func_74768_a("Energy", energy);
        }
        return energyExtracted;
    }

    @Override
    public int getEnergyStored(ItemStack container)
    {
        // An uncharged stack with no compound or key reports 0.
        if (container.field_77990_d == null || !container.field_77990_d.func_74764_b("Energy"))
        {
            return 0;
        }
        return container.field_77990_d.func_74762_e("Energy");
    }

    @Override
    public int getMaxEnergyStored(ItemStack container)
    {
        // The maximum is not stored per stack; it follows the current config through capacity().
        return capacity();
    }
    
	// Tooltip
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override	
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
	{	
		// storedRF is a float so the divisions below keep a fractional part for the one-decimal
		// display.
		float storedRF = getEnergyStored(stack);
		String convertExtract = "0";
		String convertReceive = "0";
		String convertCapacity = "0";
		String convertStored = String.valueOf(this.getEnergyStored(stack));

		// Between 1000 and 999999 the charge shows as thousands with one decimal, e.g. 25500
		// becomes "25.5K"; below 1000 the exact integer set above remains. String.format uses the
		// default locale, so the decimal separator can differ.
		if (storedRF >= 1000 && storedRF < 1000000) // K
		{
			convertStored = String.format("%.1f", storedRF / 1000) + "K";
		}
		// From 1000000 upward the M form replaces the K form, e.g. 2500000 becomes "2.5M".
		if (storedRF > 1000 && storedRF >= 1000000) // M
		{
			convertStored = String.format("%.1f", storedRF / 1000000) + "M";
		}		
		
		if (this.maxExtract() > 1000 && this.maxExtract() < 1000000) { convertExtract = this.maxExtract() / 1000 + "K"; }
		if (this.maxExtract() > 1000 && this.maxExtract() > 1000000) { convertExtract = this.maxExtract() / 1000000 + "M"; }
		
		if (this.maxReceive() > 1000 && this.maxReceive() < 1000000) { convertReceive = this.maxReceive() / 1000 + "K"; }
		if (this.maxReceive() > 1000 && this.maxReceive() > 1000000) { convertReceive = this.maxReceive() / 1000000 + "M"; }
		
		// Capacity uses integer division, so the shown figure truncates: 2500 becomes "2K" and
		// 1500000 becomes "1M".
		if (this.capacity() > 1000 && this.capacity() < 1000000) { convertCapacity = this.capacity() / 1000 + "K"; }
		if (this.capacity() > 1000 && this.capacity() >= 1000000) { convertCapacity = this.capacity() / 1000000 + "M"; }		
		
		// The five detail lines are added only while GuiScreen.func_146272_n() returns true; the
		// charge line uses the formatted stored and capacity strings, while speed and usage appear
		// as raw numbers.
		if (GuiScreen.func_146272_n())
		{
			lores.add(EnumChatFormatting.LIGHT_PURPLE + "Charge: " + EnumChatFormatting.GOLD + convertStored + EnumChatFormatting.LIGHT_PURPLE + "/" + EnumChatFormatting.GOLD + convertCapacity + EnumChatFormatting.LIGHT_PURPLE + " RF");
			lores.add(EnumChatFormatting.AQUA + "Quickly Increases Block TickRate!");
			lores.add(EnumChatFormatting.LIGHT_PURPLE + "Speed-Rate: " + EnumChatFormatting.GOLD + tickSpeed() + EnumChatFormatting.LIGHT_PURPLE + ", Charge Usage: " + EnumChatFormatting.GOLD + maxExtract() + EnumChatFormatting.LIGHT_PURPLE + " RF");
			lores.add(EnumChatFormatting.DARK_GREEN + "This Item Can Be Automated With 'Fake Players'");
			lores.add(EnumChatFormatting.DARK_GREEN + "This Item Can Be Used On Almost Anything!");
	
		} else
		{
			lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");	
		}
	}
	
	@Override
	public boolean func_77648_a(ItemStack container, EntityPlayer player, World world, int x, int y, int z, int face, float hitX, float hitY, float hitZ)
	{
		// All effects run only when world.field_72995_K is false; otherwise the method just
		// returns true.
		if (!world.field_72995_K)
		{
 			/* Check Charge Here */
			storedEnergyRF = getEnergyStored(container);
			// Any use, sneaking or not, needs at least maxExtract() RF stored; with less, only the
			// shortfall message below is sent.
			if (storedEnergyRF >= maxExtract())
			{
				if (player.func_70093_af())
				{
					
					Block block = world.func_147439_a(x, y, z);
					TileEntity tileEntity = world.func_147438_o(x, y, z);
        	
					// Both crop grower tiers are refused before any ticking or charge use, and
					// false is returned. A non-fake player is also sent a message, given a potion
					// effect for 100 ticks at amplifier 1 and struck by lightning at the block,
					// while a FakePlayer is refused silently.
					if (block == WitherMod.CropGrowerTier1 || block == WitherMod.CropGrowerTier2)
					{
						if (!(player instanceof FakePlayer))
						{
							player.func_145747_a(new ChatComponentText("No.. Just No.."));
							player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 1));	
							world.func_72942_c(new EntityLightningBolt(world, x, y, z));
						}
						return false;
					}          
        	
					// On each of the tickSpeed() passes the code takes one of two routes. With no
					// tile entity it schedules a block update and runs the block's func_149674_a
					// with the world random; otherwise it updates the tile entity if canUpdate()
					// allows.
					for (int i = 0; i < tickSpeed(); i++)
					{     	          
						if (tileEntity == null)
						{
							world.func_147464_a(x, y, z, block, block.func_149738_a(world));
	                		block.func_149674_a(world, x, y, z, world.field_73012_v);            		
						}
                		else if (tileEntity.canUpdate())
                		{
                			// A tile entity that func_145837_r() does not flag and whose
                			// toString() does not mention immersiveengineering is updated once per
                			// pass; flagged ones and those that mention it go to the bounded loop
                			// below instead.
                			if (tileEntity.func_145837_r() == false && !tileEntity.toString().contains("immersiveengineering"))
                			{
                				tileEntity.func_145845_h();
                			}
                			else
                			{
                				// The inner loop runs five times per outer pass, and tileEntity is
                				// overwritten with the neighbour it reads, so later passes of both
                				// loops work from that neighbour.
                				for (int j = 0; j < 5; j++)
                				{ // Only Tick Entities Up To 5 Times
                					// A tile entity whose toString() contains Furnace, or Coke
                					// while canUpdate() holds, is updated five times per inner
                					// pass, up to 25 updates per outer pass, with no neighbour
                					// lookup.
                					if (tileEntity.toString().contains("Furnace") || (tileEntity.toString().contains("Coke") && tileEntity.canUpdate()))
                					{
                						for (int k = 0; k < 5; k++)
                						{
                							tileEntity.func_145845_h(); // Furnaces Are Special
                						}
                						continue;
                					}
                					// Tick the neighbouring tile in the direction the player is facing
                					int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
                					// Scaling player.field_70177_z to quarter turns and rounding
                					// gives the direction, and & 3 folds negatives into 0 to 3. A
                					// value of 0 gives z + 1; 90 gives 1.5, floored to 1, so x -
                					// 1; and -90 gives floor(-0.5) = -1, with -1 & 3 = 3, so x +
                					// 1. Null neighbours and those flagged by func_145837_r() are
                					// skipped.
                					if (direction == 0)
                					{
                						tileEntity = world.func_147438_o(x, y, z + 1);                	    	
                						if (tileEntity != null && tileEntity.func_145837_r() == false) tileEntity.func_145845_h();
                					}
                					if (direction == 1)
                					{
                						tileEntity = world.func_147438_o(x - 1, y, z);              	    	
                						if (tileEntity != null && tileEntity.func_145837_r() == false) tileEntity.func_145845_h();
                					}
                					if (direction == 2)
                					{
                						tileEntity = world.func_147438_o(x, y, z - 1);              	    	
                						if (tileEntity != null && tileEntity.func_145837_r() == false) tileEntity.func_145845_h();
                					}
                					if (direction == 3)
                					{
                						tileEntity = world.func_147438_o(x + 1, y, z);              	    	
                						if (tileEntity != null && tileEntity.func_145837_r() == false) tileEntity.func_145845_h();
                					}
    							}   						
                			}
                		}
					}
					// Charge Usage Here
					IEnergyContainerItem chargeItem = (IEnergyContainerItem)container.func_77973_b();
					// Charge is taken once per use, not per pass, and only when
					// player.field_71075_bZ.field_75098_d is false; since at least maxExtract()
					// was checked above, the full amount is removed.
					if (!player.field_71075_bZ.field_75098_d)
					{
						chargeItem.extractEnergy(container, maxExtract(), false);
					}
				} else
				{
				// Uses func_77653_i(container) as the bracketed label and shows the raw stored and
				// capacity values, without the K or M forms.
				player.func_146105_b(new ChatComponentText("[" + this.func_77653_i(container) + "]" + " Charge: " + getEnergyStored(container) + "/" + capacity() + " RF"));		
				}
			} 
			else
			{
				// The figure sent is the shortfall: with 300 stored and a cost of 1000 it reads
				// 700RF.
				player.func_145747_a(new ChatComponentText("You Do Not Have Sufficient Energy: " + Math.abs(storedEnergyRF - maxExtract()) + "RF Is Needed!"));
			}	
		}
        // true is returned on every path except the crop grower refusal.
        return true;				
	}


    
	// Note Texture
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:NetherWandPowered");
	}

	
}
