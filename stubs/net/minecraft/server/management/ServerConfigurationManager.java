// Stand-in for Minecraft's player list: the players online and the operators.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager
{
	public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
	private final Set<GameProfile> ops = new HashSet<GameProfile>();

	/** The player joins: listed and put into its world. */
	public void addPlayer(EntityPlayerMP player)
	{
		players.add(player);
		player.field_70170_p.func_72838_d(player);
	}

	public EntityPlayerMP getPlayerByName(String name)
	{
		for (EntityPlayerMP player : players)
			if (player.func_70005_c_().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public void setOp(GameProfile profile, boolean op)
	{
		if (op)
			ops.add(profile);
		else
			ops.remove(profile);
	}

	public boolean func_152596_g(GameProfile profile)
	{
		return ops.contains(profile);
	}
}
