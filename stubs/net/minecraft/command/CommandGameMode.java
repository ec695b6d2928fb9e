// Stand-in for the game's /gamemode: /gamemode <0|1> [player] sets survival (0) or creative (1).
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class CommandGameMode extends CommandBase
{
	public String func_71517_b()
	{
		return "gamemode";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/gamemode <0|1> [player]";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Only 0 and 1 pass here; Minecraft also takes 2 (adventure) and mode names or letters.
		if (args.length < 1 || args.length > 2 || !args[0].matches("[01]"))
			throw new WrongUsageException(func_71518_a(sender));
		EntityPlayerMP player = args.length == 2 ? func_82359_c(sender, args[1]) : func_71521_c(sender);
		player.field_71075_bZ.field_75098_d = args[0].equals("1");
		sender.func_145747_a(new ChatComponentText("Set " + player.func_70005_c_() + "'s game mode to " + (args[0].equals("1") ? "Creative" : "Survival")));
	}
}
