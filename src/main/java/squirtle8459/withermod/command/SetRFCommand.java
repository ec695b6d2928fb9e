/*
 * Sets the stored energy of the item the sending player holds, provided it implements
 * IEnergyContainerItem. The argument is a number or one of the words none, half and max, resolved
 * against getMaxEnergyStored. Then the count and permission checks run, the text is parsed, and an
 * in-range value is written into the stack's "Energy" tag. A missing item or missing argument only
 * produces a chat message.
 */
package squirtle8459.withermod.command;

import cofh.api.energy.IEnergyContainerItem;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

import squirtle8459.withermod.common.WitherConfig;

public class SetRFCommand implements ICommand {

	private List aliases;

	public SetRFCommand() {

		this.aliases = new ArrayList();
		this.aliases.add("setRF");
	}

	@Override
	public int compareTo(Object arg0) {

		return 0;
	}

	@Override
	public String func_71517_b() {

		return "setRF";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {

		return "set RF Value";
	}

	@Override
	public List func_71514_a() {

		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		EntityPlayer player = (EntityPlayer) sender;
		ItemStack item = player.field_71071_by.func_70448_g();
		String val;
		int max;
		int valInt;

		if (args.length > 0 && item != null) {

			if (item.func_77973_b() instanceof IEnergyContainerItem) {

				val = args[0].toLowerCase();
				IEnergyContainerItem chargeItem = (IEnergyContainerItem) (item.func_77973_b());

				// A stack with no tag compound gets an empty one; any other tags on the stack are
				// kept. This happens before the argument-count and permission checks.
				if (item.field_77990_d == null)
					item.field_77990_d = new NBTTagCompound();

				max = chargeItem.getMaxEnergyStored(item);
				// The word tests run in order and each later match overwrites val, so "maxnone"
				// ends as "0". Half uses integer division, so a maximum of 25001 gives 12500. Once
				// replaced by digits, val matches no later word.
				if (val.contains("max")) {

					val = String.valueOf(max);
				}
				if (val.contains("half")) {

					val = String.valueOf(max / 2);
				}
				if (val.contains("none")) {

					val = String.valueOf(0);
				}
				if (args.length >= 2) {

					throw new WrongUsageException("/setRF : /setRF [Amount]");
				}
				// Both permission modes apply on every call here, not only when an argument names
				// a player; any other commandPerms value skips both checks.
				if (WitherConfig.commandPerms == 1 && !player.field_71075_bZ.field_75098_d) {

					throw new WrongUsageException("You Are Not In CREATIVE Mode!");
				}

				if (WitherConfig.commandPerms == 2
						&& !(FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab()
								.func_152596_g(player.func_146103_bH()))) {

					throw new WrongUsageException("You Are Not An Operator!");
				}

				// Any other text gets the usage message.
				try {
					valInt = Integer.valueOf(val);
				} catch (NumberFormatException e) {
					throw new WrongUsageException("/setRF : /setRF [Amount]");
				}

				// The range is inclusive, so 0 and max are accepted. A value outside it leaves the
				// "Energy" tag unchanged after the range message.
				if (valInt > max || valInt < 0) {

					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_RED
							+ "The RF Value Range For This Item Is:" + EnumChatFormatting.GOLD + " 0-" + max));
				} else {

					item.field_77990_d.func_74768_a("Energy", valInt);
				}

			} else {

				sender.func_145747_a(
						new ChatComponentText(EnumChatFormatting.DARK_RED + "You Aren't Holding An RF Item!"));
			}

		} else {
			// Reached when there is no argument or no held item. A null item always gets the
			// not-holding message, and a held item with no argument gets the usage lines instead,
			// whatever its type.
			if(item == null)
			{
				sender.func_145747_a(
					new ChatComponentText(EnumChatFormatting.DARK_RED + "You Aren't Holding An RF Item!"));
			}
			if (item != null) {

				sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "USAGE(S): "));
				sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "<Number> Or <None/Half/Max>"));
			}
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
