/*
 * Registers the mod's content with Forge: eight items taken from WitherMod's static fields, two
 * crop-grower blocks each paired with its own ItemBlock class, and the two crop-grower tile entity
 * classes, each item and block with an en_US display name added through LanguageRegistry. init()
 * reads WitherMod's fields when it is called, so they need their values before it runs. The string
 * passed to each register call is the id Forge saves in world data, so renaming one leaves
 * existing worlds holding entries under the old id.
 */
package squirtle8459.withermod.common;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import squirtle8459.withermod.entity.TileEntityCropGrowerTier1;
import squirtle8459.withermod.entity.TileEntityCropGrowerTier2;
import squirtle8459.withermod.item.ItemBlockCropGrowerTier1;
import squirtle8459.withermod.item.ItemBlockCropGrowerTier2;

public final class WitherRegistery
{
	public static final void init()
	{
		new WitherMod();

		// Gives the en_US display name for the language key entity.DetachedWither.name, which
		// follows the entity.<name>.name key pattern.
		LanguageRegistry.instance().addStringLocalization("entity.DetachedWither.name", "en_US", "Detached Wither");

		GameRegistry.registerItem(WitherMod.NetherShard, "NetherStarShard");
		LanguageRegistry.addName(WitherMod.NetherShard, "Nether Star Shard");
		
		GameRegistry.registerItem(WitherMod.EmptyNetherStar, "EmptyNetherStar");
		LanguageRegistry.addName(WitherMod.EmptyNetherStar, "Nether Star (Empty)");
		
		GameRegistry.registerItem(WitherMod.NetherCapacitor, "NetherFluxCapacitor");
		LanguageRegistry.addName(WitherMod.NetherCapacitor, "Nether Flux Capacitor");

		GameRegistry.registerItem(WitherMod.NetherModuleCore, "NetherModuleCore");
		LanguageRegistry.addName(WitherMod.NetherModuleCore, "Nether Module Core");
		
		GameRegistry.registerItem(WitherMod.AdvancedNetherModuleCore, "AdvancedNetherModuleCore");
		LanguageRegistry.addName(WitherMod.AdvancedNetherModuleCore, "Advanced Nether Module Core");
		
		GameRegistry.registerItem(WitherMod.NetherWandPowered, "NetherTimeWandPowered");
		LanguageRegistry.addName(WitherMod.NetherWandPowered, "Advanced Nether Time Wand");

		GameRegistry.registerItem(WitherMod.NetherWandUnpowered, "NetherTimeWandUnpowered");
		LanguageRegistry.addName(WitherMod.NetherWandUnpowered, "Nether Time Wand");
		
		GameRegistry.registerItem(WitherMod.PortaCrafter, "PortaCrafter");
		LanguageRegistry.addName(WitherMod.PortaCrafter, "Porta-Bench");
		
		// Blocks are registered with an ItemBlock class, not an instance, so each block also gets
		// an item form built from that class.
		GameRegistry.registerBlock(WitherMod.CropGrowerTier1, ItemBlockCropGrowerTier1.class, "CropGrowerTier1");
		LanguageRegistry.addName(WitherMod.CropGrowerTier1, "Crop Grower Tier 1");
		
		GameRegistry.registerBlock(WitherMod.CropGrowerTier2, ItemBlockCropGrowerTier2.class, "CropGrowerTier2");
		LanguageRegistry.addName(WitherMod.CropGrowerTier2, "Crop Grower Tier 2");

		// These lowercase-first ids key the saved tile entity data, so they must stay unchanged
		// once worlds exist.
		GameRegistry.registerTileEntity(TileEntityCropGrowerTier1.class,"tileEntityCropGrowerTier1");
		GameRegistry.registerTileEntity(TileEntityCropGrowerTier2.class,"tileEntityCropGrowerTier2");
	}
}
