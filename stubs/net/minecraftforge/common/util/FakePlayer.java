// Stand-in for Forge's FakePlayer: a machine acting as a player; chat to it goes nowhere.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayerMP
{
	public FakePlayer(World world, GameProfile name)
	{
		super(world, name);
	}

	@Override
	public void func_145747_a(IChatComponent message) {}
}
