/*
 * On the client, binds EntityDetachedWither to a RenderDetachedWither that draws a
 * ModelDetachedWither. It overrides the proxy hook, which is left empty for a dedicated server.
 */
package squirtle8459.withermod.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import squirtle8459.withermod.common.CommonProxy;
import squirtle8459.withermod.entity.EntityDetachedWither;
import squirtle8459.withermod.model.ModelDetachedWither;
import squirtle8459.withermod.render.RenderDetachedWither;

public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenderThings()
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityDetachedWither.class, new RenderDetachedWither(new ModelDetachedWither(), 0.5F));
	}
}
