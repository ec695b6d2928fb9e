// Stand-in for Minecraft's EntityAIHurtByTarget; there is no AI.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAIBase
{
	public EntityAIHurtByTarget(EntityCreature entity, boolean callHelp) {}
}
