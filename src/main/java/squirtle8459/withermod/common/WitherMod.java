/*
 * Mod entry class that FML drives through its events. preInit builds the Configuration, fills
 * WitherConfig and calls WitherRegistery.init; load then sets up rendering, the entity, the GUI
 * handler, event handlers and recipes; serverLoad registers the chat commands each time a server
 * starts. Item and block objects are static fields created when this class initialises. The static
 * config is shared with WitherConfig and ConfigGui, and its values must be loaded before
 * WitherCrafting.init reads them.
 */
package squirtle8459.withermod.common;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import squirtle8459.withermod.block.BlockCropGrowerTier1;
import squirtle8459.withermod.block.BlockCropGrowerTier2;
import squirtle8459.withermod.command.CalcCommand;
import squirtle8459.withermod.command.ClearChatCommand;
import squirtle8459.withermod.command.GetCoordsCommand;
import squirtle8459.withermod.command.GetRFCommand;
import squirtle8459.withermod.command.SetRFCommand;
import squirtle8459.withermod.command.WitherVersion;
import squirtle8459.withermod.creativetab.CreativeTabWither;
import squirtle8459.withermod.entity.EntityDetachedWither;
import squirtle8459.withermod.handler.EntityHandler;
import squirtle8459.withermod.handler.GuiElementHandler;
import squirtle8459.withermod.handler.MobDropItemEvent;
import squirtle8459.withermod.handler.OnWitherEvent;
import squirtle8459.withermod.item.ItemAdvancedNetherModuleCore;
import squirtle8459.withermod.item.ItemEmptyNetherStar;
import squirtle8459.withermod.item.ItemNetherCapacitor;
import squirtle8459.withermod.item.ItemNetherModuleCore;
import squirtle8459.withermod.item.ItemNetherShard;
import squirtle8459.withermod.item.ItemNetherWandPowered;
import squirtle8459.withermod.item.ItemNetherWandUnpowered;
import squirtle8459.withermod.item.ItemPortaCrafter;

@Mod(
		modid = "WitherEnhancement",
		name = "Wither Enhancement",
		version = "0.1.0 Release",
		guiFactory = "squirtle8459.withermod.common.WitherGuiFactory",
		dependencies = WitherMod.DEPENDENCIES
		)

public class WitherMod 
{
	public static final String modid = "WitherEnhancement";
	public static final String version = "0.1.0 Release";
	/**
	 * Requires ThermalExpansion to load before this mod and asks to load after every other mod;
	 * the recipes use ThermalExpansionHandler's ingredients.
	 */
	public static final String DEPENDENCIES = "required-after:ThermalExpansion;after:*;";

	/**
	 * FML fills this with the client or server proxy class named here, depending on side; load
	 * calls registerRenderThings on it.
	 */
	@SidedProxy (clientSide = "squirtle8459.withermod.client.ClientProxy", serverSide = "squirtle8459.withermod.common.CommonProxy")
	public static CommonProxy proxy;
	
	/**
	 * FML sets this to the loaded mod object; WitherConfig.syncConfig registers it on the FML
	 * event bus.
	 */
	@Mod.Instance ("WitherEnhancement")
	public static WitherMod instance;

	public static CreativeTabs TabWither = new CreativeTabWither(CreativeTabs.getNextID(), "WitherTab");
	
	//Commands
	public static WitherVersion versionCommand = null;
	public static CalcCommand calcCommand = null;
	public static SetRFCommand setRFCommand = null;
	public static GetRFCommand getRFCommand = null;
	public static GetCoordsCommand getCoordsCommand = null;
	public static ClearChatCommand clearChatCommand = null;
	
	/**
	 * Stays null until preInit, so syncConfig and ConfigGui must not run earlier.
	 */
	public static Configuration config;
	
	@Mod.EventHandler // Registers The Commands Into The Server
	public void serverLoad(FMLServerStartingEvent event)
	{
		event
        .registerServerCommand(new WitherVersion());
		event
        .registerServerCommand(new CalcCommand());
		event
	    .registerServerCommand(new SetRFCommand());
		event
	    .registerServerCommand(new GetRFCommand());
		event
	    .registerServerCommand(new GetCoordsCommand());
		event
	    .registerServerCommand(new ClearChatCommand());
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The Configuration reads the suggested per-mod file when it is constructed, before
		// syncConfig looks up any key.
		config = new Configuration(event.getSuggestedConfigurationFile());
		// Runs here so that disableRecipes and cheapRecipes are set before load calls
		// WitherCrafting.init.
		WitherConfig.syncConfig();
		WitherRegistery.init();
	}
	
	@SubscribeEvent
	public void OnConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		// The event fires for any mod's config screen, so only this mod's id triggers a re-sync.
		if (event.modID.equals(WitherMod.modid))
		{
			// Re-reading pulls in the edited values, and syncConfig saves the file because
			// hasChanged is true after an edit.
			WitherConfig.syncConfig();
		}
	}
	
	//Registeries
	public static Item NetherShard = (new ItemNetherShard()).func_77655_b("NetherShard");
	/**
	 * Like every item and block field here, this is created during class initialisation, before
	 * any FML event handler runs.
	 */
	public static Item PortaCrafter = (new ItemPortaCrafter()).func_77655_b("PortaCrafter");
	public static Item EmptyNetherStar = (new ItemEmptyNetherStar()).func_77655_b("EmptyNetherStar");
	public static Item NetherCapacitor = (new ItemNetherCapacitor()).func_77655_b("NetherCapacitor");
	public static Item NetherModuleCore = (new ItemNetherModuleCore()).func_77655_b("NetherModuleCore");
	public static Item NetherWandPowered = (new ItemNetherWandPowered()).func_77655_b("NetherWandPowered");
	public static Item NetherWandUnpowered = (new ItemNetherWandUnpowered()).func_77655_b("NetherWandUnpowered");
	public static Item AdvancedNetherModuleCore = (new ItemAdvancedNetherModuleCore()).func_77655_b("AdvancedNetherModuleCore");
	
	
	public static Block CropGrowerTier1 = new BlockCropGrowerTier1(Material.field_151576_e).func_149663_c("CropGrowerTier1");
	public static Block CropGrowerTier2 = new BlockCropGrowerTier2(Material.field_151576_e).func_149663_c("CropGrowerTier2");
	
    @Mod.EventHandler
    public void load(FMLInitializationEvent Event)
    {

    	// This call has no effect; the settings were already read in preInit.
    	WitherConfig.init();
    	proxy.registerRenderThings();
    
    	// Registers the entity class under the name "DetachedWither", whose health and damage come
    	// from the Mob_Settings values.
    	EntityHandler.registerMonsters(EntityDetachedWither.class, "DetachedWither");

    	// The handler is tied to this mod instance; screen ids such as WitherGuis.PortaCrafter are
    	// resolved through it.
    	NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiElementHandler());
        MinecraftForge.EVENT_BUS.register(new MobDropItemEvent()); //Registers Handler
        MinecraftForge.EVENT_BUS.register(new OnWitherEvent());
        
        // Recipes are registered last, after config values, items and handlers are in place.
        WitherCrafting.init();
    }
    
    
}
