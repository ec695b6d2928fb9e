/*
 * Defines a creative-menu tab labelled "Wither Enhancement" whose icon is the EmptyNetherStar
 * item, passing its index and name straight to CreativeTabs.
 */
package squirtle8459.withermod.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import squirtle8459.withermod.common.WitherMod;

public class CreativeTabWither extends CreativeTabs
{
	public CreativeTabWither(int index, String name)
	{
		super(index, name);
	}

	@Override
	public String func_78024_c()
	{
		return "Wither Enhancement";
	}

	@Override
	public Item func_78016_d()
	{
		return WitherMod.EmptyNetherStar;
	}
}
