// Stand-in for Minecraft's server command manager: runs typed commands found by name or alias, and shows command errors to the sender.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ServerCommandManager
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ServerCommandManager()
	{
		// Only these four are built in; Minecraft's manager registers many more, /help among them.
		registerCommand(new CommandGive());
		registerCommand(new CommandGameMode());
		registerCommand(new CommandOp(true));
		registerCommand(new CommandOp(false));
	}

	public void registerCommand(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		if (command.func_71514_a() != null)
			for (Object alias : command.func_71514_a())
				if (!commands.containsKey(alias))
					commands.put((String) alias, command);
	}

	/** Runs "/name args..." for the sender. */
	public void executeCommand(ICommandSender sender, String line)
	{
		String[] words = line.trim().replaceFirst("^/", "").split(" ");
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		ICommand command = commands.get(words[0]);
		try
		{
			if (command == null)
				throw new CommandException("Unknown command. Try /help for a list of commands");
			if (!command.func_71519_b(sender))
				throw new CommandException("You do not have permission to use this command.");
			command.func_71515_b(sender, args);
		}
		catch (CommandException e)
		{
			// Wrong usage shows the bare usage text here; Minecraft puts "Usage:" before it.
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + e.getMessage()));
		}
		catch (RuntimeException e)
		{
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "An unknown error occurred while attempting to perform this command"));
			e.printStackTrace();
		}
	}
}
