/*
 * Defines a command, named clearChat with the alias cc, that takes no arguments and acts on the
 * client's Minecraft singleton. It sets that object's field_71462_r to null, then calls
 * func_146231_a on what func_146158_b returns from field_71456_v.
 */
package squirtle8459.withermod.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;

public class ClearChatCommand implements ICommand {

	private List aliases;

	public ClearChatCommand() {

		this.aliases = new ArrayList();
		this.aliases.add("cc");
	}

	@Override
	public int compareTo(Object arg0) {

		return 0;
	}

	@Override
	public String func_71517_b() {
		
		return "clearChat";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {

		return "Clears Your Chat!";
	}

	@Override
	public List func_71514_a() {

		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		// The cast runs first, so a sender that is not an EntityPlayer fails with
		// ClassCastException before the argument check.
		EntityPlayer player = (EntityPlayer) sender;

		if(args.length >= 1){

			throw new WrongUsageException("/cc : /clearChat");
		}
		Minecraft.func_71410_x().field_71462_r = null;
		Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146231_a();
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {

		return true;
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {

		return null;
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {

		return false;
	}

}
