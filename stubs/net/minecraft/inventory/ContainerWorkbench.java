// Stand-in for Minecraft's crafting-table container; no crafting is computed.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ContainerWorkbench extends Container
{
	private final World world;
	private final int x, y, z;

	public ContainerWorkbench(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Usable while a crafting table stands at its position. */
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return world.func_147439_a(x, y, z) == Blocks.field_150462_ai;
	}
}
