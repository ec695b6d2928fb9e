/*
 * Handles three events. A wither's death may spawn extra EntityDetachedWither mobs, and while
 * stealthyWither is set, the boss health overlay and wither sounds are suppressed. Both client
 * handlers read the player and world through Minecraft.func_71410_x() rather than from the event.
 */
package squirtle8459.withermod.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.entity.EntityDetachedWither;

public class OnWitherEvent
{
	public static double rand;
 public Random r = new Random();

  /**
   * Spawn chance as a fraction. A spawnOnWitherChance from 1 to 100 is divided by 100; otherwise
   * 0.4 is used.
   */
  public float percentVal() {
    float percent = 0.4F;
    if ((WitherConfig.spawnOnWitherChance >= 1) && (WitherConfig.spawnOnWitherChance <= 100)) {
      percent = WitherConfig.spawnOnWitherChance / 100.0F;
    }
    return percent;
  }

  @SubscribeEvent
  public void onDeath(LivingDeathEvent event)
  {
    // Rolled for every death, before the type check, although only a wither's death uses it.
    float chance = this.r.nextFloat();
    if ((event.entity instanceof EntityWither))
    {
      World world = event.entity.field_70170_p;
      if ((WitherConfig.spawnOnWitherDeath) && 
        (!event.entity.field_70170_p.field_72995_K))
      {
        if (chance <= percentVal())
        {
          // Both mobs take the dead entity's field_70142_S/T/U coordinates and are then added to
          // the world, so a successful roll always yields two mobs at one spot.
          EntityDetachedWither NewMob = new EntityDetachedWither(event.entity.field_70170_p);
          NewMob.func_70107_b(event.entity.field_70142_S, event.entity.field_70137_T, event.entity.field_70136_U);
          EntityDetachedWither OtherMob = new EntityDetachedWither(event.entity.field_70170_p);
          OtherMob.func_70107_b(event.entity.field_70142_S, event.entity.field_70137_T, event.entity.field_70136_U);
          world.func_72838_d(NewMob);
          world.func_72838_d(OtherMob);
        }
      }
    }
  }

  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public void onRender(RenderGameOverlayEvent event)
  {
    if (!event.type.equals(RenderGameOverlayEvent.ElementType.BOSSHEALTH)) {
      return;
    }
    EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;

    // Without braces, only the "Wither" name check depends on this null test. With a null
    // field_82827_c the handler goes straight on to the player checks; with a name lacking
    // "Wither" it returns.
    if (BossStatus.field_82827_c != null)
      if (!BossStatus.field_82827_c.contains("Wither"))
        return;
      if (player == null)
        return;
      if ((player.field_70170_p != null) && 
        (player.field_70170_p.field_72995_K) && 
        (event.isCancelable()))
      {
        // Passes the config flag straight in, so with stealthyWither off this call marks the event
        // as not canceled.
        event.setCanceled(WitherConfig.stealthyWither);
      }
    
  }

  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public void onSound(PlaySoundEvent17 event)
  {
    World worldClient = Minecraft.func_71410_x().field_71441_e;
		    if ((worldClient != null) && (worldClient.field_72995_K) && 
		      (event.name.contains("mob.wither")))
		      if (WitherConfig.stealthyWither)
		      {
		        // A null result stops this sound from playing. That happens only when
		        // stealthyWither is on and the sound name contains "mob.wither".
		        event.result = null;
		      }
  }
}
