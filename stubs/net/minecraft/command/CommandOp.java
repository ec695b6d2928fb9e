// Stand-in for the game's /op and /deop: makes a player an operator, or no longer one.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandOp extends CommandBase
{
	private final boolean op;

	public CommandOp(boolean op)
	{
		this.op = op;
	}

	public String func_71517_b()
	{
		return op ? "op" : "deop";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/" + func_71517_b() + " <player>";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length != 1)
			throw new WrongUsageException(func_71518_a(sender));
		// The player must be online here; Minecraft accepts any name its profile cache knows.
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		MinecraftServer.getServer().func_71203_ab().setOp(player.func_146103_bH(), op);
		sender.func_145747_a(new ChatComponentText((op ? "Opped " : "De-opped ") + player.func_70005_c_()));
	}
}
