// Stand-in for Minecraft's CreativeTabs: a tab holds the registered items that name it.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	private static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
	private final String label;

	public CreativeTabs(int index, String label)
	{
		this.label = label;
		tabs.add(this);
	}

	public static int getNextID()
	{
		return tabs.size();
	}

	public abstract Item func_78016_d();

	public String func_78024_c()
	{
		return "itemGroup." + label;
	}

	/** The tab's contents: one stack of each registered item in this tab. */
	public void func_78018_a(List list)
	{
		for (Item item : Item.REGISTRY.values())
			if (item.func_77640_w() == this)
				list.add(new ItemStack(item));
	}
}
