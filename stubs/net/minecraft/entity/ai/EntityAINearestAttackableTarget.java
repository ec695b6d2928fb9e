// Stand-in for Minecraft's EntityAINearestAttackableTarget; there is no AI.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAINearestAttackableTarget extends EntityAIBase
{
	public EntityAINearestAttackableTarget(EntityCreature entity, Class target, int chance, boolean checkSight) {}
}
