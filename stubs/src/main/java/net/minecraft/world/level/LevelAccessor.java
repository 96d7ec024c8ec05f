// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface LevelAccessor extends BlockGetter {
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	boolean m_46961_(BlockPos pos, boolean drop);

	default boolean destroyBlock(BlockPos pos, boolean drop) {
		return m_46961_(pos, drop);
	}

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return m_46859_(pos);
	}

	/** Whether the chunk at a position is loaded; the stand-in world is loaded everywhere. */
	default boolean m_46749_(BlockPos pos) {
		return true;
	}

	default boolean hasChunkAt(BlockPos pos) {
		return m_46749_(pos);
	}

	/** Whether nothing but air stands above the position, up to the build limit. */
	default boolean canSeeSky(BlockPos pos) {
		// Any non-air block above blocks the sky here, glass included, unlike Minecraft, which
		// answers from the sky light level at the position.
		for (int y = pos.getY() + 1; y < 320; y++)
			if (!m_8055_(new BlockPos(pos.getX(), y, pos.getZ())).isAir())
				return false;
		return true;
	}

	default boolean m_45527_(BlockPos pos) {
		return canSeeSky(pos);
	}

	/** As canSeeSky, but water and lava above do not block the view. */
	default boolean canSeeSkyFromBelowWater(BlockPos pos) {
		// Liquid at any height lets the view through here, unlike Minecraft, which lets it through
		// only below sea level and needs open sky from there.
		for (int y = pos.getY() + 1; y < 320; y++) {
			BlockState s = m_8055_(new BlockPos(pos.getX(), y, pos.getZ()));
			if (!s.isAir() && !s.getBlock().isLiquid())
				return false;
		}
		return true;
	}

	default boolean m_46861_(BlockPos pos) {
		return canSeeSkyFromBelowWater(pos);
	}

	/** The floor height at a position: the top of the block's collision shape, else that of the block below less one. */
	default double m_45573_(BlockPos pos) {
		VoxelShape shape = m_8055_(pos).getCollisionShape(this, pos);
		double below = m_8055_(pos.below()).getCollisionShape(this, pos.below()).max(Direction.Axis.Y);
		return !shape.isEmpty() ? shape.max(Direction.Axis.Y) : below >= 1.0 ? below - 1.0 : Double.NEGATIVE_INFINITY;
	}

	int m_6924_(Heightmap.Types type, int x, int z);

	default int getHeight(Heightmap.Types type, int x, int z) {
		return m_6924_(type, x, z);
	}

	default ChunkAccess m_46865_(BlockPos pos) {
		// Builds a new chunk object on each call, so two calls never return the same instance,
		// unlike Minecraft, which returns the loaded chunk.
		return new ChunkAccess(new ChunkPos(pos));
	}

	default ChunkAccess getChunk(BlockPos pos) {
		return m_46865_(pos);
	}

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_6443_(type, box, filter);
	}

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return m_45976_(type, box);
	}

	default List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
	}

	default List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6249_(except, box, filter);
	}

	List<? extends Player> m_6907_();

	default List<? extends Player> players() {
		return m_6907_();
	}

	boolean m_7967_(Entity entity);

	default boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	default void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		m_7106_(particle, x, y, z, dx, dy, dz);
	}

	void m_46796_(int event, BlockPos pos, int data);

	default void levelEvent(int event, BlockPos pos, int data) {
		m_46796_(event, pos, data);
	}

	void m_186460_(BlockPos pos, Block block, int delay);

	default void scheduleTick(BlockPos pos, Block block, int delay) {
		m_186460_(pos, block, delay);
	}

	default DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Passes zero inhabited time and full moon brightness, unlike Minecraft, which reads the
		// chunk's inhabited time and the moon phase.
		return new DifficultyInstance(m_6106_().getDifficulty(), m_6106_().getDayTime(), 0L, 1.0F);
	}

	default DifficultyInstance m_6436_(BlockPos pos) {
		return getCurrentDifficultyAt(pos);
	}

	RandomSource m_213780_();

	default RandomSource getRandom() {
		return m_213780_();
	}

	LevelData m_6106_();

	default LevelData getLevelData() {
		return m_6106_();
	}

	MinecraftServer m_7654_();

	default MinecraftServer getServer() {
		return m_7654_();
	}

	default RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	default RegistryAccess registryAccess() {
		return m_9598_();
	}
}
