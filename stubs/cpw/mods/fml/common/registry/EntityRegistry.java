// Stand-in for FML's EntityRegistry: global entity ids and names, kept in EntityList.
package cpw.mods.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry
{
	public static int findGlobalUniqueEntityId()
	{
		int id = 200;
		while (EntityList.byId.containsKey(id))
			id++;
		return id;
	}

	public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id)
	{
		EntityList.addMapping(entityClass, entityName, id);
	}
}
