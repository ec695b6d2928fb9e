// Stand-in for Minecraft's World: blocks with metadata, tile entities, entities, scheduled updates and time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

/**
 * Keeps blocks, metadata, tile entities and scheduled updates in maps by position, with no chunks,
 * light or neighbour notifications; it advances only when tick is called.
 */
public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<Entity> field_73007_j = new ArrayList<Entity>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();
	private final Map<List<Integer>, Object[]> scheduled = new LinkedHashMap<List<Integer>, Object[]>();
	private long time;

	/** isRemote: a client's world. */
	public World(boolean isRemote)
	{
		field_72995_K = isRemote;
	}

	private static List<Integer> pos(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(pos(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int getBlockMetadata(int x, int y, int z)
	{
		Integer meta = metadata.get(pos(x, y, z));
		return meta == null ? 0 : meta;
	}

	public void setBlockMetadata(int x, int y, int z, int meta)
	{
		metadata.put(pos(x, y, z), meta);
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return setBlock(x, y, z, block, 0);
	}

	/** Replaces the block: breakBlock on the old one, a new tile entity where the new one has one, then onBlockAdded. */
	public boolean setBlock(int x, int y, int z, Block block, int meta)
	{
		Block old = func_147439_a(x, y, z);
		int oldMeta = getBlockMetadata(x, y, z);
		if (block == Blocks.field_150350_a)
			blocks.remove(pos(x, y, z));
		else
			blocks.put(pos(x, y, z), block);
		metadata.put(pos(x, y, z), meta);
		old.func_149749_a(this, x, y, z, old, oldMeta);
		if (block.hasTileEntity(meta))
			setTileEntity(x, y, z, block.createTileEntity(this, meta));
		block.func_149726_b(this, x, y, z);
		// Always true here, where Minecraft returns false when nothing changed.
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tiles.get(pos(x, y, z));
	}

	public void setTileEntity(int x, int y, int z, TileEntity tile)
	{
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tiles.put(pos(x, y, z), tile);
	}

	public void func_147475_p(int x, int y, int z)
	{
		TileEntity tile = tiles.remove(pos(x, y, z));
		if (tile != null)
			tile.func_145843_s();
	}

	/** Schedules an update of the block after delay ticks; one a position. */
	public void func_147464_a(int x, int y, int z, Block block, int delay)
	{
		// Minecraft keeps one entry per position and block; here a second block scheduled at a
		// taken position is dropped.
		if (!scheduled.containsKey(pos(x, y, z)))
			scheduled.put(pos(x, y, z), new Object[] { block, time + delay });
	}

	public boolean func_72838_d(Entity entity)
	{
		// Fires no join event and never refuses the entity, unlike Minecraft's spawn.
		field_72996_f.add(entity);
		return true;
	}

	public boolean func_72942_c(Entity entity)
	{
		field_73007_j.add(entity);
		return true;
	}

	/** Day is the first half of each 24000-tick day. */
	public boolean func_72935_r()
	{
		// Minecraft decides this from sky light, not from the time alone.
		return time % 24000 < 12000;
	}

	public void func_72877_b(long worldTime)
	{
		time = worldTime;
	}

	/** One tick: time, due block updates, entities (their last-tick position first), then tile entities that can update. */
	public void tick()
	{
		time++;
		for (Map.Entry<List<Integer>, Object[]> e : new ArrayList<Map.Entry<List<Integer>, Object[]>>(scheduled.entrySet()))
		{
			List<Integer> p = e.getKey();
			if ((Long) e.getValue()[1] > time)
				continue;
			scheduled.remove(p);
			if (func_147439_a(p.get(0), p.get(1), p.get(2)) == e.getValue()[0])
				((Block) e.getValue()[0]).func_149674_a(this, p.get(0), p.get(1), p.get(2), field_73012_v);
		}
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
		{
			entity.field_70142_S = entity.field_70165_t;
			entity.field_70137_T = entity.field_70163_u;
			entity.field_70136_U = entity.field_70161_v;
			if (!entity.field_70128_L)
				entity.func_70071_h_();
			if (entity.field_70128_L)
				field_72996_f.remove(entity);
		}
		for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
			if (!tile.func_145837_r() && tile.canUpdate())
				tile.func_145845_h();
	}
}
