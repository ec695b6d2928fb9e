// Stand-in for the Minecraft client's start: a console single-player game whose chat takes typed commands.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import cofh.thermalexpansion.ThermalExpansion;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import squirtle8459.withermod.common.WitherMod;

public class Main
{
	/**
	 * Loads the mods on the client side with this game directory, then starts a world with one
	 * player, "Player", in creative mode and an operator (a creative world with cheats on), and
	 * fires server-starting. Returns the server; the player is its first.
	 */
	public static MinecraftServer startGame(File gameDir) throws Exception
	{
		// The game's bootstrap: the vanilla blocks and items enter the registries.
		Class.forName(Blocks.class.getName());
		Class.forName(Items.class.getName());
		Minecraft mc = new Minecraft(gameDir);
		Loader.load(gameDir, Side.CLIENT, ThermalExpansion.class, WitherMod.class);
		MinecraftServer server = new MinecraftServer();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes("UTF-8")), "Player");
		EntityPlayerMP player = new EntityPlayerMP(server.world, profile);
		player.field_71075_bZ.field_75098_d = true;
		server.func_71203_ab().addPlayer(player);
		server.func_71203_ab().setOp(profile, true);
		mc.field_71441_e = new World(true);
		mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, profile);
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		Loader.serverStarting(server);
		return server;
	}

	/** Each line typed is a command ("/...") or chat, then the world ticks once. */
	public static void main(String[] args) throws Exception
	{
		MinecraftServer server = startGame(new File("run"));
		EntityPlayerMP player = server.func_71203_ab().players.get(0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			if (line.startsWith("/"))
				server.getCommandManager().executeCommand(player, line);
			else if (!line.trim().isEmpty())
				player.func_145747_a(new ChatComponentText("<" + player.func_70005_c_() + "> " + line));
			server.world.tick();
		}
	}
}
