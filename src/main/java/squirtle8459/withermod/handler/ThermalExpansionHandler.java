/*
 * Looks up items from other mods by mod id and name through GameRegistry.findItem. It then builds
 * fixed ItemStacks from them for use elsewhere.
 */
package squirtle8459.withermod.handler;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ThermalExpansionHandler
{
  /**
   * These static finals are resolved once, when the class is first initialized. The lookups
   * therefore see only items registered by that moment, and later registrations are not picked up.
   */
  public static final Item itemStorage = GameRegistry.findItem("ThermalFoundation", "Storage");
  public static final Item itemmaterial = GameRegistry.findItem("ThermalFoundation", "material");
  public static final Item itemFrame = GameRegistry.findItem("ThermalExpansion", "Frame");
  public static final Item itemCapacitor = GameRegistry.findItem("ThermalExpansion", "capacitor");
  public static final Item itemOre = GameRegistry.findItem("ThermalFoundation", "Ore");
  /**
   * Each stack has a count of 1 and a hard-coded damage value that picks one variant of the
   * looked-up item.
   */
  public static final ItemStack enderiumBlock = new ItemStack(itemStorage, 1, 12);
  public static final ItemStack shinyBlock = new ItemStack(itemStorage, 1, 5);
  
  public static final ItemStack enderiumNugget = new ItemStack(itemmaterial, 1, 108);
  public static final ItemStack fullTesseractFrame = new ItemStack(itemFrame, 1, 11);
  public static final ItemStack emptyResonantCapacitor = new ItemStack(itemCapacitor, 1, 5);
  public static final Item mod_ore = new ItemStack(itemOre).func_77973_b();
}
