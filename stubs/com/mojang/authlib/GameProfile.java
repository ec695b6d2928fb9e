// Stand-in for the authlib GameProfile: a player's id and name.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile
{
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof GameProfile && String.valueOf(id).equals(String.valueOf(((GameProfile) o).id)) && name.equals(((GameProfile) o).name);
	}

	@Override
	public int hashCode()
	{
		// Name-only hash; authlib also hashes the id.
		return name.hashCode();
	}
}
