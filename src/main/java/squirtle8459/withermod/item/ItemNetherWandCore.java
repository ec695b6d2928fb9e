/*
 * Defines an item that differs from Item only by joining WitherMod.TabWither and loading its own
 * icon.
 */
package squirtle8459.withermod.item;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

import squirtle8459.withermod.common.WitherMod;

public class ItemNetherWandCore extends Item
{
	public ItemNetherWandCore()
	{
		super();

		this.func_77637_a(WitherMod.TabWither);
	}
    public void func_94581_a(IIconRegister iconRegister)
    {
        // Stores the icon registered under this texture name, which differs from the advanced
        // core's only in name.
        this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:NetherWandCore");
    }

}
