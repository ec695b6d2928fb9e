/*
 * Item that stores RF energy as an "Energy" integer in each stack's NBT compound and uses it to
 * open the PortaCrafter GUI. Capacity, receive limit and per-call usage come from WitherConfig,
 * with a default used whenever a configured value is below 1. Opening succeeds only with at least
 * one usage amount stored, and it sets an "enabled" flag on the stack. The update method then
 * drains one usage amount per call while the flag is set, a screen is open and the stack matches
 * func_71045_bC. It clears the flag and calls func_71053_j when charge runs short.
 */
package squirtle8459.withermod.item;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherGuis;
import squirtle8459.withermod.common.WitherMod;
import squirtle8459.withermod.handler.NBTHelper;

public class ItemPortaCrafter extends Item implements IEnergyContainerItem
{
    public ItemPortaCrafter()
    {
        this.field_77777_bU = 1;
        this.canRepair = false;
        this.setNoRepair();
        this.field_77789_bW = true;
        this.func_77637_a(WitherMod.TabWither);
    }

    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:PortaCrafter");
    }

    /**
     * Returns the configured capacity when it is at least 1, otherwise the default; maxReceive and
     * maxExtract follow the same pattern, so a zero or negative config value never reaches the
     * energy maths.
     */
    public int capacity()
    {
        if (WitherConfig.portacrafterCapacity >= 1 && WitherConfig.portacrafterCapacity <= Integer.MAX_VALUE)
        {
            return WitherConfig.portacrafterCapacity;
        }
        else
        {
            return WitherConfig.portacrafterCapacity_Default;
        }
    }

    public int maxReceive()
    {
        if (WitherConfig.portacrafterMaxReceive >= 1 && WitherConfig.portacrafterMaxReceive <= Integer.MAX_VALUE)
        {
            return WitherConfig.portacrafterMaxReceive;
        }
        else
        {
            return WitherConfig.portacrafterMaxReceive_Default;
        }
    }

    public int maxExtract()
    {
        if (WitherConfig.portacrafterUsage >= 1 && WitherConfig.portacrafterUsage <= Integer.MAX_VALUE)
        {
            return WitherConfig.portacrafterUsage;
        }
        else
        {
            return WitherConfig.portacrafterUsage_Default;
        }
    }

    /**
     * The bar shows only while charge differs from capacity, so a full item, or any item with the
     * bar disabled in config, shows none.
     */
    public boolean showDurabilityBar(ItemStack stack)
    {
        if (!WitherConfig.disableBar)
        {
            return getEnergyStored(stack) != getMaxEnergyStored(stack);
        }
        else
        {
            return false;
        }
    }

    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Gives the empty fraction: 25,000 stored of 100,000 capacity gives 1 - 0.25 = 0.75.
        return 1.0D - (double)getEnergyStored(stack) / getMaxEnergyStored(stack);
    }

    @Override
    public int receiveEnergy(ItemStack stack, int maxReceive, boolean simulate)
    {
        // Creates the compound on first charge so the write below has a place to store "Energy".
        if (stack.field_77990_d == null)
        {
            stack.field_77990_d = new NBTTagCompound();
        }

        int energy = stack.field_77990_d.func_74762_e("Energy");
        // Accepts the smallest of free space, this item's receive limit and the caller's offer.
        // With limit 1,000 and offer 5,000, 90,000 stored of 100,000 gives 1,000, and 99,500
        // stored gives 500.
        int energyReceived = Math.min(capacity() - energy, Math.min(this.maxReceive(), maxReceive));

        // A simulated call reports the amount without changing the stored value.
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
        // A stack with no compound or no "Energy" key yields nothing and is left untouched.
        if (container.field_77990_d == null || !container.field_77990_d.func_74764_b("Energy"))
        {
            return 0;
        }
        int energy = container.field_77990_d.func_74762_e("Energy");
        // Capped by stored charge, the usage value and the caller's request, so the stored value
        // never drops below zero.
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
        if (container.field_77990_d == null || !container.field_77990_d.func_74764_b("Energy"))
        {
            return 0;
        }
        return container.field_77990_d.func_74762_e("Energy");
    }

    @Override
    public int getMaxEnergyStored(ItemStack container)
    {
        return this.capacity();
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
    {
        // Stored values from 1,000 up to 999,999 show with one decimal and a K, so 12,345 becomes
        // 12.3K, and from 1,000,000 up they show with an M. Capacity uses integer division, so
        // 1,500,000 shows as 1M.
        float storedRF = this.getEnergyStored(stack);
        String convertCapacity = String.valueOf(this.capacity());
        String convertStored = String.valueOf(this.getEnergyStored(stack));
        if (storedRF < 1000000 && storedRF >= 1000.0) {
            convertStored = String.format("%.1f", storedRF / 1000) + "K";
        }
        if (storedRF > 1000.0 && storedRF >= 1000000) {
            convertStored = String.format("%.1f", storedRF / 1000000) + "M";
        }
        if (this.capacity() > 1000 && this.capacity() < 1000000) {
            convertCapacity = this.capacity() / 1000 + "K";
        }
        if (this.capacity() > 1000 && this.capacity() >= 1000000) {
            convertCapacity = this.capacity() / 1000000 + "M";
        }
        // Detail lines are added only when GuiScreen.func_146272_n returns true; otherwise a
        // single hint line is added.
        if (GuiScreen.func_146272_n()) {
            lores.add(EnumChatFormatting.LIGHT_PURPLE + "Charge: " + EnumChatFormatting.GOLD + convertStored + EnumChatFormatting.LIGHT_PURPLE + "/" + EnumChatFormatting.GOLD + convertCapacity + EnumChatFormatting.LIGHT_PURPLE + " RF");
            lores.add(EnumChatFormatting.LIGHT_PURPLE + "Charge Usage: " + EnumChatFormatting.GOLD + this.maxExtract() + EnumChatFormatting.LIGHT_PURPLE + " RF/t");
            lores.add(EnumChatFormatting.AQUA + "Using RF To Craft On The Go!");
        }
        else {
            lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");
        }
    }

    public boolean isActive(ItemStack item)
    {
        // Reads the same "enabled" flag that func_77659_a sets and func_77663_a checks.
        if (NBTHelper.getBoolean("enabled", item))
        {
            return true;
        }
        return false;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        IEnergyContainerItem chargeItem = (IEnergyContainerItem) itemstack.func_77973_b();

        // Needs at least one usage amount stored. The GUI opens at the player's coordinates cast
        // to int, and the flag marks the stack for draining.
        if (chargeItem.getEnergyStored(itemstack) >= this.maxExtract())
        {
            player.openGui(WitherMod.instance, WitherGuis.PortaCrafter, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            NBTHelper.setBoolean("enabled", itemstack, true);
        }
        else
        {
        	// The shortfall message is sent only when world.field_72995_K is false. With 300 RF
        	// stored and usage 1,000 it reports 700.
        	if (!world.field_72995_K){
	            player.func_145747_a(new ChatComponentText("You Do Not Have Sufficient Energy: " + Math.abs(chargeItem.getEnergyStored(itemstack) - this.maxExtract()) + "RF Is Needed!"));
        	}
        }

        return itemstack;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
    	IEnergyContainerItem chargeItem = (IEnergyContainerItem) itemstack.func_77973_b();

        // Returns early unless the flag is set and the entity is a player.
        if (NBTHelper.getBoolean("enabled", itemstack) != true)
        {
            return;
        }

        EntityPlayer player = null;

        if (entity instanceof EntityPlayer)
        {
            player = (EntityPlayer) entity;
        }

        if (player == null)
        {
            return;
        }

        if (this.isActive(itemstack))
        {
            // Too little charge clears the flag and calls func_71053_j. A stack that differs from
            // func_71045_bC also triggers that call, but keeps the flag.
            if (chargeItem.getEnergyStored(itemstack) < this.maxExtract())
            {
                NBTHelper.setBoolean("enabled", itemstack, false);
                player.func_71053_j();
            }
            if (player.func_71045_bC() != itemstack)
            {
                player.func_71053_j();
            }
            // With no screen open (the player's own inventory container is the open one), the flag
            // is cleared, so charge is only drained while a screen is open and this stack is held.
            if (player.field_71070_bA == player.field_71069_bz)
            {
                NBTHelper.setBoolean("enabled", itemstack, false);
            }
            else if (player.func_71045_bC() == itemstack)
            {
                // Extracts one usage amount per call. With usage 1,000 and 100,000 stored, the
                // charge reaches 0 after 100 calls, and the next call clears the flag through the
                // check above.
                chargeItem.extractEnergy(itemstack, this.maxExtract(), false);
            }
        }
    }
}
