// Stand-in for Minecraft's Potion: the effects the mod gives, by id.
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76440_q = new Potion(15);
	public static final Potion field_76436_u = new Potion(19);
	public final int field_76415_H;

	public Potion(int id)
	{
		field_76415_H = id;
	}
}
