/*
 * Registers the mod's crafting recipes with GameRegistry during WitherMod.load. All of them are
 * skipped when disableRecipes is on. Several recipes take ingredients from
 * ThermalExpansionHandler's static fields and from WitherMod's static items and blocks. The two
 * module core recipes take their output count from cheapModifier.
 */
package squirtle8459.withermod.common;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import squirtle8459.withermod.handler.ThermalExpansionHandler;

public class WitherCrafting
{
	/**
	 * Gives the output stack size for the module core recipes: 2 when cheapRecipes is on,
	 * otherwise 1. With cheap recipes on, one craft of the Nether Module Core yields 2.
	 */
	public static int cheapModifier()
	{
		if(WitherConfig.cheapRecipes == true)
		{
			return 2;
		}
		return 1;
	}
	
	public static final void init()
	{
	    // Returning here means no recipe below is added. The flag must already have been read by
	    // syncConfig in preInit.
	    if(WitherConfig.disableRecipes == true)
	    {
	    	return;
	    }
	    
	    new WitherMod();
	    // ThermalExpansionHandler is constructed before the recipes below read its static
	    // ingredient fields.
	    new ThermalExpansionHandler();
	    
		// Empty Nether Star
		GameRegistry.addRecipe(new ItemStack(WitherMod.EmptyNetherStar, 1), new Object[] 
			 {"YXY","XZX","YXY" , 'X', WitherMod.NetherShard, 'Y', Blocks.field_150425_aM, 'Z', new ItemStack(Items.field_151144_bL, 1, 1)});
		
		// Nether Capacitor
		GameRegistry.addRecipe(new ItemStack(WitherMod.NetherCapacitor, 1), new Object[] 
			 {" W ","XYX","WZW" , 'W', Items.field_151137_ax, 'X', WitherMod.EmptyNetherStar, 'Y', ThermalExpansionHandler.emptyResonantCapacitor, 'Z', ThermalExpansionHandler.fullTesseractFrame});
			
	    // Nether Module Core. Each pattern row is three grid slots, a space is an empty slot, and
	    // the character/ingredient pairs that follow map each letter to its item.
	    GameRegistry.addRecipe(new ItemStack(WitherMod.NetherModuleCore, cheapModifier()), new Object[]
	    	 {"VWV", "XYX", "VZV", 'V', Items.field_151137_ax, 'W', Items.field_151072_bj, 'X', WitherMod.NetherShard, 'Y', ThermalExpansionHandler.enderiumNugget, 'Z', Items.field_151113_aN});

	    // Advanced Nether Module Core
	    GameRegistry.addRecipe(new ItemStack(WitherMod.AdvancedNetherModuleCore, cheapModifier()), new Object[]
	    	 {"XYX", "YZY", "XYX", 'X', ThermalExpansionHandler.shinyBlock, 'Y', WitherMod.NetherModuleCore, 'Z', ThermalExpansionHandler.enderiumBlock});
	    
	    // UnPowered Nether Wand
		GameRegistry.addRecipe(new ItemStack(WitherMod.NetherWandUnpowered, 1), new Object[] 
		    {"  Y", " Z ", "Z  ",'Y', Items.field_151156_bN, 'Z', WitherMod.NetherModuleCore});
		
		// Powered Nether Wand
		GameRegistry.addRecipe(new ItemStack(WitherMod.NetherWandPowered, 1), new Object[] 
		    {"  Y", " Z ", "Z  ",'Y', WitherMod.EmptyNetherStar, 'Z', WitherMod.AdvancedNetherModuleCore});
		    
	    // PortaCrafter
	    GameRegistry.addShapelessRecipe(new ItemStack(WitherMod.PortaCrafter, 1), WitherMod.NetherModuleCore,  Blocks.field_150462_ai); // ModuleCore and CraftingTable

		//BASE Nether Grower
		GameRegistry.addRecipe(new ItemStack(WitherMod.CropGrowerTier1), new Object[] 
		{"XYX", "YZY", "XYX", 'X', Blocks.field_150398_cm, 'Y', Items.field_151113_aN, 'Z', WitherMod.NetherWandUnpowered});
		    
		//Powered Nether Grower
		GameRegistry.addRecipe(new ItemStack(WitherMod.CropGrowerTier2), new Object[] 
		{"WXW", "XYX", "WZW", 'W', WitherMod.CropGrowerTier1, 'X', WitherMod.AdvancedNetherModuleCore, 'Y', Blocks.field_150398_cm, 'Z', WitherMod.NetherCapacitor});
	}
}
