// Stand-in for Minecraft's server-side player: in the single-player game its chat goes to the client's chat.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
	}

	public void func_145747_a(IChatComponent message)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_146103_bH().equals(func_146103_bH()))
			mc.field_71456_v.func_146158_b().func_146227_a(message);
	}
}
