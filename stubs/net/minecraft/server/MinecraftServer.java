// Stand-in for Minecraft's server: one world, its players and operators, and its commands.
package net.minecraft.server;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

/**
 * Holds one world, where Minecraft keeps one per dimension.
 */
public class MinecraftServer
{
	private static MinecraftServer instance;

	public final World world = new World(false);
	private final ServerConfigurationManager configManager = new ServerConfigurationManager();
	private final ServerCommandManager commandManager = new ServerCommandManager();

	public MinecraftServer()
	{
		instance = this;
	}

	public static MinecraftServer getServer()
	{
		return instance;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return configManager;
	}

	public ServerCommandManager getCommandManager()
	{
		return commandManager;
	}
}
