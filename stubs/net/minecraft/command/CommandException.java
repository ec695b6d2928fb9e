// Stand-in for Minecraft's CommandException: a command error whose message the server shows the sender.
package net.minecraft.command;

public class CommandException extends RuntimeException
{
	public CommandException(String message, Object... args)
	{
		super(args.length == 0 ? message : String.format(message, args));
	}
}
