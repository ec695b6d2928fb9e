package squirtle8459.withermod.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.entity.EntityDetachedWither;

public class OnWitherDeathEvent {      
	
	public static double rand;
	public Random r = new Random();	
	
	//Wither Spawn On Death Chance
	public float percentVal() {
		float  percent  = 0.4F;
		// Only settings from 1 to 100 are used; anything else, including 0, falls back to 0.4. For
		// example, 25 gives 0.25.
		if (WitherConfig.spawnOnWitherChance >= 1 && WitherConfig.spawnOnWitherChance <= 100) {  
			percent = WitherConfig.spawnOnWitherChance / 100F;
		}
		return percent;
	}
	
	@SubscribeEvent
	public void onDeath(LivingDeathEvent e) {

		// The roll is drawn on every death, not only a wither's.
		float chance = r.nextFloat();

		//-Death Event Stuff--------------------------------------------------------------------------------------------------------------------------------------------------
		if (e.entity instanceof EntityWither) {
			if (WitherConfig.spawnOnWitherDeath) { //Be able to turn off detached withers spawning on base wither death 
				if (!e.entity.field_70170_p.field_72995_K) { //Run only on server side 
					// The roll is in [0, 1), so a setting of 100 gives 1.0 and always spawns.
					if (chance <= percentVal()) { //Chance of spawning

						World world = e.entity.field_70170_p;
						EntityDetachedWither NewMob = new EntityDetachedWither(e.entity.field_70170_p);
						NewMob.func_70107_b(e.entity.field_70142_S, e.entity.field_70137_T, e.entity.field_70136_U); //Spawn Detached Wither at actual wither 
						// Two separate entities are made and added at the same position.
						EntityDetachedWither OtherMob = new EntityDetachedWither(e.entity.field_70170_p);
						OtherMob.func_70107_b(e.entity.field_70142_S, e.entity.field_70137_T, e.entity.field_70136_U); //Spawn Detached Wither at actual wither 

						world.func_72838_d(NewMob); //Spawn them
						world.func_72838_d(OtherMob); //Spawn them
					}
				}
			}
		}
	}
}
