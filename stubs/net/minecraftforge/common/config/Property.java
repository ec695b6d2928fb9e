// Stand-in for Forge's Property: one config entry, kept as text and read as the type asked for.
package net.minecraftforge.common.config;

public class Property
{
	private final String name;
	private String value;
	private final Configuration config;

	Property(String name, String value, Configuration config)
	{
		this.name = name;
		this.value = value;
		this.config = config;
	}

	public String getName()
	{
		return name;
	}

	public String getString()
	{
		return value;
	}

	public void set(String newValue)
	{
		if (!newValue.equals(value))
			config.changed = true;
		value = newValue;
	}

	/** The stored value, or the default when it does not parse. */
	public boolean getBoolean(boolean defaultValue)
	{
		return value.equalsIgnoreCase("true") ? true : value.equalsIgnoreCase("false") ? false : defaultValue;
	}

	public int getInt(int defaultValue)
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public double getDouble(double defaultValue)
	{
		try
		{
			return Double.parseDouble(value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
