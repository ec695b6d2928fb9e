// Stand-in for Minecraft's Item, with Forge's additions: the item registry and the hooks the game calls.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * A plain map keyed by name stands in for Minecraft's item registry, which also gives each item a
 * numeric id.
 */
public class Item
{
	/** Items by registry name, "modid:name". */
	public static final Map<String, Item> REGISTRY = new LinkedHashMap<String, Item>();

	protected int field_77777_bU = 64;
	protected boolean field_77789_bW;
	protected IIcon field_77791_bV;
	protected boolean canRepair = true;
	private int maxDamage;
	private CreativeTabs creativeTab;
	private String unlocalizedName;
	private Item containerItem;

	/** The item of a block, or null. */
	public static Item func_150898_a(Block block)
	{
		for (Item item : REGISTRY.values())
			if (item instanceof ItemBlock && ((ItemBlock) item).field_150939_a == block)
				return item;
		return null;
	}

	public Item setNoRepair()
	{
		canRepair = false;
		return this;
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		creativeTab = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return creativeTab;
	}

	public Item func_77656_e(int damage)
	{
		maxDamage = damage;
		return this;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	public Item func_77642_a(Item item)
	{
		containerItem = item;
		return this;
	}

	public Item func_77668_q()
	{
		return containerItem;
	}

	public void func_94581_a(IIconRegister register) {}

	/** Tooltip lines. */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {}

	/** Right-click in the air; returns the stack to hold afterwards. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** Right-click on a block. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Every tick, for every stack in a player's inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public String func_77653_i(ItemStack stack)
	{
		return LanguageRegistry.instance().getStringLocalization(func_77667_c(stack) + ".name");
	}

	public boolean showDurabilityBar(ItemStack stack)
	{
		// Minecraft shows the bar only for a damageable stack; here any damage above zero shows
		// it.
		return stack.func_77960_j() > 0;
	}

	public double getDurabilityForDisplay(ItemStack stack)
	{
		return (double) stack.func_77960_j() / stack.func_77958_k();
	}

	public boolean hasEffect(ItemStack stack, int pass)
	{
		return false;
	}
}
