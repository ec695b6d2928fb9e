/*
 * Defines an item whose only additions to Item are its placement in WitherMod.TabWither and the
 * icon it loads.
 */
package squirtle8459.withermod.item;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

import squirtle8459.withermod.common.WitherMod;

public class ItemAdvancedNetherWandCore extends Item
{
	public ItemAdvancedNetherWandCore()
	{
		super();

		this.func_77637_a(WitherMod.TabWither);
	}
    public void func_94581_a(IIconRegister iconRegister)
    {
        // The icon returned for this domain:name texture is kept in the inherited field.
        this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:AdvancedNetherWandCore");
    }

}
