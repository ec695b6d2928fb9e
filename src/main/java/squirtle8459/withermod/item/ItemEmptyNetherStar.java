/*
 * Stores RF energy on each stack in its tag under the key "Energy", bounded by limits read from
 * WitherConfig on every call, so config changes take effect at once. receiveEnergy and
 * extractEnergy clamp each transfer and write the new total unless simulating, and getEnergyStored
 * reads it back, counting a missing tag as zero. The durability bar, tooltip and right-click all
 * go through these reads. On the server, right-clicking a full star replaces it with a nether
 * star; otherwise the player is told its charge.
 */
package squirtle8459.withermod.item;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherMod;

public class ItemEmptyNetherStar extends Item implements IEnergyContainerItem {

	public ItemEmptyNetherStar()
	{
		super();
		func_77637_a(WitherMod.TabWither);
		this.field_77777_bU = 1; 
	}
	
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:EmptyNetherStar");
	}
	
	public int capacity(){
		// if the configured capacity isn't within 1 and max signed integer value, use default value of 1000000
		return ((WitherConfig.starCapacity >= 1) && (WitherConfig.starCapacity <= Integer.MAX_VALUE)) ? WitherConfig.starCapacity : WitherConfig.starCapacity_Default;
	}
	
	public int maxReceive(){
		// if the configured max receive rate isn't within 1 and max signed integer value, use default value of 833
		return ((WitherConfig.starMaxReceive >= 1) && (WitherConfig.starMaxReceive <= Integer.MAX_VALUE)) ? WitherConfig.starMaxReceive : WitherConfig.starMaxReceive_Default;
	}
	
	public int maxExtract(){
		// if the configured max extract rate isn't within 1 and max signed integer value, use default value of 0
		return ((WitherConfig.starMaxExtract >= 1) && (WitherConfig.starMaxExtract <= Integer.MAX_VALUE)) ? WitherConfig.starMaxExtract : WitherConfig.starMaxExtract_Default;
	}
	
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {    	
        // When the bar is enabled, it shows whenever the star is not exactly full, including when
        // it is empty.
        return (WitherConfig.disableBar) ? false : getEnergyStored(stack) != getMaxEnergyStored(stack);
    }
	
	@Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Gives the emptied fraction: 250000 stored of 1000000 gives 1 - 0.25 = 0.75.
        return 1D - ((double) getEnergyStored(stack) / getMaxEnergyStored(stack));
    }

	@Override
	public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
		
		// A fresh stack has no tag, so one is created before reading; this happens even for
		// simulated calls.
		if (container.field_77990_d == null) {
			container.field_77990_d = new NBTTagCompound();
		}

		int energy = container.field_77990_d.func_74762_e("Energy");
		// Clamped by the room left, the item's own rate and the caller's request: capacity 1000000
		// with 999500 stored, rate 833, request 1000 gives min(500, 833) = 500.
		int energyReceived = Math.min(capacity() - energy, Math.min(this.maxReceive(), maxReceive));

		// A simulated call only reports what would be accepted and leaves the stored value
		// unchanged.
		if (!simulate) {
			energy += energyReceived;
			container.field_77990_d.func_74768_a("Energy", energy);
		}
		return energyReceived;
	}

	@Override
	public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
		
		// Without a tag or key there is nothing to take, and unlike receiveEnergy no tag is
		// created here.
		if (container.field_77990_d == null || !container.field_77990_d.func_74764_b("Energy")) {
			return 0;
		}

		int energy = container.field_77990_d.func_74762_e("Energy");
		// Never takes more than is stored, so the total stays at zero or above.
		int energyExtracted = Math.min(energy, Math.min(this.maxExtract(), maxExtract));

		if (!simulate) {
			energy -= energyExtracted;
			container.field_77990_d.func_74768_a("Energy", energy);
		}
		return energyExtracted;
	}
	
	@Override
	public int getEnergyStored(ItemStack container) {
		
		// Reports zero for a stack that has never been charged, so the other methods need no null
		// checks.
		if (container.field_77990_d == null || !container.field_77990_d.func_74764_b("Energy"))
		{
			return 0;
		}
		return container.field_77990_d.func_74762_e("Energy");
	}

	@Override
	public int getMaxEnergyStored(ItemStack container) {
		
		return this.capacity();
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
    {	
        // Detailed lines only while Shift is held; otherwise a single hint line.
        if(GuiScreen.func_146272_n())
        {
        	// The division is integer (in long, so large charges don't overflow) and happens before
        	// the float conversion, so the percentage is truncated: 999999 of 1000000 gives
        	// 99999900/1000000 = 99, shown as "99%".
        	float charge = (100L * this.getEnergyStored(stack))/this.capacity();
            lores.add(EnumChatFormatting.GOLD + String.format("%.0f%%", charge) + EnumChatFormatting.LIGHT_PURPLE + " Charged!" );
            lores.add(EnumChatFormatting.AQUA + "Right-Click When Fully Charged With RF!");
        }
        else
        {
            lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");
        }
    }
	
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Returns early on the client, so the conversion and chat message happen once, on the
        // server.
        if (world.field_72995_K)
        {
            return stack;
        }

        // Compares against the current configured capacity, so the star must be filled exactly to
        // it.
        if (this.getEnergyStored(stack) == this.getMaxEnergyStored(stack))
        {
            // a fully charged star turns back into a nether star
            stack = new ItemStack(Items.field_151156_bN);
        }
        else
        {
            // Tells the player the star's display name, stored RF and capacity.
            player.func_145747_a(new ChatComponentText( '[' + this.func_77653_i(stack) + "] " + "Charge: " + this.getEnergyStored(stack) + '/' + this.capacity() + " RF"));
        }

        return stack;
    }
}
