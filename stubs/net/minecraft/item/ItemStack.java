// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Damaging here ignores Unbreaking, and a negative damage is kept rather than raised to zero as in
 * Minecraft.
 */
public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int damage;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count)
	{
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage)
	{
		this.item = item;
		this.field_77994_a = count;
		this.damage = damage;
	}

	public ItemStack(Block block)
	{
		this(Item.func_150898_a(block));
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77958_k()
	{
		return item.func_77612_l();
	}

	public int func_77960_j()
	{
		return damage;
	}

	/** Damages a damageable stack; past its max damage one item of the stack is used up. A creative player wears nothing. */
	public void func_77972_a(int amount, EntityLivingBase entity)
	{
		if (func_77958_k() <= 0 || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		damage += amount;
		if (damage > func_77958_k())
		{
			field_77994_a = Math.max(0, field_77994_a - 1);
			damage = 0;
		}
	}

	public String func_82833_r()
	{
		return item.func_77653_i(this);
	}

	@Override
	public String toString()
	{
		return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + damage;
	}
}
