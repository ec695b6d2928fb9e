// Stand-in for FML's EventBus: calls each registered object's @SubscribeEvent methods whose parameter fits the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for (Object[] l : listeners)
			if (l[0] == target)
				return;
		for (Method m : target.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1)
				listeners.add(new Object[] { target, m });
	}

	/** True when the event was canceled. */
	public boolean post(Event event)
	{
		// Each fitting handler runs in registration order, even after the event is canceled; FML
		// orders by priority and skips handlers without receiveCanceled.
		for (Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method m = (Method) l[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
