// Stand-in for the game's /give: /give <player> <registry name> puts one of that item in the player's hand.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class CommandGive extends CommandBase
{
	public String func_71517_b()
	{
		return "give";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/give <player> <item>";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length != 2)
			throw new WrongUsageException(func_71518_a(sender));
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		Item item = Item.REGISTRY.containsKey(args[1]) ? Item.REGISTRY.get(args[1]) : Item.REGISTRY.get("minecraft:" + args[1]);
		if (item == null)
			throw new CommandException("There is no such item with name %s", args[1]);
		ItemStack stack = new ItemStack(item);
		// Overwrites the held slot and loses what was there; Minecraft's /give drops the item at
		// the player to pick up.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
		sender.func_145747_a(new ChatComponentText("Given " + stack.func_82833_r() + " to " + player.func_70005_c_()));
	}
}
