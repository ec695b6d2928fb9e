/*
 * Defines a crafting-material item whose only behaviour is display. The constructor places it in
 * WitherMod.TabWither, func_94581_a fetches the WitherEnhancement:NetherModuleCore icon, and
 * func_77624_a fills the tooltip.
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

public class ItemNetherModuleCore extends Item
{

	/*
	 * Common Materials
	 */

	// Note Texture
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:NetherModuleCore");
	}

	// Creative Tab
	public ItemNetherModuleCore()
	{
		this.func_77637_a(WitherMod.TabWither);
	}

	// Tooltip
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
	{	
		// The detail line appears only while GuiScreen.func_146272_n() returns true; otherwise a
		// single gray prompt naming Shift is added instead.
		if (GuiScreen.func_146272_n())
		{
			lores.add(EnumChatFormatting.LIGHT_PURPLE + "Key Component For Crafting");		
	
		} else
		{
			lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");	
		}
	}

}
