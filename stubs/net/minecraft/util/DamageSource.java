// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * Carries no fire, projectile or armour-bypass flags.
 */
public class DamageSource
{
	public static final DamageSource field_76377_j = new DamageSource("generic", null);
	public final String damageType;
	public final Entity source;

	public DamageSource(String damageType, Entity source)
	{
		this.damageType = damageType;
		this.source = source;
	}

	public static DamageSource func_76358_a(Entity mob)
	{
		return new DamageSource("mob", mob);
	}
}
