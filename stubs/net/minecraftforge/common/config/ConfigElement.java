// Stand-in for Forge's ConfigElement: what a config screen lists, a category or one of its entries.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement
{
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property)
	{
		this.category = null;
		this.property = property;
	}

	public String getName()
	{
		return category != null ? category.getName() : property.getName();
	}

	/** A category's child categories, then its entries. */
	public List getChildElements()
	{
		List<ConfigElement> elements = new ArrayList<ConfigElement>();
		if (category != null)
		{
			for (ConfigCategory child : category.children)
				elements.add(new ConfigElement(child));
			for (Property p : category.properties.values())
				elements.add(new ConfigElement(p));
		}
		return elements;
	}

	public Object get()
	{
		return property.getString();
	}

	/** A value entered on the screen. */
	public void set(Object value)
	{
		property.set(String.valueOf(value));
	}
}
