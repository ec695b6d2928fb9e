// Stand-in for Minecraft's EntityLivingBase: attributes, health, effects, damage and death with its events and drops.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Health, attributes and effects live in plain maps; damage comes straight off health with no
 * armour or hurt cooldown, and death removes the entity at once, with no dying animation.
 */
public abstract class EntityLivingBase extends Entity
{
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();
	private float health;

	public EntityLivingBase(World world)
	{
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	protected void func_110147_ax() {}

	/**
	 * Unlike Minecraft, which returns null for an unregistered attribute, this stub makes one at
	 * the attribute's default value.
	 */
	public IAttributeInstance func_110148_a(final IAttribute attribute)
	{
		IAttributeInstance instance = attributes.get(attribute);
		if (instance == null)
		{
			instance = new IAttributeInstance()
			{
				private double value = attribute.func_111110_b();

				public void func_111128_a(double baseValue)
				{
					value = baseValue;
				}

				public double func_111126_e()
				{
					return value;
				}
			};
			attributes.put(attribute, instance);
		}
		return instance;
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public float func_110138_aP()
	{
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70690_d(PotionEffect effect)
	{
		effects.put(effect.func_76456_a(), effect);
	}

	public PotionEffect getActivePotionEffect(int id)
	{
		return effects.get(id);
	}

	/** Attacks the target as a mob; true when it was hurt. */
	public boolean func_70652_k(Entity target)
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (field_70170_p.field_72995_K || field_70128_L || health <= 0)
			return false;
		health -= amount;
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** Death: the death event, then on the server the drops (now and then the rare one) and the drops event. */
	public void func_70645_a(DamageSource source)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (!field_70170_p.field_72995_K)
		{
			func_70628_a(true, 0);
			if (field_70146_Z.nextInt(40) == 0)
				func_70600_l(0);
			MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source));
		}
		func_70106_y();
	}

	protected void func_70628_a(boolean recentlyHit, int looting) {}

	protected void func_70600_l(int value) {}

	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected boolean func_70650_aV()
	{
		return false;
	}

	protected String func_70639_aQ()
	{
		return null;
	}

	protected String func_70621_aR()
	{
		return "game.neutral.hurt";
	}

	protected String func_70673_aS()
	{
		return "game.neutral.die";
	}
}
