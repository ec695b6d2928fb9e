/*
 * Defines a hostile undead mob that wanders, targets players and attacks on contact, adding two
 * 50-tick potion effects to any living entity it hits. Its attack damage and maximum health come
 * from WitherConfig through attackDamage() and maxHealth(), which fall back to the config defaults
 * when the configured value is out of range. func_110147_ax feeds both into the base attributes,
 * and the death-drop methods scale with looting.
 */
package squirtle8459.withermod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import squirtle8459.withermod.common.WitherConfig;

public class EntityDetachedWither extends EntityMob
{
	public EntityDetachedWither(World world)
	{
		super(world);
		
		this.field_70178_ae = true;

		func_70661_as().func_75495_e(true);
		// Lower numbers take precedence when tasks conflict; field_70714_bg holds the action tasks
		// and field_70715_bh the target selection.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		// Target selection tries whatever hurt the mob first, then the nearest player.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}
	
	public double attackDamage()
	{
		// Configured damage of 0.25 or more is used as is, e.g. 6.0; a value such as 0.1 or -3
		// returns damageAmount_Default instead.
		if(WitherConfig.damageAmount >= 0.25D && WitherConfig.damageAmount <= Integer.MAX_VALUE)
			return WitherConfig.damageAmount;
		else 
			return WitherConfig.damageAmount_Default;
	}
	
	public double maxHealth()
	{
		// Same rule for health with a floor of 0.5: 20.0 is used, 0.2 gives maxHealth_Default.
		if(WitherConfig.maxHealth >= 0.5D && WitherConfig.maxHealth <= Integer.MAX_VALUE)
			return WitherConfig.maxHealth;
		else
			return WitherConfig.maxHealth_Default;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base values are applied after super has registered the standard attributes; the
		// config-driven damage and health are read at this point.
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.46F);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage());
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth());
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.50D);
	}

	@Override
	protected void func_82164_bB()
	{
		// Slot 0 is the held-item slot.
		func_70062_b(0, new ItemStack(Items.field_151041_m));
	}

	@Override
	public IEntityLivingData func_110161_a(IEntityLivingData livingData)
	{
		// Spawned naturally, from an egg or by /summon: it holds its wooden sword.
		func_82164_bB();
		return super.func_110161_a(livingData);
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public boolean func_70652_k(Entity entity)
	{
		// Potion effects are added only when the inherited attack succeeded and the target is
		// living; the result is passed back unchanged.
		if(super.func_70652_k(entity))
		{
			if(entity instanceof EntityLivingBase)
			{
				((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 50));
				((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 50));
			}
			return true;
		}
		else
			return false;
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting)
	{
		// The looting level widens the drop range: with looting = 0 this loop drops 0 to 2 items.
		int i = field_70146_Z.nextInt(3 + looting);
		int j;

		for (j = 0; j < i; ++j)
			func_145779_a(Items.field_151103_aS, 1);

		// Subtracting 1 lets this roll reach -1, which drops nothing. With looting = 0 it drops 0
		// or 1.
		i = field_70146_Z.nextInt(3 + looting) - 1;

		for (j = 0; j < i; ++j)
			func_70099_a(new ItemStack(Items.field_151100_aR, 1, 0), 0.0F);
	}

	@Override
	protected void func_70600_l(int par1)
	{
		// Drops one stack of field_151144_bL with damage value 1.
		func_70099_a(new ItemStack(Items.field_151144_bL, 1, 1), 0.0F);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		// UNDEAD lets creature-attribute checks, such as enchantments that target undead, apply to
		// this mob.
		return EnumCreatureAttribute.UNDEAD;
	}
	
	@Override
	protected String func_70639_aQ()
	{
		// Reuses vanilla bat, skeleton and blaze sound keys.
		return "mob.bat.takeoff";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.skeleton.hurt";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.blaze.death";
	}
}
