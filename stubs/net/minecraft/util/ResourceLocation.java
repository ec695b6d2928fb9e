// Stand-in for Minecraft's ResourceLocation: "domain:path".
package net.minecraft.util;

/**
 * No default domain is added.
 */
public class ResourceLocation
{
	private final String location;

	public ResourceLocation(String location)
	{
		this.location = location;
	}

	@Override
	public String toString()
	{
		return location;
	}
}
