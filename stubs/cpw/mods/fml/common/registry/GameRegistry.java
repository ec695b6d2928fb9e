// Stand-in for FML's GameRegistry: items and blocks by "modid:name", tile entity ids, and the crafting recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	/** Every recipe added, in order. */
	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	public static void registerItem(Item item, String name)
	{
		registerItem(item, name, Loader.activeModId());
	}

	public static void registerItem(Item item, String name, String modId)
	{
		Item.REGISTRY.put(modId + ":" + name, item);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		String id = Loader.activeModId() + ":" + name;
		Block.REGISTRY.put(id, block);
		try
		{
			Item.REGISTRY.put(id, itemClass.getConstructor(Block.class).newInstance(block));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id)
	{
		TileEntity.REGISTRY.put(id, tileClass);
	}

	public static Item findItem(String modId, String name)
	{
		return Item.REGISTRY.get(modId + ":" + name);
	}

	/** Rows of the pattern, then pairs of a character and its Item, Block or ItemStack. */
	public static void addRecipe(ItemStack output, Object... params)
	{
		int rows = 0;
		while (params[rows] instanceof String)
			rows++;
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (int i = rows; i + 1 < params.length; i += 2)
			keys.put((Character) params[i], stackOf(params[i + 1]));
		int width = ((String) params[0]).length();
		ItemStack[] grid = new ItemStack[rows * width];
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < width; c++)
				grid[r * width + c] = keys.get(((String) params[r]).charAt(c));
		// Recipes go only to this list, not to Minecraft's CraftingManager as in FML, so nothing
		// here reaches a crafting table.
		recipes.add(new Recipe(output, grid, width, true));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		ItemStack[] inputs = new ItemStack[params.length];
		for (int i = 0; i < params.length; i++)
			inputs[i] = stackOf(params[i]);
		recipes.add(new Recipe(output, inputs, 0, false));
	}

	private static ItemStack stackOf(Object o)
	{
		if (o instanceof ItemStack)
			return (ItemStack) o;
		if (o instanceof Block)
			return new ItemStack((Block) o);
		return new ItemStack((Item) o);
	}

	public static class Recipe
	{
		public final ItemStack output;
		/** Shaped: the grid row by row, null where the pattern has a space. Shapeless: the ingredients. */
		public final ItemStack[] inputs;
		public final int width;
		public final boolean shaped;

		Recipe(ItemStack output, ItemStack[] inputs, int width, boolean shaped)
		{
			this.output = output;
			this.inputs = inputs;
			this.width = width;
			this.shaped = shaped;
		}
	}
}
