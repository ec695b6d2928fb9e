/*
 * Maps the PortaCrafter GUI id to the game's workbench. The server side builds a
 * ContainerWorkbench and the client side a GuiCrafting, both over the same player inventory and
 * coordinates. Any other id yields null on both sides.
 */
package squirtle8459.withermod.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.world.World;

import squirtle8459.withermod.common.WitherGuis;

public class GuiElementHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if (ID == WitherGuis.PortaCrafter)
		{
			// The Porta-Bench crafts anywhere, so its container stays usable away from a
			// crafting table.
			return new ContainerWorkbench(player.field_71071_by, world, x, y, z)
			{
				@Override
				public boolean func_75145_c(EntityPlayer player)
				{
					return true;
				}
			};
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if (ID == WitherGuis.PortaCrafter)
		{
			// Uses the same id test as the server branch, so each side builds its matching half of
			// one screen.
			return new GuiCrafting(player.field_71071_by, world, x, y, z);
		}
		return null;
	}
}
