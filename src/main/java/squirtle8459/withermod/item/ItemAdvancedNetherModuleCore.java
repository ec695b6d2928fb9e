/*
 * Crafting item placed in WitherMod.TabWither, with its own icon and a tooltip that shows details
 * only while GuiScreen.func_146272_n() returns true.
 */
package squirtle8459.withermod.item;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import squirtle8459.withermod.common.WitherMod;

public class ItemAdvancedNetherModuleCore extends Item
{
  public ItemAdvancedNetherModuleCore()
  {
    super();
    func_77637_a(WitherMod.TabWither);
  }

  public void func_94581_a(IIconRegister iconRegister)
  {
    // The icon is registered under the "WitherEnhancement:" prefix, and the returned icon is
    // stored in field_77791_bV.
    this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:AdvancedNetherModuleCore");
  }

  public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
  {
    // When the check is false, the tooltip gets a single hint line telling the player to hold
    // Shift instead.
    if (GuiScreen.func_146272_n()) {
      lores.add(EnumChatFormatting.LIGHT_PURPLE + "Key Component For Crafting");
    } else {
      lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");
    }
  }
}
