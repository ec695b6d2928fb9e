// Stand-in for the Thermal Expansion mod: registers plain items under the names the recipes look up.
package cofh.thermalexpansion;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

@Mod(modid = "ThermalExpansion", name = "Thermal Expansion (stand-in)")
public class ThermalExpansion
{
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Real Thermal Foundation items come from its own separate mod, not from Thermal
		// Expansion.
		GameRegistry.registerItem(new Item().func_77655_b("thermalfoundation.storage"), "Storage", "ThermalFoundation");
		GameRegistry.registerItem(new Item().func_77655_b("thermalfoundation.material"), "material", "ThermalFoundation");
		GameRegistry.registerItem(new Item().func_77655_b("thermalfoundation.ore"), "Ore", "ThermalFoundation");
		GameRegistry.registerItem(new Item().func_77655_b("thermalexpansion.frame"), "Frame");
		GameRegistry.registerItem(new Item().func_77655_b("thermalexpansion.capacitor"), "capacitor");
	}
}
