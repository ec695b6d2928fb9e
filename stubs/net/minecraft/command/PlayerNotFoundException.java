// Stand-in for Minecraft's PlayerNotFoundException.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException()
	{
		// The English text itself, where the game passes the commands.generic.player.notFound
		// translation key.
		super("That player cannot be found");
	}
}
