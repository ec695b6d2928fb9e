// Stand-in for Minecraft's TileEntity: a block's data, updated each tick by the world.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class TileEntity
{
	/** Tile entity classes by id. */
	public static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<String, Class<? extends TileEntity>>();

	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	private boolean invalid;

	public void func_145845_h() {}

	public boolean func_145837_r()
	{
		return invalid;
	}

	public void func_145843_s()
	{
		invalid = true;
	}

	public boolean canUpdate()
	{
		return true;
	}
}
