// Stand-in for Minecraft's BossStatus: the boss bar shown on the client.
package net.minecraft.entity.boss;

public class BossStatus
{
	public static String field_82827_c;
}
