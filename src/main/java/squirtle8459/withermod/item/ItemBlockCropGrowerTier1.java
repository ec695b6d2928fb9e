/*
 * Item form of a crop grower block that only adds tooltip text. While GuiScreen.func_146272_n()
 * returns true, it lists the area, energy cost, speed and growth method; otherwise it shows a hint
 * to hold Shift.
 */
package squirtle8459.withermod.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import squirtle8459.withermod.common.WitherConfig;

public class ItemBlockCropGrowerTier1 extends ItemBlock
{
  public ItemBlockCropGrowerTier1(Block block)
  {
    super(block);
  }

  public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
  {
    if (GuiScreen.func_146272_n()) {
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Covers A " + EnumChatFormatting.AQUA + "9x9" + EnumChatFormatting.LIGHT_PURPLE + " Area");
      // The cost is read from WitherConfig.cropgrowerUsage each time the tooltip is built, so a
      // changed config value shows up directly. Here it is shown unscaled and labelled per plant.
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Charge Usage: " + EnumChatFormatting.GOLD + WitherConfig.cropgrowerUsage + EnumChatFormatting.LIGHT_PURPLE + " RF/plant");
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Crop Growing Speed: " + EnumChatFormatting.GOLD + "Kinda Slow");
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Randomly Grows Crops Via " + EnumChatFormatting.DARK_RED + "Tick Updates");
    } else {
      lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");
    }
  }
}
