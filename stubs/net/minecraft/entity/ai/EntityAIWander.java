// Stand-in for Minecraft's EntityAIWander; there is no AI.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase
{
	public EntityAIWander(EntityCreature entity, double speed) {}
}
