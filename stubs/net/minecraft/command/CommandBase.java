// Stand-in for Minecraft's CommandBase: finding the player a command acts on.
package net.minecraft.command;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand
{
	public List func_71514_a()
	{
		return null;
	}

	public boolean func_71519_b(ICommandSender sender)
	{
		return true;
	}

	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}

	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

	public int compareTo(Object o)
	{
		return func_71517_b().compareTo(((ICommand) o).func_71517_b());
	}

	/** The sender as a player; an error when the sender is none. */
	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP)
			return (EntityPlayerMP) sender;
		throw new PlayerNotFoundException();
	}

	/** The online player of that name; an error when there is none. */
	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
	{
		EntityPlayerMP player = MinecraftServer.getServer().func_71203_ab().getPlayerByName(name);
		if (player == null)
			throw new PlayerNotFoundException();
		return player;
	}
}
