// Stand-in for FML's Loader: creates mods in dependency order, fills their instance and proxy fields and calls their lifecycle handlers.
package cpw.mods.fml.common;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class Loader
{
	private static final Map<String, Object> mods = new LinkedHashMap<String, Object>();
	private static final Map<String, IModGuiFactory> guiFactories = new LinkedHashMap<String, IModGuiFactory>();
	private static String activeModId = "minecraft";

	/** Loads the mods: construction, instance and proxy fields, preInit for all, then init for all. */
	public static void load(File gameDir, Side side, Class<?>... modClasses) throws Exception
	{
		// Only the classes passed in are loaded; FML finds mods by scanning the mods folder and
		// classpath.
		List<Class<?>> order = sort(modClasses);
		for (Class<?> c : order)
			mods.put(modid(c), c.newInstance());
		for (Class<?> c : order)
			fillFields(c, side);
		for (Class<?> c : order)
			fire(c, new FMLPreInitializationEvent(new File(gameDir, "config/" + modid(c) + ".cfg")));
		for (Class<?> c : order)
		{
			fire(c, new FMLInitializationEvent());
			String factory = c.getAnnotation(Mod.class).guiFactory();
			if (side == Side.CLIENT && !factory.isEmpty())
			{
				IModGuiFactory f = (IModGuiFactory) Class.forName(factory).newInstance();
				f.initialize(Minecraft.func_71410_x());
				guiFactories.put(modid(c), f);
			}
		}
	}

	/** Fires the server-starting event at every loaded mod. */
	public static void serverStarting(MinecraftServer server) throws Exception
	{
		for (Object mod : mods.values())
			fire(mod.getClass(), new FMLServerStartingEvent(server));
	}

	/** The mod whose event handler is running: registry calls are made for it. */
	public static String activeModId()
	{
		return activeModId;
	}

	public static boolean isModLoaded(String modid)
	{
		return mods.containsKey(modid);
	}

	/** The gui factory the client made for the Mods list's Config button, or null. */
	public static IModGuiFactory guiFactory(String modid)
	{
		return guiFactories.get(modid);
	}

	private static String modid(Class<?> c)
	{
		return c.getAnnotation(Mod.class).modid();
	}

	/** A mod comes after those it names with after: or required-after:, and after:* puts it after all others. */
	private static List<Class<?>> sort(Class<?>[] modClasses)
	{
		List<Class<?>> todo = new ArrayList<Class<?>>();
		List<String> ids = new ArrayList<String>();
		for (Class<?> c : modClasses)
		{
			todo.add(c);
			ids.add(modid(c));
		}
		for (Class<?> c : todo)
			for (String dep : c.getAnnotation(Mod.class).dependencies().split(";"))
				if (dep.startsWith("required-after:") && !ids.contains(dep.substring(15)))
					throw new IllegalStateException("Mod " + modid(c) + " requires " + dep.substring(15));
		List<Class<?>> order = new ArrayList<Class<?>>();
		while (!todo.isEmpty())
		{
			Class<?> next = null;
			for (Class<?> c : todo)
				if (next == null && ready(c, todo))
					next = c;
			// On a dependency cycle the first remaining mod simply goes next; FML instead stops
			// with a sorting error.
			if (next == null)
				next = todo.get(0);
			todo.remove(next);
			order.add(next);
		}
		return order;
	}

	private static boolean ready(Class<?> c, List<Class<?>> todo)
	{
		for (String dep : c.getAnnotation(Mod.class).dependencies().split(";"))
		{
			// Only after: and required-after: are read, and any @version suffix stays in the id;
			// FML also honours before: entries and version ranges.
			String after = dep.startsWith("after:") ? dep.substring(6) : dep.startsWith("required-after:") ? dep.substring(15) : null;
			for (Class<?> other : todo)
				if (after != null && other != c && (after.equals("*") || after.equals(modid(other))))
					return false;
		}
		return true;
	}

	private static void fillFields(Class<?> c, Side side) throws Exception
	{
		for (Field f : c.getDeclaredFields())
		{
			if (!Modifier.isStatic(f.getModifiers()))
				continue;
			f.setAccessible(true);
			Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
			if (instance != null)
				f.set(null, mods.get(instance.value().isEmpty() ? modid(c) : instance.value()));
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
	}

	private static void fire(Class<?> c, Object event) throws Exception
	{
		Object mod = mods.get(modid(c));
		for (Method m : c.getMethods())
		{
			if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes().length != 1 || !m.getParameterTypes()[0].isInstance(event))
				continue;
			activeModId = modid(c);
			try
			{
				m.invoke(mod, event);
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
			}
			finally
			{
				activeModId = "minecraft";
			}
		}
	}
}
