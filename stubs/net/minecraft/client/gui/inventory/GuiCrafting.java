// Stand-in for Minecraft's crafting-table screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

public class GuiCrafting extends GuiScreen
{
	/**
	 * Builds no workbench container, unlike Minecraft's.
	 */
	public GuiCrafting(InventoryPlayer inventory, World world, int x, int y, int z) {}
}
