/*
 * Holds the mod's live settings as static fields that other classes read directly. syncConfig
 * fills them from WitherMod.config, so WitherMod.preInit must build that Configuration before the
 * first call. Each setting has a _Default constant, written to the file when its key is missing,
 * and a _Title constant used as the key itself. Settings are grouped into dotted sub-categories
 * under the general category. WitherMod.OnConfigChanged calls syncConfig again after GUI edits.
 */
package squirtle8459.withermod.common;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.config.Configuration;

public class WitherConfig 
{  
	  /**
	   * Each live field below is paired with a _Default and a _Title. Renaming a _Title makes
	   * syncConfig look up a new key, which starts at the default, and the old stored value is no
	   * longer read.
	   */
	  public static boolean disableBar;
	  public static final boolean disableBar_Default = false;
	  public static final String disableBar_Title = "Disable The RF Durabilty Bar";
	  
	  public static boolean disableRecipes;
	  public static final boolean disableRecipes_Default = false;
	  public static final String disableRecipes_Title = "Disable Item Recipes";
	  
	  public static boolean cheapRecipes;
	  public static final boolean cheapRecipes_Default = false;
	  public static final String cheapRecipes_Title = "Enable Cheaper Crafting Recipes";
	  
	  /**
	   * The category comment written by syncConfig lists 0, 1 and 2 as the meaningful values.
	   * syncConfig reads the value with getInt and does not check its range.
	   */
	  public static int commandPerms;
	  public static final int commandPerms_Default = 1;
	  public static final String commandPerms_Title = "Command Permissions";
	  
	  public static boolean stealthyWither;
	  public static final boolean stealthyWither_Default = true;
	  public static final String stealthyWither_Title = "Silence The Wither And Remove Its Boss Bar";
	  
	  public static boolean spawnOnWitherDeath;
	  public static final boolean spawnOnWitherDeath_Default = true;
	  public static final String spawnOnWitherDeath_Title = "Allow Spawn On Wither Death";
	  
	  /**
	   * This is read as a plain int with no clamp, so values outside 0–100 reach the code that
	   * uses it unchanged.
	   */
	  public static int spawnOnWitherChance;
	  public static final int spawnOnWitherChance_Default = 40;
	  public static final String spawnOnWitherChance_Title = "Percentage To Spawn On Wither Death";
	  
	  public static int shardDropChance;
	  public static final int shardDropChance_Default = 25;
	  public static final String shardDropChance_Title = "Shard DropRate Percentage";
	  
	  /**
	   * This and maxHealth are doubles read with getDouble, unlike the int settings around them.
	   */
	  public static double damageAmount;
	  public static final double damageAmount_Default = 1.5D;
	  public static final String damageAmount_Title = "Mob Attack Damage Value";
	  
	  public static double maxHealth;
	  public static final double maxHealth_Default = 40.0D;
	  public static final String maxHealth_Title = "Mob Health Value";
	  
	  /**
	   * The capacitor's three energy settings share one default. Each is read separately, so they
	   * can be changed independently.
	   */
	  public static int capacitorCapacity;
	  public static final int capacitorCapacity_Default = 50000000;
	  public static final String capacitorCapacity_Title = "Capacitor Capacity Value";
	  
	  public static int capacitorMaxReceive;
	  public static final int capacitorMaxReceive_Default = 50000000;
	  public static final String capacitorMaxReceive_Title = "Capacitor MaxReceive Value";
	  
	  public static int capacitorMaxExtract;
	  public static final int capacitorMaxExtract_Default = 50000000;
	  public static final String capacitorMaxExtract_Title = "Capacitor MaxExtract Value";
	  
	  public static int starCapacity;
	  public static final int starCapacity_Default = 1000000;
	  public static final String starCapacity_Title = "Star Capacity Value";
	  
	  public static int starMaxReceive;
	  public static final int starMaxReceive_Default = 833;
	  public static final String starMaxReceive_Title = "Star MaxReceive Value";
	  
	  public static int starMaxExtract;
	  /**
	   * The default of 0 is passed to getInt like every other default, so a missing key is written
	   * as 0.
	   */
	  public static final int starMaxExtract_Default = 0;
	  public static final String starMaxExtract_Title = "Star MaxExtract Value";
	  
	  public static int portacrafterCapacity;
	  public static final int portacrafterCapacity_Default = 921600;
	  public static final String portacrafterCapacity_Title = "Porta-Bench Capacity Value";
	  
	  public static int portacrafterMaxReceive;
	  public static final int portacrafterMaxReceive_Default = 1536;
	  public static final String portacrafterMaxReceive_Title = "Porta-Bench MaxReceive Value";
	  
	  public static int portacrafterUsage;
	  public static final int portacrafterUsage_Default = 256;
	  public static final String portacrafterUsage_Title = "Porta-Bench Usage Value";
	  
	  /**
	   * The three crop grower settings are read from the General_Blocks section, not
	   * General_Items.
	   */
	  public static int cropgrowerCapacity;
	  public static final int cropgrowerCapacity_Default = 12800;
	  public static final String cropgrowerCapacity_Title = "Crop Grower BASE Capacity Value";
	  
	  public static int cropgrowerMaxReceive;
	  public static final int cropgrowerMaxReceive_Default = 1280;
	  public static final String cropgrowerMaxReceive_Title = "Crop Grower BASE MaxReceive Value";
	  
	  public static int cropgrowerUsage;
	  public static final int cropgrowerUsage_Default = 512;
	  public static final String cropgrowerUsage_Title = "Crop Grower BASE Usage Value";
	  
	  /**
	   * These wand settings and the powered wand ones below share the Nether_Time_Wands section.
	   */
	  public static int durabilitywandDurability;
	  public static final int durabilitywandDurability_Default = 156;
	  public static final String durabilitywandDurability_Title = "Nether Wand Durability Value";
	  
	  public static int durabilitywandUsage;
	  public static final int durabilitywandUsage_Default = 1;
	  public static final String durabilitywandUsage_Title = "Nether Wand Usage Value";
	  
	  public static int durabilitywandSpeed;
	  public static final int durabilitywandSpeed_Default = 250;
	  public static final String durabilitywandSpeed_Title = "Nether Wand Speed Value";
	  
	  public static int poweredwandCharge;
	  public static final int poweredwandCharge_Default = 200000;
	  public static final String poweredwandCharge_Title = "Powered Nether Wand Charge Value";
	  
	  public static int poweredwandUsage;
	  public static final int poweredwandUsage_Default = 2500;
	  public static final String poweredwandUsage_Title = "Powered Nether Wand Usage Value";
	  
	  public static int poweredwandSpeed;
	  public static final int poweredwandSpeed_Default = 200;
	  public static final String poweredwandSpeed_Title = "Powered Nether Wand Speed Value";
	  
	  public static int poweredwandMaxReceive;
	  public static final int poweredwandMaxReceive_Default = 2500;
	  public static final String poweredwandMaxReceive_Title = "Powered Nether Wand MaxReceive Value";
  
  /**
   * Each config.get call creates the key with its default if the file lacks it, then returns the
   * stored property. The getBoolean, getInt or getDouble call falls back to the given default when
   * the stored text cannot be parsed as that type. For example, a stored spawn chance of "abc"
   * leaves spawnOnWitherChance at 40.
   */
  public static void syncConfig()
  {
	  // Registering WitherMod.instance on the FML bus is what lets its @SubscribeEvent handler
	  // OnConfigChanged receive GUI change events. This line runs on every call, including calls
	  // made from that handler.
	  FMLCommonHandler.instance().bus().register(WitherMod.instance);

	  {
		  // Configuration.CATEGORY_GENERAL is "general", so this builds "general.Options". The dot
		  // makes it a child of general, which is why ConfigGui, listing general's children, shows
		  // each section built here.
		  String OPTIONS = Configuration.CATEGORY_GENERAL + "." + "Options";
		  // The comment text embeds WitherMod.version and documents the commandPerms levels next
		  // to the options.
		  WitherMod.config.addCustomCategoryComment(OPTIONS + ".", "[Mod Version: " + WitherMod.version + "], Command Permissions: 0 = No Permissions, 1 = Creative Mode Required, 2 = Operator Level Required");
		  
		  disableBar = WitherMod.config.get(OPTIONS, disableBar_Title, disableBar_Default).getBoolean(disableBar_Default);
		  disableRecipes = WitherMod.config.get(OPTIONS, disableRecipes_Title, disableRecipes_Default).getBoolean(disableRecipes_Default);
		  stealthyWither = WitherMod.config.get(OPTIONS, stealthyWither_Title, stealthyWither_Default).getBoolean(stealthyWither_Default);
		  cheapRecipes = WitherMod.config.get(OPTIONS, cheapRecipes_Title, cheapRecipes_Default).getBoolean(cheapRecipes_Default);
		  // The value is read as an int, and any integer stored in the file is accepted here as
		  // is.
		  commandPerms = WitherMod.config.get(OPTIONS, commandPerms_Title, commandPerms_Default).getInt(commandPerms_Default);
	  }
	  
	  {
		  String mobSettings = Configuration.CATEGORY_GENERAL + "." + "Mob_Settings";
		  // Section for the mob settings read below; its comment text states the expected ranges.
		  WitherMod.config.addCustomCategoryComment(mobSettings, "Values For The Detached Wither, Mob Health Default Range 1 - 2147483647, Mob Damage Default Range 1 - 2147483647");

		  spawnOnWitherDeath = WitherMod.config.get(mobSettings, spawnOnWitherDeath_Title, spawnOnWitherDeath_Default).getBoolean(spawnOnWitherDeath_Default);	 
		  // The two chance values are taken as whole-number percentages; getInt keeps the default
		  // of 40 or 25 when the stored text is not a number.
		  spawnOnWitherChance = WitherMod.config.get(mobSettings, spawnOnWitherChance_Title, spawnOnWitherChance_Default).getInt(spawnOnWitherChance_Default);
		  shardDropChance = WitherMod.config.get(mobSettings, shardDropChance_Title, shardDropChance_Default).getInt(shardDropChance_Default);
		  // getDouble accepts fractional values, so the default 1.5 round-trips through the file.
		  damageAmount = WitherMod.config.get(mobSettings, damageAmount_Title, damageAmount_Default).getDouble(damageAmount_Default);
		  maxHealth = WitherMod.config.get(mobSettings, maxHealth_Title, maxHealth_Default).getDouble(maxHealth_Default);
	  }
	  
	  {
		  String generalItems = Configuration.CATEGORY_GENERAL + "." + "General_Items";
		  WitherMod.config.addCustomCategoryComment(generalItems, "All Items DEFAULT Range: 1 - 2147483647");
		  
		  // Capacitor, star and porta-bench values are all read from the General_Items section in
		  // this block.
		  capacitorCapacity = WitherMod.config.get(generalItems, capacitorCapacity_Title, capacitorCapacity_Default).getInt(capacitorCapacity_Default);
		  capacitorMaxReceive = WitherMod.config.get(generalItems, capacitorMaxReceive_Title, capacitorMaxReceive_Default).getInt(capacitorMaxReceive_Default);
		  capacitorMaxExtract = WitherMod.config.get(generalItems, capacitorMaxExtract_Title, capacitorMaxExtract_Default).getInt(capacitorMaxExtract_Default);
		  starCapacity = WitherMod.config.get(generalItems, starCapacity_Title, starCapacity_Default).getInt(starCapacity_Default);
		  starMaxReceive = WitherMod.config.get(generalItems, starMaxReceive_Title, starMaxReceive_Default).getInt(starMaxReceive_Default);
		  starMaxExtract = WitherMod.config.get(generalItems, starMaxExtract_Title, starMaxExtract_Default).getInt(starMaxExtract_Default);
		  portacrafterCapacity = WitherMod.config.get(generalItems, portacrafterCapacity_Title, portacrafterCapacity_Default).getInt(portacrafterCapacity_Default);
		  portacrafterMaxReceive = WitherMod.config.get(generalItems, portacrafterMaxReceive_Title, portacrafterMaxReceive_Default).getInt(portacrafterMaxReceive_Default);
		  portacrafterUsage = WitherMod.config.get(generalItems, portacrafterUsage_Title, portacrafterUsage_Default).getInt(portacrafterUsage_Default);
	  }

	  {
		  String Wands = Configuration.CATEGORY_GENERAL + "." + "Nether_Time_Wands";
		  WitherMod.config.addCustomCategoryComment(Wands, "Change Wand Values, Durability Wand Default Range: 1- 2147483647, Powered Wand Default Range: 1 - 2147483647, Tick-Speed Default Range: 1 - 2147483647");
		  
		  // The durability wand is read first and the powered wand second; poweredwandSpeed is
		  // read last even though its field is declared before poweredwandMaxReceive.
		  durabilitywandDurability = WitherMod.config.get(Wands, durabilitywandDurability_Title, durabilitywandDurability_Default).getInt(durabilitywandDurability_Default);
		  durabilitywandUsage = WitherMod.config.get(Wands, durabilitywandUsage_Title, durabilitywandUsage_Default).getInt(durabilitywandUsage_Default);
		  durabilitywandSpeed = WitherMod.config.get(Wands, durabilitywandSpeed_Title, durabilitywandSpeed_Default).getInt(durabilitywandSpeed_Default);	  
		  poweredwandCharge = WitherMod.config.get(Wands, poweredwandCharge_Title, poweredwandCharge_Default).getInt(poweredwandCharge_Default);
		  poweredwandUsage = WitherMod.config.get(Wands, poweredwandUsage_Title, poweredwandUsage_Default).getInt(poweredwandUsage_Default);
		  poweredwandMaxReceive = WitherMod.config.get(Wands, poweredwandMaxReceive_Title, poweredwandMaxReceive_Default).getInt(poweredwandMaxReceive_Default);
		  poweredwandSpeed = WitherMod.config.get(Wands, poweredwandSpeed_Title, poweredwandSpeed_Default).getInt(poweredwandSpeed_Default);
	  }
	  
	  {
		  String generalBlocks = Configuration.CATEGORY_GENERAL + "." + "General_Blocks";
		  WitherMod.config.addCustomCategoryComment(generalBlocks, "All Blocks DEFAULT Range: 1 - 2147483647");

		  // Crop grower values are read last, after every item section.
		  cropgrowerCapacity = WitherMod.config.get(generalBlocks, cropgrowerCapacity_Title, cropgrowerCapacity_Default).getInt(cropgrowerCapacity_Default);
		  cropgrowerMaxReceive = WitherMod.config.get(generalBlocks, cropgrowerMaxReceive_Title, cropgrowerMaxReceive_Default).getInt(cropgrowerMaxReceive_Default);
		  cropgrowerUsage = WitherMod.config.get(generalBlocks, cropgrowerUsage_Title, cropgrowerUsage_Default).getInt(cropgrowerUsage_Default);
	  }

	  	// The file is written only when something changed. On a first run with no file, every get
	  	// call adds its key, so the file is saved with all defaults. A later run with every key
	  	// present skips the write.
	  	if (WitherMod.config.hasChanged()) {
	  		WitherMod.config.save();
	  	}

  }


  /**
   * Called from WitherMod.load, but it has no body; all reading happens in syncConfig during
   * preInit and after config changes.
   */
  public static void init()
  {
  }
}
