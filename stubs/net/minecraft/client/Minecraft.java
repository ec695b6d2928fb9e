// Stand-in for the Minecraft client: game directory, open screen, chat, the client's player and world.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;

public class Minecraft
{
	private static Minecraft instance;

	public final File field_71412_D;
	public GuiScreen field_71462_r;
	public final GuiIngame field_71456_v = new GuiIngame();
	public EntityClientPlayerMP field_71439_g;
	public World field_71441_e;

	public Minecraft(File gameDir)
	{
		field_71412_D = gameDir;
		instance = this;
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public void func_147108_a(GuiScreen screen)
	{
		field_71462_r = screen;
	}
}
