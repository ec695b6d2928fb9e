// Stand-in for Minecraft's ISound: a sound and where it plays.
package net.minecraft.client.audio;

public interface ISound
{
	float func_147649_g();

	float func_147654_h();

	float func_147651_i();
}
