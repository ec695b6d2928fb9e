// Stand-in for Forge's ConfigCategory: named entries and child categories.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a named category's child categories and its entries, both in the order they were added.
 */
public class ConfigCategory
{
	final String name;
	final String path;
	String comment;
	final List<ConfigCategory> children = new ArrayList<ConfigCategory>();
	final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	ConfigCategory(String name, String path)
	{
		this.name = name;
		this.path = path;
	}

	public String getName()
	{
		return name;
	}
}
