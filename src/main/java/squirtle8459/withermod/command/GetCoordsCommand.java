/*
 * Reports a player's position to the sender as two chat lines. The first is a header with a
 * 12-hour clock time; the second gives the dimension name with X, Y and Z rounded to two decimals.
 * With no argument the target is the sender; with one, the named player. Time() and formatDouble()
 * build the text of those lines, and WitherConfig.commandPerms gates naming another player.
 */
package squirtle8459.withermod.command;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

import squirtle8459.withermod.common.WitherConfig;

public class GetCoordsCommand extends CommandBase {

	private List aliases;

	public GetCoordsCommand() {

		this.aliases = new ArrayList();
		this.aliases.add("getCoords");
		this.aliases.add("loc");
	}

	@Override
	public int compareTo(Object arg0) {

		return 0;
	}

	@Override
	public String func_71517_b() {
		
		return "getCoords";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {

		return "/getCoords or /getCoords [player]";
	}

	@Override
	public List func_71514_a() {

		return this.aliases;
	}

	/**
	 * Converts the 24-hour clock: hour 0 shows as 12 AM, 12 as 12 PM, and 13 to 23 drop by 12, so
	 * 14:07:03 gives "2:07:03 PM]". Minutes and seconds get a leading zero but hours do not. The
	 * closing bracket pairs with the "[" added in the header line.
	 */
	public String Time() {
		Calendar cur = Calendar.getInstance();
		String abv = " AM]";

		int hour = cur.get(Calendar.HOUR_OF_DAY);
		int minute = cur.get(Calendar.MINUTE);
		int second = cur.get(Calendar.SECOND);

		String minModifier = "";
		String secModifier = "";
		if (hour >= 12) {
			abv = " PM]";
		}
		if (hour >= 13) {
			hour -= 12;
		}
		if (hour == 0) {
			hour = 12;
		}
		if (minute <= 9) {
			minModifier = "0";
		}
		if (second <= 9) {
			secModifier = "0";
		}
		return hour + ":" + minModifier + minute + ":" + secModifier+ second + abv;
	}

	/**
	 * Rounds half up to two decimals and strips a trailing ".0", so 12.346 gives "12.35" and 64.0
	 * gives "64". Text without a dot, such as "NaN", is returned as is.
	 */
	@SuppressWarnings("null")
	public String formatDouble(Double doub) {

		String doubleString = doub.toString();

		if (doubleString.contains(".")) {

			return String.valueOf(Math.round(doub * 100.0) / 100.0).replaceAll("\\.0*$", "");
		} else {

			return doubleString;
		}
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		// The target is resolved before the argument count is checked. With two or more arguments,
		// args[0] is still looked up first, and any failure of that lookup surfaces instead of the
		// usage message.
		EntityPlayerMP entityplayermp = args.length == 0 ? func_71521_c(sender)
				: func_82359_c(sender, args[0]);
		int WorldID = entityplayermp.field_71093_bK;
		String WorldName = null;
		String name = null;

		if (WorldID == 0)
			WorldName = "OverWorld";
		else if (WorldID == -1)
			WorldName = "Nether";
		else if (WorldID == 1)
			WorldName = "End";
		else if (WorldID != -1 && WorldID != 0 && WorldID != 1)
			WorldName = "Dimension: " + WorldID;

		if (args.length >= 2) {

			throw new WrongUsageException("/getCoords : /getCoords [PlayerName]");
		}

		// Both permission modes apply only when a name is given, and they test the sender. Any other
		// commandPerms value adds no check.
		if (WitherConfig.commandPerms == 1 && args.length == 1 && !func_71521_c(sender).field_71075_bZ.field_75098_d) {

			throw new WrongUsageException("You Are Not In CREATIVE Mode!");
		}

		if (WitherConfig.commandPerms == 2) {

			if (args.length == 1 && !(FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab()
					.func_152596_g(func_71521_c(sender).func_146103_bH()))) {
				throw new WrongUsageException("You Are Not An Operator!");
			}
		}

		// Compares the target's display name with the name the sender reports, so a sender who
		// names themselves still sees "Your".
		if (entityplayermp.getDisplayName().equals(sender.func_70005_c_())) {
			name = "Your";
		} else {
			name = entityplayermp.getDisplayName() + "'s";
		}

		sender.func_145747_a(new ChatComponentText("[" + name + " Position] [" + Time()));
		sender.func_145747_a(
				new ChatComponentText("[" + WorldName + "] X: " + formatDouble(entityplayermp.field_70165_t) + " Y: " + formatDouble(entityplayermp.field_70163_u) + " Z: " + formatDouble(entityplayermp.field_70161_v)));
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
