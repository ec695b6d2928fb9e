// Stand-in for Minecraft's client-side player: its chat is the game's chat.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
	public EntityClientPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
	}

	public void func_145747_a(IChatComponent message)
	{
		Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(message);
	}
}
