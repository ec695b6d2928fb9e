// Stand-in for Minecraft's EntityPlayer, with Forge's and FML's additions: inventory, abilities, chat, screens.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71093_bK;
	/** The player's own inventory container; the stand-in has none, so it is null. */
	public Container field_71069_bz;
	/** The open container; the inventory container (null) when no screen is open. */
	public Container field_71070_bA;
	public ItemStack itemInUse;
	public int itemInUseCount;
	private final GameProfile profile;

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.profile = profile;
	}

	public GameProfile func_146103_bH()
	{
		return profile;
	}

	@Override
	public String func_70005_c_()
	{
		return profile.getName();
	}

	public String getDisplayName()
	{
		return profile.getName();
	}

	/** A player in creative mode is not hurt. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return !field_71075_bZ.field_75098_d && super.func_70097_a(source, amount);
	}

	public void func_146105_b(IChatComponent message)
	{
		func_145747_a(message);
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.func_70448_g();
	}

	/** True when the single-player game's client is this player's. */
	private boolean onClient()
	{
		Minecraft mc = Minecraft.func_71410_x();
		return mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(func_70005_c_());
	}

	/** Closes the screen: the open container goes back to the inventory's and, on the player's client, the open screen goes. */
	public void func_71053_j()
	{
		field_71070_bA = field_71069_bz;
		if (onClient())
			Minecraft.func_71410_x().func_147108_a(null);
	}

	/** Opens a mod's screen: its container on the server side and, on the player's client, its screen. */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (!world.field_72995_K)
			field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if (onClient())
			Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
	}

	/** Each tick: a container that can no longer be used is closed, then every main-inventory stack is updated. */
	@Override
	public void func_70071_h_()
	{
		if (!field_70170_p.field_72995_K && field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this))
			func_71053_j();
		for (int slot = 0; slot < field_71071_by.field_70462_a.length; slot++)
		{
			ItemStack stack = field_71071_by.field_70462_a[slot];
			if (stack != null)
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot, slot == field_71071_by.field_70461_c);
		}
	}
}
