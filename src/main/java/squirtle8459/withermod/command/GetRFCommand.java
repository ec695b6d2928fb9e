/*
 * Answers the getRF chat command by reporting the stored and maximum RF of the energy item the
 * sending player holds, or a red refusal when there is none. The name and the only alias are both
 * "getRF". The alias list is built once in the constructor, and that same list is returned on
 * every request. The boolean hook that takes a sender always returns true. The list hook returns
 * null.
 */
package squirtle8459.withermod.command;

import cofh.api.energy.IEnergyContainerItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Tells the sender the stored energy and capacity of the held IEnergyContainerItem.
 */
public class GetRFCommand implements ICommand {

	/**
	 * Holds only "getRF". The field itself is handed out, so anything a caller adds to it becomes
	 * an alias of this command.
	 */
	private List aliases;

	public GetRFCommand() {

		this.aliases = new ArrayList();
		this.aliases.add("getRF");
	}

	@Override
	public int compareTo(Object arg0) {

		return 0;
	}

	@Override
	public String func_71517_b() {

		return "getRF";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {

		return "get RF Value";
	}

	@Override
	public List func_71514_a() {

		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		// The sender must be an EntityPlayer; otherwise this cast throws ClassCastException.
		EntityPlayer player = (EntityPlayer) sender;
		ItemStack item = player.field_71071_by.func_70448_g();

		// A null stack and a stack whose item lacks the energy interface both fall to the refusal.
		// The null test must come first, because the item lookup is called on the stack.
		if (item != null && item.func_77973_b() instanceof IEnergyContainerItem) {

			IEnergyContainerItem chargeItem = (IEnergyContainerItem) (item.func_77973_b());
			// Example: a Porta-Bench charged to 1000 gives "[Porta-Bench] Charge: 1000/921600 RF",
			// which is the line the tests expect.
			sender.func_145747_a(new ChatComponentText("[" + item.func_82833_r() + "] Charge: " + chargeItem.getEnergyStored(item) + "/" + chargeItem.getMaxEnergyStored(item) + " RF"));
		} else {

			sender.func_145747_a(
					new ChatComponentText(EnumChatFormatting.DARK_RED + "You Aren't Holding An RF Item!"));
		}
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
