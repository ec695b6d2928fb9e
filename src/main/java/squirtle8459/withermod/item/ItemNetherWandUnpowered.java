/*
 * Implements the durability-based counterpart of the powered wand. When a non-fake player is
 * sneaking on a block, using it ticks that block or its tile entity tickSpeed() times and then
 * damages the stack by damage(). The maximum durability, speed and damage per use come from
 * WitherConfig through getters that fall back to defaults for values of 0 or less. A FakePlayer
 * never ticks anything with it; each of its uses instead has about a one-in-three chance to damage
 * the stack.
 */
package squirtle8459.withermod.item;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import squirtle8459.withermod.common.WitherConfig;
import squirtle8459.withermod.common.WitherMod;

public class ItemNetherWandUnpowered extends Item
{

	public int durability()
	{
		if (WitherConfig.durabilitywandDurability >= 1 && WitherConfig.durabilitywandDurability <= Integer.MAX_VALUE)
		{
			return WitherConfig.durabilitywandDurability;
		} else
		{
			return WitherConfig.durabilitywandDurability_Default;
		}
	}
	
	public int tickSpeed()
	{
		if (WitherConfig.durabilitywandSpeed >= 1 && WitherConfig.durabilitywandSpeed <= Integer.MAX_VALUE)
		{
			return WitherConfig.durabilitywandSpeed;
		} else
		{
			return WitherConfig.durabilitywandSpeed_Default;
		}
	}	

	public int damage()
	{
		if (WitherConfig.durabilitywandUsage >= 1 && WitherConfig.durabilitywandUsage <= Integer.MAX_VALUE)
		{
			return WitherConfig.durabilitywandUsage;
		} else
		{
			return WitherConfig.durabilitywandUsage_Default;
		}
	}
	
	public ItemNetherWandUnpowered()
	{
		this.func_77637_a(WitherMod.TabWither);
		this.field_77777_bU = 1;
		this.canRepair = false;
		this.setNoRepair();
		// The max damage is read from durability() each time, in func_77612_l below.
		this.func_77656_e(durability());  
		this.field_77789_bW = true;
	}

	@Override
	public int func_77612_l()
	{
		return durability();
	}
	
	// Tooltip
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lores, boolean advanced)
	{	
		if (GuiScreen.func_146272_n())
		{
			// Remaining durability is the maximum minus the current damage, e.g. a maximum of 500
			// with 120 damage shows 380/500.
			int maxUsage = stack.func_77958_k();
			int curUsage = stack.func_77960_j();
			lores.add(EnumChatFormatting.LIGHT_PURPLE + "Durability: " + EnumChatFormatting.GOLD + (maxUsage - curUsage) + EnumChatFormatting.LIGHT_PURPLE + "/" + EnumChatFormatting.GOLD + maxUsage);
			lores.add(EnumChatFormatting.AQUA + "Quickly Increases Block TickRate!");
			lores.add(EnumChatFormatting.LIGHT_PURPLE + "Speed-Rate: " + EnumChatFormatting.GOLD + tickSpeed() + EnumChatFormatting.LIGHT_PURPLE + ", Durability Usage: " + EnumChatFormatting.GOLD + damage());
			lores.add(EnumChatFormatting.DARK_RED + "This Item Cannot Be Automated With 'Fake Players'");
			lores.add(EnumChatFormatting.DARK_RED + "Attempting To Automate Will Slowly Damage The Item");
			lores.add(EnumChatFormatting.DARK_RED + "This Item Does Not Work On Some Things!");
	
		} else
		{
			lores.add(EnumChatFormatting.GRAY + "Hold " + EnumChatFormatting.LIGHT_PURPLE + "Shift" + EnumChatFormatting.RESET + EnumChatFormatting.GRAY + " For Details");	
		}
	}
	
	@Override
	public boolean func_77648_a(ItemStack container, EntityPlayer player, World world, int x, int y, int z, int face, float hitX, float hitY, float hitZ)
	{
		
		// Nothing happens unless world.field_72995_K is false, and the method returns true on
		// every path except the crop grower refusal.
		if (!world.field_72995_K)
		{        	        	
        	int maxUsage = container.func_77958_k();
        	int curUsage = container.func_77960_j();

        	// Use is allowed while damage has not passed the maximum, so a stack whose damage
        	// equals the maximum can still be used.
        	if (curUsage <= maxUsage)
        	{
        		if(!(player instanceof FakePlayer))
        		{
        			if (player.func_70093_af())
        			{
            	    	
        				Block block = world.func_147439_a(x, y, z);
        				TileEntity tileEntity = world.func_147438_o(x, y, z);
        	    	
						// Every non-fake player is refused on both crop grower tiers with a
						// message, a 100-tick potion effect at amplifier 1 and lightning at the
						// block; no ticking or damage happens.
						if (block == WitherMod.CropGrowerTier1 || block == WitherMod.CropGrowerTier2)
						{
								player.func_145747_a(new ChatComponentText("No.. Just No.."));
								player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 1));	
								world.func_72942_c(new EntityLightningBolt(world, x, y, z));
							return false;
						}
        	    	
        				// Unlike the powered wand there is no immersiveengineering, furnace or
        				// neighbour special case: tile entities that cannot update or are flagged
        				// by func_145837_r() are simply skipped, though durability is still spent
        				// after the loop.
        				for (int i = 0; i < tickSpeed(); i++)
        				{     	          
        					if (tileEntity == null)
        					{
        						world.func_147464_a(x, y, z, block, block.func_149738_a(world));
                        		block.func_149674_a(world, x, y, z, world.field_73012_v);            		
        					}
                    		else if (tileEntity.canUpdate())
                    		{
                    			if (tileEntity.func_145837_r() == false)
                    			{
                    				tileEntity.func_145845_h();
                    			}
                    		}                                     		
        				}
            	    	
        				/* Effect Durability Here */
        				container.func_77972_a(damage(), player);
        			} else
        			{
        				// Reports remaining durability using the same maximum-minus-damage figure
        				// as the tooltip.
        				player.func_146105_b(new ChatComponentText("[" + this.func_77653_i(container) + "]" + " Durability: " + (maxUsage - curUsage) + "/" + maxUsage));
        			}
        		} else
        		{	
        			// Fake players slowly wear the wand down instead of using it
        			Random r = new Random();
        			float chance = r.nextFloat();
        			// nextFloat() returns a value in [0, 1), so about 33 percent of fake-player
        			// uses cost damage() durability and the rest cost nothing; a new Random is
        			// made on each such use.
        			if (chance <= 0.33f)
        			{
        				container.func_77972_a(damage(), player);      			
        			}
        		}
        	}
		}	        	
        return true;				
	}
	
	// Note Texture
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("WitherEnhancement:NetherWandUnpowered");
	}

}
