package squirtle8459.withermod.handler;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityHandler
{
	/**
	 * Registers the mob under exactly this name, which the entity.<name>.name key names.
	 */
	public static void registerMonsters(Class entityClass, String name)
	{
		int entityId = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(entityClass, name, entityId);
	}
}
