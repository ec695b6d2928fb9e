// Stand-in for Minecraft's Container: what a player's open screen holds on the server.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container
{
	/** False when the player can no longer use it; the player's screen is then closed. */
	public abstract boolean func_75145_c(EntityPlayer player);
}
