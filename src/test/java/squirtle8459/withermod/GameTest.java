package squirtle8459.withermod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the single-player game as Main does (the Loader loads Thermal Expansion's stand-in and
 * the mod) once for each test class; each class runs in a JVM of its own.
 */
public abstract class GameTest
{
	@TempDir
	protected static File gameDir;
	protected static MinecraftServer server;
	protected static EntityPlayerMP player;
	protected static GuiNewChat chat;

	@BeforeAll
	static void startGame() throws Exception
	{
		server = Main.startGame(gameDir);
		player = server.func_71203_ab().players.get(0);
		chat = Minecraft.func_71410_x().field_71456_v.func_146158_b();
	}

	/** Runs a typed command as the player; the chat lines it added. */
	protected static List<String> run(String command)
	{
		return said(() -> server.getCommandManager().executeCommand(player, command));
	}

	/** The chat lines an action added. */
	protected static List<String> said(Runnable action)
	{
		int before = chat.lines.size();
		action.run();
		return new ArrayList<String>(chat.lines.subList(Math.min(before, chat.lines.size()), chat.lines.size()));
	}
}
