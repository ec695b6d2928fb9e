// Stand-in for Minecraft's Entity: position, world, drops and the per-tick update.
package net.minecraft.entity;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public float field_70177_z;
	public boolean field_70128_L;
	protected Random field_70146_Z = new Random();
	protected boolean field_70178_ae;
	private boolean sneaking;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void func_70095_a(boolean sneak)
	{
		sneaking = sneak;
	}

	public boolean func_70045_F()
	{
		return field_70178_ae;
	}

	/** Each tick, after the world has set the last-tick position. */
	public void func_70071_h_() {}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	/** The entity's name, from "entity.<registered name>.name". */
	public String func_70005_c_()
	{
		String name = EntityList.func_75621_b(this);
		return name == null ? "generic" : LanguageRegistry.instance().getStringLocalization("entity." + name + ".name");
	}

	public EntityItem func_145779_a(Item item, int count)
	{
		return func_70099_a(new ItemStack(item, count, 0), 0.0F);
	}

	/** Drops a stack: an item entity at this entity's position, raised by yOffset. */
	public EntityItem func_70099_a(ItemStack stack, float yOffset)
	{
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null)
			return null;
		EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
		field_70170_p.func_72838_d(drop);
		return drop;
	}
}
