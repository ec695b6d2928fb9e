// Stand-in for Minecraft's PotionEffect.
package net.minecraft.potion;

/**
 * Effects here never count down or expire.
 */
public class PotionEffect
{
	private final int id;
	private final int duration;
	private final int amplifier;

	public PotionEffect(int id, int duration)
	{
		this(id, duration, 0);
	}

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a()
	{
		return id;
	}

	public int func_76459_b()
	{
		return duration;
	}
}
