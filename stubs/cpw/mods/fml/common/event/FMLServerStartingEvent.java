// Stand-in for FML's server-starting event: commands registered here go to the server's command manager.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public void registerServerCommand(ICommand command)
	{
		server.getCommandManager().registerCommand(command);
	}
}
