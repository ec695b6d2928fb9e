// Stand-in for Forge's LivingDropsEvent, posted after a dying entity has dropped its items.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDropsEvent extends LivingEvent
{
	public final DamageSource source;

	public LivingDropsEvent(EntityLivingBase entity, DamageSource source)
	{
		super(entity);
		this.source = source;
	}
}
