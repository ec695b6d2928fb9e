/*
 * Exercises the two Crop Grower blocks in the test server world, on layer Y = 10. Placing a grower
 * tills nearby ground into farmland and keeps its tile entity with the block. Once charged through
 * the energy API, a grower spends RF to advance wheat planted one layer up. The helpers place a
 * grower at (x, 10, 0), fill it by repeated pushes, plant a field, sum the growth stages of the
 * 9x9 around it, and set the world time before ticking. The tests show Tier 1 trying crops on some
 * day ticks at 512 RF each, and Tier 2 spending 4096 RF every tick. Both take their capacity,
 * intake and usage from the General_Blocks config.
 */
package squirtle8459.withermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cofh.api.energy.TileEnergyHandler;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import squirtle8459.withermod.common.WitherMod;
import squirtle8459.withermod.entity.TileEntityCropGrowerTier1;
import squirtle8459.withermod.entity.TileEntityCropGrowerTier2;

class CropGrowerTest extends GameTest
{
	static final int Y = 10;

	/**
	 * Sets the block at (x, Y, 0) and returns the tile entity the world created there, cast to the
	 * energy handler type.
	 */
	static TileEnergyHandler place(Block block, int x)
	{
		server.world.func_147449_b(x, Y, 0, block);
		return (TileEnergyHandler) server.world.func_147438_o(x, Y, 0);
	}

	/** Pushes RF as a conduit would until the tile is full; the first push's amount. */
	static int fill(TileEnergyHandler tile)
	{
		// Each push offers 1000000 RF but the tile accepts only its per-push limit, for example
		// 1280 for Tier 1. The loop repeats until a push is refused entirely.
		int first = tile.receiveEnergy(ForgeDirection.UNKNOWN, 1000000, false);
		while (tile.receiveEnergy(ForgeDirection.UNKNOWN, 1000000, false) > 0);
		return first;
	}

	/** Wheat of that stage over the 9x9 one layer up, and one just outside it. */
	static void plant(int x, Block block, int meta)
	{
		// i runs to 5 so column x+5 gets a crop, and tests read (x+5, Y+1, 0) to show the reach
		// stops at 4.
		for (int i = -4; i <= 5; i++)
			for (int j = -4; j <= 4; j++)
				server.world.setBlock(x + i, Y + 1, j, block, meta);
	}

	/**
	 * Counts only the 9x9 within 4 of the grower, so growth outside cannot raise the sum. With
	 * every crop at stage 7 the sum is 81*7 = 567.
	 */
	static int stages(int x)
	{
		int sum = 0;
		for (int i = -4; i <= 4; i++)
			for (int j = -4; j <= 4; j++)
				sum += server.world.getBlockMetadata(x + i, Y + 1, j);
		return sum;
	}

	static void tick(long time, int n)
	{
		// Setting the time first decides whether the ticks count as day or night. The tests use
		// 1000 for day and 13000 for night.
		server.world.func_72877_b(time);
		for (int i = 0; i < n; i++)
			server.world.tick();
	}

	@Test
	void placingTurnsDirtAndGrassOfItsLayerWithin4IntoFarmlandAndKeepsTheTileWithTheBlock()
	{
		World w = server.world;
		// The three kinds cycle by |i+j| % 3, so every ring mixes all of them. Only the first two
		// are expected to become farmland.
		Block[] kinds = { Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_150348_b };
		Block[] growers = { WitherMod.CropGrowerTier1, WitherMod.CropGrowerTier2 };
		for (int g = 0; g < 2; g++)
		{
			// Each grower gets its own patch 100 blocks apart, so neither tills the other's
			// ground.
			int x = g * 100;
			for (int i = -5; i <= 5; i++)
				for (int j = -5; j <= 5; j++)
				{
					w.func_147449_b(x + i, Y, j, kinds[Math.abs(i + j) % 3]);
					// The layers below and above are filled too, so the test can check that only
					// the grower's own layer changes.
					w.func_147449_b(x + i, Y - 1, j, Blocks.field_150346_d);
					w.func_147449_b(x + i, Y + 1, j, Blocks.field_150349_c);
				}
			TileEnergyHandler tile = place(growers[g], x);
			assertEquals(g == 0 ? TileEntityCropGrowerTier1.class : TileEntityCropGrowerTier2.class, tile.getClass());
			for (int i = -5; i <= 5; i++)
				for (int j = -5; j <= 5; j++)
				{
					Block was = kinds[Math.abs(i + j) % 3];
					// The centre must be the grower. Within 4 on both axes, anything but the third
					// kind must become farmland, and at distance 5 the block stays as it was.
					// Example: (3,1) gives |3+1| % 3 = 1, the second kind, so it becomes farmland,
					// while (5,0) stays unchanged.
					Block want = i == 0 && j == 0 ? growers[g] : Math.abs(i) < 5 && Math.abs(j) < 5 && was != Blocks.field_150348_b ? Blocks.field_150458_ak : was;
					assertEquals(want, w.func_147439_a(x + i, Y, j), i + "," + j);
					assertEquals(Blocks.field_150346_d, w.func_147439_a(x + i, Y - 1, j));
					assertEquals(Blocks.field_150349_c, w.func_147439_a(x + i, Y + 1, j));
				}
			// Replacing the grower, with the first block for Tier 1 or the third kind for Tier 2,
			// must leave no tile at the spot and make func_145837_r on the old tile return true.
			w.func_147449_b(x, Y, 0, g == 0 ? Blocks.field_150350_a : Blocks.field_150348_b);
			assertNull(w.func_147438_o(x, Y, 0));
			assertTrue(tile.func_145837_r());
		}
	}

	@Test
	void tier1GrowsARandomYoungCropWithin4OnSomeDayTicksFor512Each()
	{
		TileEnergyHandler tile = place(WitherMod.CropGrowerTier1, 200);
		// The first push takes 1280 and the tile is full at 12800, after ten pushes.
		assertEquals(1280, fill(tile));
		assertEquals(12800, tile.getEnergyStored(ForgeDirection.UNKNOWN));
		plant(200, Blocks.field_150464_aj, 0);
		// A fixed seed makes the random choices during these ticks repeatable.
		server.world.field_73012_v.setSeed(6);
		// 60 day ticks. Each attempt costs exactly 512, so the energy spent must be a multiple of
		// 512 covering 5 to 24 attempts; for example, 10 attempts spend 5120.
		tick(1000, 60);
		int spent = 12800 - tile.getEnergyStored(ForgeDirection.UNKNOWN);
		assertEquals(0, spent % 512, "spent " + spent);
		assertTrue(spent / 512 >= 5 && spent / 512 < 25, "attempts " + spent / 512);
		assertTrue(stages(200) > 0);
		// The crop at x+5, outside the reach, stays at stage 0.
		assertEquals(0, server.world.getBlockMetadata(205, Y + 1, 0));
	}

	@Test
	void tier2SpendsEachTickEvenAtNightAndByDayGrowsEveryYoungCropOfThe9x9()
	{
		TileEnergyHandler tile = place(WitherMod.CropGrowerTier2, 300);
		// Tier 2 takes 10240 per push up to 102400, eight times Tier 1's limits.
		assertEquals(10240, fill(tile));
		assertEquals(102400, tile.getEnergyStored(ForgeDirection.UNKNOWN));
		plant(300, Blocks.field_150464_aj, 0);
		// A night tick still costs 4096 but grows nothing.
		tick(13000, 1);
		assertEquals(102400 - 4096, tile.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(0, stages(300));
		tick(1000, 1);
		assertEquals(102400 - 2 * 4096, tile.getEnergyStored(ForgeDirection.UNKNOWN));
		// One day tick spends another 4096 and takes all 81 crops from stage 0 to stage 7.
		assertEquals(81 * 7, stages(300));
		assertEquals(0, server.world.getBlockMetadata(305, Y + 1, 0));
	}

	@Test
	void growersDoNothingAtNightWithoutYoungCropsOrBelowTheirUsage()
	{
		TileEnergyHandler t1 = place(WitherMod.CropGrowerTier1, 400);
		fill(t1);
		plant(400, Blocks.field_150464_aj, 0);
		// 200 night ticks spend nothing for Tier 1.
		tick(13000, 200);
		assertEquals(12800, t1.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(0, stages(400));
		// Wheat already at 7, and the third kind at meta 7, leave nothing to grow, so 200 day
		// ticks spend nothing.
		for (Block crop : Arrays.asList(Blocks.field_150464_aj, Blocks.field_150348_b))
		{
			plant(400, crop, 7);
			tick(1000, 200);
			assertEquals(12800, t1.getEnergyStored(ForgeDirection.UNKNOWN));
		}
		TileEnergyHandler t1low = place(WitherMod.CropGrowerTier1, 500);
		TileEnergyHandler t2low = place(WitherMod.CropGrowerTier2, 600);
		// Each tier gets one RF below its usage, 511 and 4095, so neither can pay for a single
		// growth and both keep their charge.
		t1low.receiveEnergy(ForgeDirection.UNKNOWN, 511, false);
		t2low.receiveEnergy(ForgeDirection.UNKNOWN, 4095, false);
		plant(500, Blocks.field_150464_aj, 0);
		plant(600, Blocks.field_150464_aj, 0);
		tick(1000, 200);
		assertEquals(511, t1low.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(4095, t2low.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(0, stages(500) + stages(600));
	}

	/**
	 * Writes the three General_Blocks values into the live Configuration, then presses done on the
	 * mod's config screen so WitherConfig is resynced from them.
	 */
	static void configure(int capacity, int receive, int usage) throws Exception
	{
		String cat = "general.General_Blocks";
		WitherMod.config.get(cat, "Crop Grower BASE Capacity Value", 0).set("" + capacity);
		WitherMod.config.get(cat, "Crop Grower BASE MaxReceive Value", 0).set("" + receive);
		WitherMod.config.get(cat, "Crop Grower BASE Usage Value", 0).set("" + usage);
		Class<? extends GuiScreen> gui = Loader.guiFactory("WitherEnhancement").mainConfigGuiClass();
		((GuiConfig) gui.getConstructor(GuiScreen.class).newInstance((GuiScreen) null)).done();
	}

	@Test
	void limitsFollowTheGeneralBlocksSettingsAndFallBackBelow1() throws Exception
	{
		try
		{
			// Capacity 1000, intake 300 and usage 100. Tier 1 uses them as given, and Tier 2 at
			// eight times: 2400 per push, 8000 stored and 800 per tick.
			configure(1000, 300, 100);
			TileEnergyHandler t1 = place(WitherMod.CropGrowerTier1, 700);
			TileEnergyHandler t2 = place(WitherMod.CropGrowerTier2, 800);
			assertEquals(Arrays.asList(300, 1000, 2400, 8000), Arrays.asList(fill(t1), t1.getEnergyStored(null), fill(t2), t2.getEnergyStored(null)));
			tick(13000, 1);
			assertEquals(8000 - 800, t2.getEnergyStored(null));
			plant(700, Blocks.field_150464_aj, 0);
			tick(1000, 40);
			int spent = 1000 - t1.getEnergyStored(null);
			// The energy spent must be a positive multiple of the new usage of 100.
			assertTrue(spent > 0 && spent % 100 == 0, "spent " + spent);
			// Values below 1 fall back to the defaults of 12800, 1280 and 512, so the numbers
			// match the unconfigured tests.
			configure(0, -1, 0);
			t1 = place(WitherMod.CropGrowerTier1, 900);
			t2 = place(WitherMod.CropGrowerTier2, 1000);
			assertEquals(Arrays.asList(1280, 12800, 10240, 102400), Arrays.asList(fill(t1), t1.getEnergyStored(null), fill(t2), t2.getEnergyStored(null)));
			tick(13000, 1);
			assertEquals(102400 - 4096, t2.getEnergyStored(null));
		}
		finally
		{
			// Puts the defaults back through the same path, so later tests see the usual limits.
			configure(12800, 1280, 512);
		}
	}

	@Test
	void tooltipsGiveAreaAndUsageWithShiftAndTheHintWithout()
	{
		List<List<String>> tips = new ArrayList<List<String>>();
		// Fills tips in order: Tier 1 and Tier 2 with shift, then both without shift. Indices 0 to
		// 3 below depend on that order.
		for (boolean shift : new boolean[] { true, false })
			for (String name : new String[] { "CropGrowerTier1", "CropGrowerTier2" })
			{
				GuiScreen.shiftKeyDown = shift;
				Item item = Item.REGISTRY.get("WitherEnhancement:" + name);
				List<String> lines = new ArrayList<String>();
				item.func_77624_a(new ItemStack(item), player, lines, false);
				for (int i = 0; i < lines.size(); i++)
					lines.set(i, EnumChatFormatting.func_110646_a(lines.get(i)));
				tips.add(lines);
			}
		// Shift is released so other tests see it up.
		GuiScreen.shiftKeyDown = false;
		assertTrue(tips.get(0).containsAll(Arrays.asList("Covers A 9x9 Area", "Charge Usage: 512 RF/plant")), "" + tips.get(0));
		// Tier 2's usage is per tick (RF/t) rather than per plant.
		assertTrue(tips.get(1).contains("Charge Usage: 4096 RF/t"), "" + tips.get(1));
		assertEquals(Arrays.asList("Hold Shift For Details"), tips.get(2));
		assertEquals(tips.get(2), tips.get(3));
	}
}
