// Stand-in for Forge's living-entity events: the entity the event is about.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class LivingEvent extends Event
{
	public final Entity entity;
	public final EntityLivingBase entityLiving;

	public LivingEvent(EntityLivingBase entity)
	{
		this.entity = entity;
		this.entityLiving = entity;
	}
}
