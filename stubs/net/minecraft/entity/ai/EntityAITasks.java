// Stand-in for Minecraft's AI task list: the tasks by priority.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
	public final List<Object[]> tasks = new ArrayList<Object[]>();

	public void func_75776_a(int priority, EntityAIBase task)
	{
		tasks.add(new Object[] { priority, task });
	}
}
