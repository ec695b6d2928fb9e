// Stand-in for Minecraft's EntityList: entity classes by name and id, and creation by name.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList
{
	public static final Map<String, Class<? extends Entity>> byName = new HashMap<String, Class<? extends Entity>>();
	public static final Map<Integer, Class<? extends Entity>> byId = new HashMap<Integer, Class<? extends Entity>>();

	public static void addMapping(Class<? extends Entity> entityClass, String name, int id)
	{
		byName.put(name, entityClass);
		byId.put(id, entityClass);
	}

	public static Entity func_75620_a(String name, World world)
	{
		try
		{
			Class<? extends Entity> c = byName.get(name);
			return c == null ? null : c.getConstructor(World.class).newInstance(world);
		}
		catch (Exception e)
		{
			// This throws when construction fails; Minecraft prints the error and returns null.
			throw new RuntimeException(e);
		}
	}

	public static String func_75621_b(Entity entity)
	{
		for (Map.Entry<String, Class<? extends Entity>> e : byName.entrySet())
			if (e.getValue() == entity.getClass())
				return e.getKey();
		return null;
	}
}
