// Stand-in for Minecraft's Wither boss.
package net.minecraft.entity.boss;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Sets only max health, to 300.
 */
public class EntityWither extends EntityMob
{
	public EntityWither(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
	}
}
