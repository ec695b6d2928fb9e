// Stand-in for Minecraft's EntityAIWatchClosest; there is no AI.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase
{
	public EntityAIWatchClosest(EntityLiving entity, Class watched, float distance) {}
}
