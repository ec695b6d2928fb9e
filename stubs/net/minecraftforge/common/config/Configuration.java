// Stand-in for Forge's Configuration. Its file is plain text of its own: "[category.child]" lines, "# comment" lines, "key=value" lines.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Forge, whose file marks each entry with its type and nests categories in braces, this
 * stub reads and writes untyped key=value lines under [path] headers, reading once on
 * construction.
 */
public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	/** Categories by dotted path. */
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
	boolean changed;

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	private void load()
	{
		// A missing file is left uncreated here, whereas Forge's load creates an empty one.
		if (!file.exists())
			return;
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try
			{
				ConfigCategory category = null;
				for (String line = in.readLine(); line != null; line = in.readLine())
				{
					line = line.trim();
					if (line.startsWith("[") && line.endsWith("]"))
						category = getCategory(line.substring(1, line.length() - 1));
					else if (category != null && !line.startsWith("#") && line.contains("="))
					{
						String key = line.substring(0, line.indexOf('=')).trim();
						category.properties.put(key, new Property(key, line.substring(line.indexOf('=') + 1).trim(), this));
					}
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** The category of that dotted path, made with its parents where missing. */
	public ConfigCategory getCategory(String category)
	{
		ConfigCategory parent = null;
		String path = "";
		for (String name : category.split("\\."))
		{
			if (name.isEmpty())
				continue;
			path = path.isEmpty() ? name : path + "." + name;
			ConfigCategory c = categories.get(path);
			if (c == null)
			{
				c = new ConfigCategory(name, path);
				categories.put(path, c);
				if (parent != null)
					parent.children.add(c);
			}
			parent = c;
		}
		return parent;
	}

	public void addCustomCategoryComment(String category, String comment)
	{
		getCategory(category).comment = comment;
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, double defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	/** The entry, or a new one holding the default when the file has none. */
	private Property get(String category, String key, String defaultValue)
	{
		ConfigCategory c = getCategory(category);
		Property p = c.properties.get(key);
		if (p == null)
		{
			p = new Property(key, defaultValue, this);
			c.properties.put(key, p);
			changed = true;
		}
		return p;
	}

	public boolean hasChanged()
	{
		return changed;
	}

	public void save()
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		try
		{
			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			for (ConfigCategory c : categories.values())
			{
				out.println("[" + c.path + "]");
				if (c.comment != null)
					out.println("# " + c.comment);
				for (Property p : c.properties.values())
					out.println(p.getName() + "=" + p.getString());
				out.println();
			}
			out.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		changed = false;
	}

	@Override
	public String toString()
	{
		return file.getAbsolutePath();
	}
}
