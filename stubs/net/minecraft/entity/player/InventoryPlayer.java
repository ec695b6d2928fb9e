// Stand-in for Minecraft's InventoryPlayer: 36 main slots (0 to 8 the hotbar), 4 armour slots and the held slot.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public final ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;

	public InventoryPlayer(EntityPlayer player)
	{
	}

	public ItemStack func_70448_g()
	{
		return field_70462_a[field_70461_c];
	}
}
