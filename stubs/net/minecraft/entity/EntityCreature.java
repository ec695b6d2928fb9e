// Stand-in for Minecraft's EntityCreature.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * None of the game's creature pathfinding; the constructor only passes on the world.
 */
public abstract class EntityCreature extends EntityLiving
{
	public EntityCreature(World world)
	{
		super(world);
	}
}
