// Stand-in for FML's Event: an event is cancelable when its class says so.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCancelable()
	{
		return false;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		canceled = cancel;
	}
}
