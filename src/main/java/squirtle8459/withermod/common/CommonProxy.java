package squirtle8459.withermod.common;

public class CommonProxy
{
	/**
	 * A dedicated server draws nothing, so there is nothing to register.
	 */
	public void registerRenderThings()
	{
	}
}
