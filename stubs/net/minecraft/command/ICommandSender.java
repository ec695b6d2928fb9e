// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

/**
 * Only chat and name here; the game's sender also gives a permission check, coordinates and world.
 */
public interface ICommandSender
{
	void func_145747_a(IChatComponent message);

	String func_70005_c_();
}
