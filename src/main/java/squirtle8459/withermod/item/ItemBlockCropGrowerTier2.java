/*
 * Item form of a faster crop grower block that only adds tooltip text. While
 * GuiScreen.func_146272_n() returns true, it lists the area, energy cost, speed and growth method;
 * otherwise it shows a hint to hold Shift.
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

public class ItemBlockCropGrowerTier2 extends ItemBlock
{
  public ItemBlockCropGrowerTier2(Block block)
  {
    super(block);
  }

  public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
  {
    if (GuiScreen.func_146272_n()) {
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Covers A " + EnumChatFormatting.AQUA + "9x9" + EnumChatFormatting.LIGHT_PURPLE + " Area");
      // Shown as eight times cropgrowerUsage and labelled per tick, so a setting of 50 reads "400
      // RF/t". This file uses the product only for display.
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Charge Usage: " + EnumChatFormatting.GOLD + (WitherConfig.cropgrowerUsage * 8) + EnumChatFormatting.LIGHT_PURPLE + " RF/t");
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Crop Growing Speed: " + EnumChatFormatting.GOLD + "Instant");
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Randomly Grows Crops Via " + EnumChatFormatting.DARK_RED + "Tick Updates");
    } else {
      lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");
    }
  }
}
