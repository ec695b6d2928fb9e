// Stand-in for FML's NetworkRegistry: each mod's gui handler, by modid.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.Mod;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry
{
	INSTANCE;

	private final Map<String, IGuiHandler> guiHandlers = new HashMap<String, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod.getClass().getAnnotation(Mod.class).modid(), handler);
	}

	public IGuiHandler getGuiHandler(Object mod)
	{
		return guiHandlers.get(mod.getClass().getAnnotation(Mod.class).modid());
	}
}
