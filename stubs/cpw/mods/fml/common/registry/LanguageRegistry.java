// Stand-in for FML's LanguageRegistry: the names shown for translation keys (en_US only).
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class LanguageRegistry
{
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	private final Map<String, String> names = new HashMap<String, String>();

	public static LanguageRegistry instance()
	{
		return INSTANCE;
	}

	public void addStringLocalization(String key, String lang, String value)
	{
		names.put(key, value);
	}

	/** The name for a key, or the key itself when none was given. */
	public String getStringLocalization(String key)
	{
		String name = names.get(key);
		return name == null ? key : name;
	}

	public static void addName(Object objectToName, String name)
	{
		String key = objectToName instanceof Block ? ((Block) objectToName).func_149739_a() : ((Item) objectToName).func_77658_a();
		INSTANCE.addStringLocalization(key + ".name", "en_US", name);
	}
}
