/*
 * Event handler that may add extra items when an EntityDetachedWither's drops are handled, based
 * on one random roll per event.
 */
package squirtle8459.withermod.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.init.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherMod;
import squirtle8459.withermod.entity.EntityDetachedWither;

public class MobDropItemEvent
{

	public Random r = new Random();

  /**
   * Returns the shard chance as a fraction. A configured shardDropChance from 1 to 100 is divided
   * by 100, so 40 gives 0.4; any other value falls back to 0.25.
   */
  public float percentVal() {
    float percent = 0.25F;
    if ((WitherConfig.shardDropChance >= 1) && (WitherConfig.shardDropChance <= 100)) {
      percent = WitherConfig.shardDropChance / 100.0F;
    }
    return percent;
  }

  @SubscribeEvent
  public void onEntityDrop(LivingDropsEvent event)
  {
    // One roll feeds both checks, so the two outcomes are linked. With the default 0.25, every
    // roll at or below 0.15 that triggers the second call also triggers the NetherShard call.
    float chance = this.r.nextFloat();
    if ((event.entityLiving instanceof EntityDetachedWither))
    {
        if (chance <= percentVal()) {
          event.entity.func_145779_a(WitherMod.NetherShard, 1);
        }
        if (chance <= 0.15F) {
          event.entity.func_145779_a(Items.field_151044_h, 1);
        }
      }
    
  }
}
