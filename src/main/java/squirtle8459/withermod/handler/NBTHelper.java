package squirtle8459.withermod.handler;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTHelper
{
	/**
	 * False when the stack has no tag or no such key.
	 */
	public static boolean getBoolean(String key, ItemStack stack)
	{
		return stack.field_77990_d != null && stack.field_77990_d.func_74767_n(key);
	}

	public static void setBoolean(String key, ItemStack stack, boolean value)
	{
		if (stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
		}
		stack.field_77990_d.func_74757_a(key, value);
	}
}
