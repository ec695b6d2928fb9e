/*
 * Tests the Detached Wither mob and the mod's handlers around Withers. It covers creating the mob
 * by its registered name with config-driven health and damage, and the effects of its attack. It
 * checks the mob's death drops, plus the shard and coal added on the drops event. It checks that
 * two mobs appear where a dying Wither was, that the Wither boss bar and sounds are hidden, and
 * that the client renderer works. kill deals one large hit and returns the entities appended to
 * the world's list meanwhile, and count totals the stack sizes of one item among them. Tests set
 * WitherConfig statics directly, and reloadConfig resyncs them after each test so no change leaks.
 */
package squirtle8459.withermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherMod;
import squirtle8459.withermod.entity.EntityDetachedWither;
import squirtle8459.withermod.model.ModelDetachedWither;
import squirtle8459.withermod.render.RenderDetachedWither;

class DetachedWitherTest extends GameTest
{
	@AfterEach
	void reloadConfig()
	{
		WitherConfig.syncConfig();
	}

	/** Kills it as the game does: what it left in its world. */
	private static List<Entity> kill(EntityLivingBase victim)
	{
		// Entities the death adds are appended after index n, so the sublist from n holds only the
		// drops or spawns. It is copied so later changes to the world list cannot alter the
		// result.
		List<Entity> all = victim.field_70170_p.field_72996_f;
		int n = all.size();
		// 1000 damage is far above the mob's 40 health, and the assertion requires that the hit
		// lands.
		assertTrue(victim.func_70097_a(DamageSource.field_76377_j, 1000));
		return new ArrayList<Entity>(all.subList(n, all.size()));
	}

	private static int count(List<Entity> entities, Item item)
	{
		int n = 0;
		for (Entity e : entities)
			if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item)
				n += ((EntityItem) e).func_92059_d().field_77994_a;
		return n;
	}

	private static double attribute(EntityDetachedWither mob, IAttribute attribute)
	{
		return mob.func_110148_a(attribute).func_111126_e();
	}

	@Test
	void createdByNameWithConfigAttributesSwordAndNature()
	{
		// The registered name "DetachedWither" must produce this class.
		Entity e = EntityList.func_75620_a("DetachedWither", server.world);
		assertTrue(e instanceof EntityDetachedWither);
		EntityDetachedWither mob = (EntityDetachedWither) e;
		assertEquals("Detached Wither", mob.func_70005_c_());
		assertEquals(40F, mob.func_110143_aJ());
		assertEquals(1.5, attribute(mob, SharedMonsterAttributes.field_111264_e));
		// Compared within 1e-6, since the stored value may carry floating-point rounding.
		assertEquals(0.46, attribute(mob, SharedMonsterAttributes.field_111263_d), 1e-6);
		assertEquals(40, attribute(mob, SharedMonsterAttributes.field_111265_b));
		assertEquals(0.5, attribute(mob, SharedMonsterAttributes.field_111266_c));
		// Slot 0 starts empty. After func_110161_a(null) it holds Items.field_151041_m.
		assertNull(mob.func_71124_b(0));
		mob.func_110161_a(null);
		assertEquals(Items.field_151041_m, mob.func_71124_b(0).func_77973_b());
		assertEquals(EnumCreatureAttribute.UNDEAD, mob.func_70668_bt());
		assertTrue(mob.func_70045_F());
		// health and damage follow the config; out of range they fall back to 40 and 1.5
		WitherConfig.maxHealth = 60;
		WitherConfig.damageAmount = 3;
		// A fresh mob is built to pick up the changed values.
		mob = new EntityDetachedWither(server.world);
		assertEquals(60F, mob.func_110143_aJ());
		assertEquals(3, attribute(mob, SharedMonsterAttributes.field_111264_e));
		WitherConfig.maxHealth = 0.4;
		WitherConfig.damageAmount = 0.2;
		mob = new EntityDetachedWither(server.world);
		assertEquals(40F, mob.func_110143_aJ());
		assertEquals(1.5, attribute(mob, SharedMonsterAttributes.field_111264_e));
	}

	@Test
	void attackHurtsAPlayerAndPoisonsAndBlindsIt()
	{
		EntityDetachedWither mob = new EntityDetachedWither(server.world);
		EntityPlayerMP victim = new EntityPlayerMP(server.world, new GameProfile(UUID.randomUUID(), "Victim"));
		// A 1.5 hit takes a new player from 20 to 18.5 health, and both effects last 50 ticks.
		assertTrue(mob.func_70652_k(victim));
		assertEquals(18.5F, victim.func_110143_aJ());
		assertEquals(50, victim.getActivePotionEffect(Potion.field_76436_u.field_76415_H).func_76459_b());
		assertEquals(50, victim.getActivePotionEffect(Potion.field_76440_q.field_76415_H).func_76459_b());
		// an attack that hurts nothing (the target is already dead) gives no effects
		EntityPlayerMP dead = new EntityPlayerMP(server.world, new GameProfile(UUID.randomUUID(), "Dead"));
		kill(dead);
		// Attacking the already dead player returns false and adds no effect.
		assertFalse(mob.func_70652_k(dead));
		assertNull(dead.getActivePotionEffect(Potion.field_76436_u.field_76415_H));
		// nor does one on a player in creative mode, who is not hurt
		assertFalse(mob.func_70652_k(player));
		assertEquals(20F, player.func_110143_aJ());
		assertNull(player.getActivePotionEffect(Potion.field_76436_u.field_76415_H));
		assertNull(player.getActivePotionEffect(Potion.field_76440_q.field_76415_H));
	}

	@Test
	void deathDropsBonesDyeRarelyASkullAndTheEventAddsShardAndCoal()
	{
		// A shard chance of 100 makes every death drop exactly one shard, which the loop asserts.
		WitherConfig.shardDropChance = 100;
		// Indexed by the count per death, so bones covers 0 to 2 and dyes 0 to 1. A larger count
		// would throw ArrayIndexOutOfBoundsException.
		int[] bones = new int[3];
		int[] dyes = new int[2];
		int skulls = 0;
		int coal = 0;
		// Over 2000 deaths about 2000/40 = 50 skulls and 2000*15/100 = 300 coal are expected, well
		// inside the 10-150 and 200-400 bounds below.
		for (int i = 0; i < 2000; i++)
		{
			List<Entity> drops = kill(new EntityDetachedWither(server.world));
			bones[count(drops, Items.field_151103_aS)]++;
			dyes[count(drops, Items.field_151100_aR)]++;
			assertEquals(1, count(drops, WitherMod.NetherShard));
			coal += count(drops, Items.field_151044_h);
			for (Entity e : drops)
				if (((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151144_bL)
				{
					assertEquals(1, ((EntityItem) e).func_92059_d().func_77960_j());
					skulls++;
				}
		}
		assertTrue(bones[0] > 0 && bones[1] > 0 && bones[2] > 0 && dyes[0] > 0 && dyes[1] > 0);
		// about 1 in 40 deaths gives the skull, and 15 in 100 the coal
		assertTrue(skulls > 10 && skulls < 150, "skulls " + skulls);
		assertTrue(coal > 200 && coal < 400, "coal " + coal);
	}

	@Test
	void witherDyingOnTheServerLeavesTwoWhereItWasLastTick()
	{
		// Both chances at 100 make the spawn certain, and show that the Wither still gets no
		// shard.
		WitherConfig.spawnOnWitherChance = 100;
		WitherConfig.shardDropChance = 100;
		EntityWither wither = new EntityWither(server.world);
		server.world.func_72838_d(wither);
		wither.func_70107_b(10, 64, 20);
		// The tick leaves 10, 64, 20 as the Wither's last-tick position. Moving it to 12, 70, 25
		// afterwards shows the spawns use that earlier spot, not the one where it dies.
		server.world.tick();
		wither.func_70107_b(12, 70, 25);
		// two mobs and nothing else: the drops event gives a Wither no shard
		List<Entity> left = kill(wither);
		assertEquals(2, left.size());
		// Two distinct entities, not one entity added twice.
		assertFalse(left.get(0) == left.get(1));
		for (Entity e : left)
		{
			assertTrue(e instanceof EntityDetachedWither);
			assertEquals("10.0 64.0 20.0", e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v);
		}
		// spawnOnWitherDeath off, or a death on the client side: none
		WitherConfig.spawnOnWitherDeath = false;
		assertEquals(0, kill(new EntityWither(server.world)).size());
		WitherConfig.spawnOnWitherDeath = true;
		// A Wither dying in the client world must not change that world's entity count.
		World client = Minecraft.func_71410_x().field_71441_e;
		int before = client.field_72996_f.size();
		new EntityWither(client).func_70645_a(DamageSource.field_76377_j);
		assertEquals(before, client.field_72996_f.size());
	}

	/**
	 * Posting returns true when a handler canceled the event.
	 */
	private static boolean canceled(RenderGameOverlayEvent event)
	{
		return MinecraftForge.EVENT_BUS.post(event);
	}

	private static ISound played(String name)
	{
		// A minimal sound whose three float methods all return 0.
		ISound sound = new ISound()
		{
			public float func_147649_g()
			{
				return 0;
			}
			public float func_147654_h()
			{
				return 0;
			}
			public float func_147651_i()
			{
				return 0;
			}
		};
		PlaySoundEvent17 event = new PlaySoundEvent17(name, sound);
		MinecraftForge.EVENT_BUS.post(event);
		// A null result means a handler silenced the sound. A non-null result means it was left to
		// play.
		return event.result;
	}

	@Test
	void stealthyWitherHidesTheBossBarAndSilencesSounds()
	{
		// The bar is hidden only when the boss name is "Wither", only for the Pre event, and only
		// for the BOSSHEALTH element. ALL and the plain event class pass through.
		BossStatus.field_82827_c = "Ender Dragon";
		assertFalse(canceled(new RenderGameOverlayEvent.Pre(ElementType.BOSSHEALTH)));
		BossStatus.field_82827_c = "Wither";
		assertTrue(canceled(new RenderGameOverlayEvent.Pre(ElementType.BOSSHEALTH)));
		assertFalse(canceled(new RenderGameOverlayEvent.Pre(ElementType.ALL)));
		assertFalse(canceled(new RenderGameOverlayEvent(ElementType.BOSSHEALTH)));
		// Wither sounds are silenced, while others such as mob.zombie.say still play.
		assertNull(played("mob.wither.shoot"));
		assertNotNull(played("mob.zombie.say"));
		// stealthyWither off: both left alone
		WitherConfig.stealthyWither = false;
		assertFalse(canceled(new RenderGameOverlayEvent.Pre(ElementType.BOSSHEALTH)));
		assertNotNull(played("mob.wither.shoot"));
	}

	@Test
	void clientRendersTheMobWithItsModelAndTexture() throws Exception
	{
		// Looks up the renderer the client proxy registered for the mob's class.
		Render render = RenderingRegistry.renderers.get(EntityDetachedWither.class);
		assertTrue(render instanceof RenderDetachedWither);
		// The model is read through reflection, with access checks turned off.
		Field model = RenderDetachedWither.class.getDeclaredField("modelEntity");
		model.setAccessible(true);
		assertTrue(model.get(render) instanceof ModelDetachedWither);
		Method texture = RenderDetachedWither.class.getDeclaredMethod("func_110775_a", Entity.class);
		texture.setAccessible(true);
		EntityDetachedWither mob = new EntityDetachedWither(Minecraft.func_71410_x().field_71441_e);
		// The texture is expected under the mod id's textures/models path.
		assertEquals("WitherEnhancement:textures/models/detachedwither.png", texture.invoke(render, mob).toString());
		// Rendering at the origin must finish without throwing.
		render.func_76986_a(mob, 0, 0, 0, 0, 0);
	}
}
