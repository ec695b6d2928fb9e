// Stand-in for Minecraft's EntityLiving: AI task lists, navigator and equipment.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private final PathNavigate navigator = new PathNavigate();
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLiving(World world)
	{
		super(world);
	}

	public PathNavigate func_70661_as()
	{
		return navigator;
	}

	/** Slot 0 is the held item, 1 to 4 the armour. */
	public void func_70062_b(int slot, ItemStack stack)
	{
		equipment[slot] = stack;
	}

	public ItemStack func_71124_b(int slot)
	{
		return equipment[slot];
	}

	protected void func_82164_bB() {}

	/** When the game spawns the mob naturally, from an egg or by /summon; the base method equips nothing. */
	public IEntityLivingData func_110161_a(IEntityLivingData data)
	{
		return data;
	}
}
