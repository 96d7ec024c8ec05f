// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launcher.Show;

/** A world: blocks in a map (air where unset), their block entities and the entities of the subclass. */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46428_ = OVERWORLD;
	public final boolean isClientSide;
	public final boolean f_46443_;
	public final RandomSource random = RandomSource.create();
	public final RandomSource f_46441_ = random;
	protected final LevelData levelData;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(LevelData levelData, ResourceKey<Level> dimension, boolean clientSide, Map<BlockPos, BlockState> blocks) {
		this.levelData = levelData;
		this.dimension = dimension;
		this.isClientSide = this.f_46443_ = clientSide;
		this.blocks = blocks != null ? blocks : new HashMap<>();
	}

	/** The entities of this level, in the order they were added. */
	protected abstract List<Entity> entityList();

	/** The block map itself (positions that are not air). */
	public Map<BlockPos, BlockState> blockMap() {
		return blocks;
	}

	public boolean m_5776_() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public GameRules getGameRules() {
		return levelData.getGameRules();
	}

	public GameRules m_46469_() {
		return getGameRules();
	}

	public long getGameTime() {
		return levelData.getGameTime();
	}

	public long getDayTime() {
		return levelData.getDayTime();
	}

	public RandomSource m_213780_() {
		return random;
	}

	public RecipeManager getRecipeManager() {
		return RecipeManager.INSTANCE;
	}

	public RecipeManager m_7465_() {
		return getRecipeManager();
	}

	/**
	 * The build range is fixed at -64 to 320 for every dimension here, unlike Minecraft, where the
	 * dimension type sets it.
	 */
	public int getMinBuildHeight() {
		return -64;
	}

	public int getMaxBuildHeight() {
		return 320;
	}

	// blocks

	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : Blocks.AIR.defaultBlockState();
	}

	/** Sets the block; the old block's block entity goes, and a block that has one gets a new one. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state == null || state.isAir())
			blocks.remove(pos.immutable());
		else
			blocks.put(pos.immutable(), state);
		blockEntities.remove(pos);
		if (state != null && state.getBlock() instanceof EntityBlock block) {
			BlockEntity blockEntity = block.m_142194_(pos.immutable(), state);
			blockEntity.setLevel(this);
			blockEntities.put(pos.immutable(), blockEntity);
		}
		// Returns true every time and ignores the flags, so no neighbours are updated, unlike
		// Minecraft, which returns false when the block is unchanged or outside the build range.
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState old = m_8055_(pos);
		if (old.isAir())
			return false;
		m_46796_(2001, pos, Block.getId(old));
		// Always leaves air and drops nothing, whatever drop says, unlike Minecraft, which drops
		// the block's loot when drop is true and leaves the block's fluid behind.
		return m_7731_(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	/**
	 * The heightmap type is ignored and the whole block map is scanned, unlike Minecraft, where
	 * each type counts different blocks.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = getMinBuildHeight();
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
			if (e.getKey().getX() == x && e.getKey().getZ() == z && !e.getValue().isAir())
				top = Math.max(top, e.getKey().getY() + 1);
		return top;
	}

	/**
	 * Empty here, so a scheduled tick never runs, unlike Minecraft, which ticks the block after
	 * the delay.
	 */
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	/** Walks the ray block by block through the map and answers the first block face it enters. */
	public BlockHitResult m_45547_(ClipContext ctx) {
		Vec3 from = ctx.getFrom(), to = ctx.getTo();
		Vec3 d = to.subtract(from);
		int x = Mth.floor(from.x), y = Mth.floor(from.y), z = Mth.floor(from.z);
		int sx = (int) Math.signum(d.x), sy = (int) Math.signum(d.y), sz = (int) Math.signum(d.z);
		double tdx = sx == 0 ? Double.MAX_VALUE : sx / d.x, tdy = sy == 0 ? Double.MAX_VALUE : sy / d.y, tdz = sz == 0 ? Double.MAX_VALUE : sz / d.z;
		double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1 - (from.x - x) : from.x - x);
		double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1 - (from.y - y) : from.y - y);
		double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1 - (from.z - z) : from.z - z);
		Direction face = Direction.getNearest(-d.x, -d.y, -d.z);
		double t = 0;
		while (t <= 1) {
			BlockPos pos = new BlockPos(x, y, z);
			if (stops(m_8055_(pos), ctx)) {
				Vec3 hit = new AABB(pos).clip(from, to).orElse(from.add(d.scale(t)));
				return new BlockHitResult(hit, face, pos, false);
			}
			if (tx < ty && tx < tz) {
				t = tx;
				tx += tdx;
				x += sx;
				face = sx > 0 ? Direction.WEST : Direction.EAST;
			} else if (ty < tz) {
				t = ty;
				ty += tdy;
				y += sy;
				face = sy > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = tz;
				tz += tdz;
				z += sz;
				face = sz > 0 ? Direction.NORTH : Direction.SOUTH;
			}
		}
		return BlockHitResult.miss(to, Direction.getNearest(d.x, d.y, d.z), BlockPos.containing(to));
	}

	/**
	 * Each block counts as a whole cube and any liquid is treated alike, unlike Minecraft, which
	 * tests each block's shape and tells source fluid from flowing fluid.
	 */
	private static boolean stops(BlockState s, ClipContext ctx) {
		if (s.isAir())
			return false;
		if (s.getBlock().isLiquid())
			return ctx.fluid() != ClipContext.Fluid.NONE;
		return ctx.block() != ClipContext.Block.COLLIDER || s.getBlock().hasCollision();
	}

	// entities

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entityList()))
			if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entityList())
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	public Entity getEntity(int id) {
		for (Entity e : entityList())
			if (e.getId() == id)
				return e;
		return null;
	}

	public Entity m_6815_(int id) {
		return getEntity(id);
	}

	// what players see and hear

	private String where(double x, double y, double z) {
		return String.format("at %.1f %.1f %.1f", x, y, z);
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/**
	 * Writes a line through Show instead of sending the sound to nearby players, and the except
	 * argument is ignored.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!isClientSide && sound != null)
			Show.line("sound", sound + " " + where(x, y, z) + " (" + source.getName() + ", volume " + volume + ", pitch " + pitch + ")");
	}

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, x, y, z, sound, source, volume, pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		if (isClientSide && sound != null)
			Show.line("sound", sound + " " + where(x, y, z) + " (" + source.getName() + ", volume " + volume + ", pitch " + pitch + ", client)");
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		playLocalSound(x, y, z, sound, source, volume, pitch, delay);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		if (isClientSide)
			Show.line("particle", particle + " " + where(x, y, z) + " (client)");
	}

	public void m_46796_(int event, BlockPos pos, int data) {
		if (!isClientSide)
			Show.line("particle", (event == 2001 ? "block break " + Block.stateById(data) : "level event " + event) + " " + where(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5));
	}
}
