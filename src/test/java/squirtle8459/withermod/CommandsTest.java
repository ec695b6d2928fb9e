/*
 * Drives the mod's chat commands through the server's command manager and checks the plain-text
 * lines sent back. Most tests run as the base class's player through run. steve is a second server
 * player, created once, who stores every message he receives in steveChat. runAs clears that list,
 * executes a command as steve and returns what arrived. hold puts a new stack of a registry item,
 * or null, in a player's held slot. Tests that change WitherConfig.commandPerms or the players'
 * flags restore them in finally blocks.
 */
package squirtle8459.withermod;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.handler.NBTHelper;

class CommandsTest extends GameTest
{
	/**
	 * Matches a 12-hour stamp such as "[3:07:45 PM]". Hours run 1-12 with no leading zero, and
	 * minutes and seconds run 00-59.
	 */
	static final String TIME = "\\[(1[0-2]|[1-9]):[0-5]\\d:[0-5]\\d (AM|PM)\\]";
	/**
	 * Shared by all tests and cleared by each runAs, so it only holds the output of the latest
	 * command run as steve.
	 */
	static final List<String> steveChat = new ArrayList<String>();
	static EntityPlayerMP steve;

	@BeforeAll
	static void steveJoins()
	{
		// The override keeps each line steve is sent, with formatting codes stripped, so
		// assertions can compare plain text such as "You Are Not An Operator!".
		steve = new EntityPlayerMP(server.world, new GameProfile(UUID.randomUUID(), "Steve"))
		{
			@Override
			public void func_145747_a(IChatComponent message)
			{
				steveChat.add(EnumChatFormatting.func_110646_a(message.func_150260_c()));
			}
		};
		// Adding steve to the player list lets commands like "/getCoords Steve" find him by name.
		server.func_71203_ab().addPlayer(steve);
	}

	static ItemStack hold(EntityPlayer who, String item)
	{
		// A null name gives a null stack, which the RF commands treat as holding nothing.
		ItemStack stack = item == null ? null : new ItemStack(Item.REGISTRY.get(item));
		who.field_71071_by.field_70462_a[who.field_71071_by.field_70461_c] = stack;
		return stack;
	}

	static List<String> runAs(EntityPlayerMP who, String command)
	{
		steveChat.clear();
		server.getCommandManager().executeCommand(who, command);
		return steveChat;
	}

	@Test
	void calcWorksOutSumsGroupsNumbersConvertsRFAndShowsUsage()
	{
		assertEquals(asList("5*5 = 25"), run("/calc 5*5"));
		// Results are grouped with commas, so 1500 prints as "1,500".
		assertEquals(asList("1500 = 1,500"), run("/calc 1500"));
		assertEquals(asList("-5 = -5"), run("/calc -5"));
		assertEquals(asList("5*-3 = -15"), run("/calc 5*-3"));
		assertEquals(asList("-5-3 = -8"), run("/calc -5-3"));
		// 10000*1000 prints in exponent form as 1.0E7, not as grouped digits like 1500 above.
		assertEquals(asList("10000*1000 = 1.0E7"), run("/calc 10000*1000"));
		// The expected lines work out to 0.25 EU, 0.1 MJ and 2.5 J per RF: 5*0.25 = 1.25, 5*0.1 =
		// 0.5 and 5*2.5 = 12.5.
		assertEquals(asList("5 RF Equals:", "EU: 1.25", "MJ: 0.5", "J: 12.5"), run("/calc 5rf"));
		assertEquals(asList("USAGE(S): ", "<Number><Operation><Number>", "Example: 5*5", "<Number><EnergyType>", "Example: 5rf"), run("/calc"));
	}

	@Test
	void setRFChargesTheHeldPortaBenchAndGetRFTellsIt()
	{
		ItemStack bench = hold(player, "WitherEnhancement:PortaCrafter");
		// Each pair is a /setRF argument and the charge it should leave. "max" is the bench
		// capacity 921600, "half" is 921600/2 = 460800, and "none" is 0. "half" is repeated so the
		// loop ends on a known charge for the checks after it.
		String[][] cases = { { "1000", "1000" }, { "max", "921600" }, { "half", "460800" }, { "none", "0" }, { "half", "460800" } };
		for (String[] c : cases)
		{
			// On success /setRF sends no reply. The amount is stored under the stack's Energy NBT
			// key, which the third assertion reads directly.
			assertEquals(asList(), run("/setRF " + c[0]));
			assertEquals(asList("[Porta-Bench] Charge: " + c[1] + "/921600 RF"), run("/getRF"));
			assertEquals(Integer.parseInt(c[1]), bench.field_77990_d.func_74762_e("Energy"));
		}
		// An amount above capacity is refused with the valid range, and the previous 460800 is
		// left in place.
		assertEquals(asList("The RF Value Range For This Item Is: 0-921600"), run("/setRF 999999999"));
		assertEquals(460800, bench.field_77990_d.func_74762_e("Energy"));
		// Two arguments print the usage line instead, and the charge again stays unchanged.
		assertEquals(asList("/setRF : /setRF [Amount]"), run("/setRF 1 2"));
		assertEquals(460800, bench.field_77990_d.func_74762_e("Energy"));
	}

	@Test
	void rfCommandsRefuseWhenNoRFItemIsHeld()
	{
		// Covers both refusal cases: no stack at all, and an item that stores no RF.
		for (String item : new String[] { null, "WitherEnhancement:NetherStarShard" })
		{
			hold(player, item);
			assertEquals(asList("You Aren't Holding An RF Item!"), run("/setRF 1000"));
			assertEquals(asList("You Aren't Holding An RF Item!"), run("/getRF"));
		}
	}

	@Test
	void setRFNeedsCreativeModeOrAnOperatorAsConfigured()
	{
		ItemStack bench = hold(player, "WitherEnhancement:PortaCrafter");
		// Gives the bench a tag with an "enabled" key, so later assertions can check that /setRF
		// keeps the tag's other entries.
		NBTHelper.setBoolean("enabled", bench, false);
		hold(steve, "WitherEnhancement:PortaCrafter");
		try
		{
			// With this flag cleared and commandPerms at the 1 restored in finally, /setRF answers
			// "not in CREATIVE mode" and the charge stays 0.
			player.field_71075_bZ.field_75098_d = false;
			assertEquals(asList("You Are Not In CREATIVE Mode!"), run("/setRF 1000"));
			assertEquals(asList("[Porta-Bench] Charge: 0/921600 RF"), run("/getRF"));
			assertTrue(bench.field_77990_d.func_74764_b("enabled"));
			// At level 2 the base player gets through without the flag, while steve is refused
			// with the operator message even though his flag is set.
			WitherConfig.commandPerms = 2;
			assertEquals(asList(), run("/setRF 1000"));
			assertEquals(asList("[Porta-Bench] Charge: 1000/921600 RF"), run("/getRF"));
			assertTrue(bench.field_77990_d.func_74764_b("enabled"));
			steve.field_71075_bZ.field_75098_d = true;
			assertEquals(asList("You Are Not An Operator!"), runAs(steve, "/setRF 1000"));
			// steve holds his own bench, so his 0 charge shows that the 1000 went only to the
			// player's stack.
			assertEquals(asList("[Porta-Bench] Charge: 0/921600 RF"), runAs(steve, "/getRF"));
		}
		finally
		{
			// Restores the shared static config and both flags even when an assertion fails, so
			// later tests see the usual values.
			WitherConfig.commandPerms = 1;
			player.field_71075_bZ.field_75098_d = true;
			steve.field_71075_bZ.field_75098_d = false;
		}
	}

	@Test
	void getCoordsAndLocTellTheSendersPositionAndTime()
	{
		// X 12.3456 is expected rounded to 12.35, and whole values such as 64 print with no
		// decimals.
		player.func_70107_b(12.3456, 64.0, -3.5);
		for (String command : new String[] { "/getCoords", "/loc" })
		{
			List<String> lines = run(command);
			assertEquals(2, lines.size());
			assertTrue(lines.get(0).matches("\\[Your Position\\] " + TIME), lines.get(0));
			assertEquals("[OverWorld] X: 12.35 Y: 64 Z: -3.5", lines.get(1));
		}
	}

	@Test
	void getCoordsOfAnotherPlayerNamesThemAndTheirDimensionIfAllowed()
	{
		steve.func_70107_b(1, 2, 3);
		// Ids -1 and 1 have names. Any other id, here 7, falls back to "Dimension: 7".
		String[][] dims = { { "-1", "Nether" }, { "1", "End" }, { "7", "Dimension: 7" } };
		try
		{
			for (String[] d : dims)
			{
				steve.field_71093_bK = Integer.parseInt(d[0]);
				List<String> lines = run("/getCoords Steve");
				assertTrue(lines.get(0).matches("\\[Steve's Position\\] " + TIME), lines.get(0));
				assertEquals("[" + d[1] + "] X: 1 Y: 2 Z: 3", lines.get(1));
			}
			// Looking up another player is gated as /setRF is. steve, with the flag unset, is
			// refused at level 1 and again at level 2, while the base player still succeeds.
			assertEquals(asList("You Are Not In CREATIVE Mode!"), runAs(steve, "/getCoords Player"));
			WitherConfig.commandPerms = 2;
			assertEquals(asList("You Are Not An Operator!"), runAs(steve, "/getCoords Player"));
			assertEquals(2, run("/getCoords Steve").size());
		}
		finally
		{
			WitherConfig.commandPerms = 1;
		}
		// Runs after the finally block, so it uses the restored level 1.
		assertEquals(asList("That player cannot be found"), run("/getCoords Nobody"));
		assertEquals(asList("/getCoords : /getCoords [PlayerName]"), run("/getCoords Player extra"));
	}

	@Test
	void clearChatAndCcEmptyTheChatAndCloseTheScreen()
	{
		Minecraft mc = Minecraft.func_71410_x();
		for (String command : new String[] { "/clearChat", "/cc" })
		{
			// Puts a line in chat first, so the clear has something to remove.
			run("/calc 1");
			// Opens a screen so the assertion below can see the command close it.
			mc.field_71462_r = new GuiScreen();
			assertEquals(asList(), run(command));
			assertTrue(chat.lines.isEmpty());
			assertNull(mc.field_71462_r);
		}
		run("/calc 1");
		// An extra argument prints usage instead of clearing. The earlier /calc line plus the
		// usage line make the two lines counted below.
		assertEquals(asList("/cc : /clearChat"), run("/cc x"));
		assertEquals(2, chat.lines.size());
	}
}
