// Stand-in for Minecraft's NBTTagCompound: named values of a stack.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Ints and booleans don't read as each other, unlike Minecraft.
 */
public class NBTTagCompound
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public int func_74762_e(String key)
	{
		Object v = tags.get(key);
		return v instanceof Integer ? (Integer) v : 0;
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(tags.get(key));
	}

	public void func_74757_a(String key, boolean value)
	{
		tags.put(key, value);
	}

	public boolean func_74764_b(String key)
	{
		return tags.containsKey(key);
	}
}
