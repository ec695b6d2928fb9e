/*
 * Portable energy store that keeps its charge in each stack's NBT under "Energy", with limits
 * taken from config and defaults as fallback. The IEnergyContainerItem methods move energy in and
 * out, and the tooltip and durability bar show the level. Using the item either toggles an
 * "enabled" flag or reports the charge in chat. While the flag is set and a player holds the item,
 * func_77663_a calls chargeStuff, which pushes charge into the player's other energy items and
 * writes the new total back after each transfer.
 */
package squirtle8459.withermod.item;

import cofh.api.energy.IEnergyContainerItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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
import squirtle8459.withermod.common.WitherMod;
import squirtle8459.withermod.handler.NBTHelper;

public class ItemNetherCapacitor extends Item
  implements IEnergyContainerItem
{
  /**
   * Lives on the Item, which is shared by every stack of it. chargeStuff overwrites it from the
   * current stack's tag at the start of each call, so its value holds only for the stack being
   * processed.
   */
  protected int storedEnergyRF;

  /**
   * Returns the configured capacity when it is at least 1, otherwise the default. The upper bound
   * holds for any int, so only values below 1 fall back; maxReceive and maxExtract follow the same
   * rule.
   */
  public int capacity()
  {
	    if ((WitherConfig.capacitorCapacity >= 1) && (WitherConfig.capacitorCapacity <= Integer.MAX_VALUE)) {
	      return WitherConfig.capacitorCapacity;
	    }
	    return WitherConfig.capacitorCapacity_Default;

	    }

  
  public int maxReceive()
  {
    if ((WitherConfig.capacitorMaxReceive >= 1) && (WitherConfig.capacitorMaxReceive <= Integer.MAX_VALUE)) {
      return WitherConfig.capacitorMaxReceive;
    }
    return WitherConfig.capacitorMaxReceive_Default;

    }


  
  public int maxExtract()
  {
	    if ((WitherConfig.capacitorMaxExtract >= 1) && (WitherConfig.capacitorMaxExtract <= Integer.MAX_VALUE)) {
	      return WitherConfig.capacitorMaxExtract;
	    }
	    return WitherConfig.capacitorMaxExtract_Default;
   

  }
  
  public ItemNetherCapacitor()
  {
    func_77637_a(WitherMod.TabWither);
    this.field_77777_bU = 1;
    canRepair = false;
    setNoRepair();
  }

  /**
   * The bar is hidden when disableBar is set, and also when the stack is exactly full, so a full
   * capacitor shows no bar.
   */
  public boolean showDurabilityBar(ItemStack stack)
  {
    if (!WitherConfig.disableBar) {
      return getEnergyStored(stack) != getMaxEnergyStored(stack);
    }
    return false;
  }
  
  /**
   * Returns the drained fraction. For example, 250000 of 1000000 stored gives 1 - 0.25 = 0.75.
   */
  public double getDurabilityForDisplay(ItemStack stack)
  {
    double e = getEnergyStored(stack);
    double maxE = getMaxEnergyStored(stack);
    return 1.0D - (e / maxE);
  }
  
  /**
   * Creates the tag when it is missing, so the write below always has somewhere to go. The amount
   * accepted is the least of free space, the config limit and the caller's offer. With capacity
   * 1000000, 990000 stored, a limit of 50000 and an offer of 100000, that is min(10000, min(50000,
   * 100000)) = 10000. With simulate true, the amount is only reported and not written.
   */
  public int receiveEnergy(ItemStack stack, int maxReceive, boolean simulate)
  {
    if (stack.field_77990_d == null) {
      stack.field_77990_d = new NBTTagCompound();
    }
    int energy = stack.field_77990_d.func_74762_e("Energy");
    int energyReceived = Math.min(capacity() - energy, Math.min(maxReceive(), maxReceive));
    if (!simulate) {
      energy += energyReceived;
      stack.field_77990_d.func_74768_a("Energy", energy);
    }

    return energyReceived;
  }

  /**
   * A stack with no tag or no "Energy" key gives 0 and is left untouched. Otherwise the amount is
   * capped by both what is stored and the config and caller limits, and it is subtracted only when
   * simulate is false.
   */
  public int extractEnergy(ItemStack container, int maxExtract, boolean simulate)
  {
    if ((container.field_77990_d == null) || (!container.field_77990_d.func_74764_b("Energy"))) {
      return 0;
    }
    int energy = container.field_77990_d.func_74762_e("Energy");
    int energyExtracted = Math.min(energy, Math.min(maxExtract(), maxExtract));
    if (!simulate) {
      energy -= energyExtracted;
      container.field_77990_d.func_74768_a("Energy", energy);
    }
    return energyExtracted;
  }

  public int getEnergyStored(ItemStack container)
  {
    if ((container.field_77990_d == null) || (!container.field_77990_d.func_74764_b("Energy"))) {
      return 0;
    }
    return container.field_77990_d.func_74762_e("Energy");
  }

  public int getMaxEnergyStored(ItemStack container)
  {
    return capacity();
  }

  /**
   * Formats the values the same way FormatHelper does, but inline. A charge of 1234567 reads
   * "1.2M", while a capacity of 1500000 reads "1M" because of integer division.
   */
  public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
  {
	  float storedRF = getEnergyStored(stack);
	  String convertExtract = String.valueOf(maxExtract());
	  String convertReceive = String.valueOf(maxReceive());
	  String convertCapacity = String.valueOf(capacity());
	  String convertStored = String.valueOf(getEnergyStored(stack));
	  if (storedRF >= 1000 && storedRF < 1000000) {
		    convertStored = String.format("%.1f", storedRF / 1000) + "K";
		    }
		if (storedRF > 1000 && storedRF >= 1000000) {
		    convertStored = String.format("%.1f", storedRF / 1000000) + "M";
		    }
	  
	  
	  	
	  	if (maxExtract() > 1000 && maxExtract()  < 1000000) {
	  	    convertExtract = maxExtract()  / 1000 + "K";
	  	    }
	  	if (maxExtract() > 1000 && maxExtract() >= 1000000) {
	  		convertExtract= maxExtract()  / 1000000 + "M";
	  	    }
	  	
	  	if (maxReceive() > 1000 && maxReceive() < 1000000) {
	  	    convertReceive = maxReceive() / 1000 + "K";
	  	    }
	  	if (maxReceive() > 1000 && maxReceive() >= 1000000) {
	  		convertReceive = maxReceive() / 1000000 + "M";
	  	    }
	  	
	  	if (capacity() > 1000 && capacity() < 1000000) {
	  	    convertCapacity = capacity() / 1000 + "K";
	  	    }
	  	if (capacity() > 1000 && capacity() >= 1000000) {
	  		convertCapacity = capacity() / 1000000 + "M";
	  	    }
	  	

    // The detail lines show charge over capacity and the extract/receive limits in that order;
    // without the check only the Shift hint is added.
    if (GuiScreen.func_146272_n()) {

      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Charge: " + EnumChatFormatting.GOLD + convertStored + EnumChatFormatting.LIGHT_PURPLE + "/" + EnumChatFormatting.GOLD + convertCapacity + EnumChatFormatting.LIGHT_PURPLE + " RF");
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Send/Receive: " + EnumChatFormatting.GOLD + convertExtract + EnumChatFormatting.LIGHT_PURPLE + 
        "/" + EnumChatFormatting.GOLD + convertReceive + 
        EnumChatFormatting.LIGHT_PURPLE + " RF/t");
      lores.add(EnumChatFormatting.AQUA + "This Charges About Everything!");
    } else {
      lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");
    }
  }

  public void func_94581_a(IIconRegister iconRegister)
  {
    this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:NetherCapacitor");
  }

  @SideOnly(Side.CLIENT)
  public boolean hasEffect(ItemStack item, int pass)
  {
    return isActive(item);
  }

  /**
   * Reads the "enabled" flag that func_77659_a toggles. It drives both the glint in hasEffect and
   * whether chargeStuff does anything.
   */
  public boolean isActive(ItemStack item)
  {
    if (NBTHelper.getBoolean("enabled", item)) {
      return true;
    }
    return false;
  }

  public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
  {
    // Nothing runs while world.field_72995_K is true. Otherwise, when player.func_70093_af() is
    // true the "enabled" flag flips; when it is false, func_71008_a is called and the raw charge
    // and capacity are sent as a chat line. The same stack is returned in every case.
    if (!world.field_72995_K) {
      if (player.func_70093_af()) {
        NBTHelper.setBoolean("enabled", itemstack, !NBTHelper.getBoolean("enabled", itemstack));
      } else {
        player.func_71008_a(itemstack, func_77626_a(itemstack));
        player.func_146105_b(new ChatComponentText("[" + func_77653_i(itemstack) + "] Charge: " + getEnergyStored(itemstack) + "/" + capacity() + " RF"));
      }

    }

    return itemstack;
  }

  // Pushes energy into other RF items in the player's main inventory and armor slots
  private void chargeStuff(World world, EntityPlayer player, ItemStack container) { if (isActive(container)) { this.storedEnergyRF = container.field_77990_d.func_74762_e("Energy");
      // Budget for this whole call: the config extract limit or the stored charge, whichever is
      // lower. It is shared by both loops, so all targets together receive at most this much. For
      // example, with 30000 stored and a limit of 10000, the first item needing 6000 takes 6000
      // and the next can take at most 4000.
      int available = Math.min(maxExtract(), this.storedEnergyRF);
      // Covers the 36 slots of field_70462_a. It skips empty slots, this very stack, anything that
      // is not an IEnergyContainerItem, and any stack of this same item, so capacitors never feed
      // one another.
      for (int main = 0; main < 36; main++) {
        ItemStack maininv = player.field_71071_by.field_70462_a[main];
        if ((maininv != null) && 
          (maininv != container) && 
          ((maininv.func_77973_b() instanceof IEnergyContainerItem)) && (maininv
            .func_77973_b() != container.func_77973_b()))
        {
          IEnergyContainerItem chargeItem = (IEnergyContainerItem)maininv.func_77973_b();
          // Re-reads the container's charge from its tag, which the write below updates after
          // every transfer. Once the charge reaches 0, the remaining slots are skipped.
          if ((getEnergyStored(container) > 0) && 
            (chargeItem.getEnergyStored(maininv) != chargeItem
            .getMaxEnergyStored(maininv)))
          {
            int max = chargeItem.getMaxEnergyStored(maininv);
            int cur = chargeItem.getEnergyStored(maininv);
            // Once the budget is spent, canUse becomes 0, and the target is asked for nothing.
            int canUse = Math.min(available, max - cur);
            if (cur < max) {
              int used = chargeItem.receiveEnergy(maininv, canUse, false);
              if (used > 0) {
                this.storedEnergyRF -= used;
                available -= used;
                // Written back after each transfer so that the next slot's check and
                // getEnergyStored both see the reduced charge.
                container.field_77990_d.func_74768_a("Energy", this.storedEnergyRF);
              }
            }
          }
        }
      }
      // Repeats the same transfer for the 4 slots of field_70460_b, drawing from whatever budget
      // the main inventory left over.
      for (int armor = 0; armor < 4; armor++) {
        ItemStack armorinv = player.field_71071_by.field_70460_b[armor];
        if ((armorinv != null) && 
          (armorinv != container) && 
          ((armorinv.func_77973_b() instanceof IEnergyContainerItem)) && (armorinv
            .func_77973_b() != container.func_77973_b()))
        {
          IEnergyContainerItem chargeItem = (IEnergyContainerItem)armorinv.func_77973_b();
          if ((getEnergyStored(container) > 0) && 
            (chargeItem.getEnergyStored(armorinv) != chargeItem
            .getMaxEnergyStored(armorinv)))
          {
            int max = chargeItem.getMaxEnergyStored(armorinv);
            int cur = chargeItem.getEnergyStored(armorinv);
            int canUse = Math.min(available, max - cur);
            if (cur < max) {
              int used = chargeItem.receiveEnergy(armorinv, canUse, false);
              if (used > 0) {
                this.storedEnergyRF -= used;
                available -= used;
                container.field_77990_d.func_74768_a("Energy", this.storedEnergyRF);
              }
            }
          }
        }
      }
    } }

  /**
   * Returns early when world.field_72995_K is true, when the stack's "enabled" flag is not set, or
   * when the holder is not an EntityPlayer. Only then does it hand the player and stack to
   * chargeStuff.
   */
  public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
  {
    if (world.field_72995_K) return;
    if (!NBTHelper.getBoolean("enabled", itemstack)) return;

    EntityPlayer player = null;
    if ((entity instanceof EntityPlayer)) player = (EntityPlayer)entity;
    if (player == null) return;

    chargeStuff(world, player, itemstack);
  }
}
