// Stand-in for Forge's overlay events, posted on the client for each part of the overlay; Pre is cancelable and hides the part.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
	public static enum ElementType
	{
		ALL, BOSSHEALTH
	}

	public final ElementType type;

	public RenderGameOverlayEvent(ElementType type)
	{
		this.type = type;
	}

	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(ElementType type)
		{
			super(type);
		}

		@Override
		public boolean isCancelable()
		{
			return true;
		}
	}
}
