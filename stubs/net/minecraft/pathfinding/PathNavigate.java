// Stand-in for Minecraft's PathNavigate; there is no path finding.
package net.minecraft.pathfinding;

public class PathNavigate
{
	private boolean canSwim;

	public void func_75495_e(boolean swim)
	{
		canSwim = swim;
	}
}
