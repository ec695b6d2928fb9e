// Stand-in for FML's pre-initialization event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configFile;

	public FMLPreInitializationEvent(File configFile)
	{
		this.configFile = configFile;
	}

	/** config/<modid>.cfg under the game directory. */
	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}
}
