/*
 * Drives a downward "Landmine" dive and its landing blast for one entity on each call. While
 * airborne, it refreshes a short cooldown on whichever ability slot holds "Landmine", starts the
 * fall animation, and pushes the entity down along its look direction. When the entity touches the
 * ground, the code sets a long cooldown and removes the blast and move-used effects. It then
 * spawns particles and an explosion sound at x, y, z and damages nearby living entities. If the
 * destruction game rule is on, it also breaks blocks in a sphere around the point, flinging some
 * of them as falling blocks.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LandmineBlastEffectTickProcedure {
	/**
	 * The coordinates are the blast centre for particles, sound, the entity search and block
	 * breaking, while the entity is the one diving and the damage source; a null entity ends the
	 * call at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The expos values hold the position of the entity being hit, the Shape values hold the
		// block cell under test, and blockAmount counts falling blocks spawned in this blast.
		double exposZ = 0;
		double exposY = 0;
		double exposX = 0;
		double ShapeZ = 0;
		double ShapeY = 0;
		double blockAmount = 0;
		double ShapeX = 0;
		// Slots are checked in order 1 to 4 and only the first one holding "Landmine" gets a
		// cooldown. A missing capability falls back to a fresh PlayerVariables. The 6-tick
		// cooldown is server-only and is re-applied on each call, so it keeps the slot blocked
		// while the dive lasts.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 6, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 6, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 6, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 6, 0, false, false));
			}
		}
		// On the client, the landminefall animation is set only when it is not already the active
		// animation, so calling this every tick does not restart it from frame one.
		if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null && !(animation.getAnimation() instanceof KeyframeAnimationPlayer _playing && _playing.isActive()
					&& _playing.getData() == PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "landminefall"))))
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "landminefall"))));
		}
		// The server tells every connected remote client to play the animation for this entity id.
		// The loop holds the connection list's lock while it runs, and in-memory connections are
		// skipped.
		if (!world.isClientSide() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				List<Connection> connections = _level.getServer().getConnection().getConnections();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("landminefall"), entity.getId(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// Clearing fallDistance stops the landing from dealing fall damage. The new motion keeps
		// the look direction's horizontal part and sets the vertical speed to -2 blocks per tick.
		entity.fallDistance = (float) 0;
		entity.setDeltaMovement(new Vec3(entity.getLookAngle().x, -2, entity.getLookAngle().z));
		if (entity.onGround()) {
			// The landing cooldown is 140 ticks (7 seconds) and uses the same first-match slot
			// order as above.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Landmine")) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Landmine")) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Landmine")) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Landmine")) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
				}
			}
			{
				// Removing the blast effect ends the dive state, and removing MOVE_USED clears
				// that flag, so both happen only on the landing call.
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _entity)
					_entity.removeEffect(QuirksunchainedModMobEffects.LANDMINE_BLAST_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(QuirksunchainedModMobEffects.MOVE_USED.get());
			// The 35 explosion particles are spread 2 blocks on X and Z but not on Y, giving a
			// flat ring at ground level.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 35, 2, 0, 2, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, y, z, 15, 2, 0, 2, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y, z, 15, 2, 0, 2, 0);
			// The server plays the sound with no excluded player, so every nearby player hears it,
			// while a client-side call plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_EXPLOSION_PARTICLE.get()), x, (y + 0.5), z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_BIG.get()), x, (y + 0.5), z, 1, 0, 0, 0, 0);
			{
				// Inflating a zero-size box by 3 gives a 6×6×6 cube around the centre. Targets are
				// handled nearest first, but each one receives the same damage.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each target must be a living entity other than the diver, and must not be a
					// tamed animal owned by the diver.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
							&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner)))) {
						// The damage uses the explosion damage type credited to the diver. The
						// amount comes from DamageReturnHeavyProcedure, evaluated again for each
						// target.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION), entity),
								(float) DamageReturnHeavyProcedure.execute(world, entity));
						// Each target's own position is recorded so a smaller burst of particles
						// and a flash appear on it.
						exposX = entityiterator.getX();
						exposY = entityiterator.getY();
						exposZ = entityiterator.getZ();
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.EXPLOSION, exposX, exposY, exposZ, 5, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), exposX, exposY, exposZ, 5, 0, 0, 0, 0.1);
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FLASH, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
					}
				}
			}
			// Block breaking runs only when the destruction game rule is on, and blockAmount is
			// reset so the falling-block cap applies per blast.
			if (world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.MHA_DESTRUCTION)) {
				blockAmount = 0;
				int horizontalRadiusSphere = 4;
				int verticalRadiusSphere = 4;
				int yIterationsSphere = verticalRadiusSphere;
				// Ellipsoid around the impact point; only blocks from one below the impact height upward are broken
				for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
					for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
						for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
							// This sums the normalised squares of the offsets, and a cell is
							// inside when the result is at most 1. With both radii at 4 this forms
							// a sphere. For example, offset (2, 2, 2) gives 12/16 = 0.75 and is
							// broken, while (3, 3, 0) gives 18/16 and is kept.
							double distanceSq = (xi * xi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere) + (i * i) / (double) (verticalRadiusSphere * verticalRadiusSphere)
									+ (zi * zi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere);
							if (distanceSq <= 1.0) {
								ShapeX = x + xi;
								ShapeY = y + i;
								ShapeZ = z + zi;
								// This test reduces to i >= -1, so only the layer one below the
								// impact point and the layers above it are affected.
								if ((y + i) >= (y - 1)) {
									// A destroy speed above 0 and below 50 skips unbreakable
									// blocks (-1), instantly broken cells such as air (0), and
									// blocks as hard as obsidian (50) or harder.
									if ((world.getBlockState(BlockPos.containing(ShapeX, ShapeY, ShapeZ)).getDestroySpeed(world, BlockPos.containing(ShapeX, ShapeY, ShapeZ))) > 0
											&& (world.getBlockState(BlockPos.containing(ShapeX, ShapeY, ShapeZ)).getDestroySpeed(world, BlockPos.containing(ShapeX, ShapeY, ShapeZ))) < 50) {
										// Since the check runs before the increment, 11 blocks
										// pass it (counts 0 to 10). Qualifying blocks after those
										// are still removed at the setBlock below, just without a
										// falling block or break effect.
										if (blockAmount <= 10) {
											blockAmount = blockAmount + 1;
											if (world instanceof ServerLevel _level) {
												Entity entityinstance = EntityType.FALLING_BLOCK.create(_level);
												if (entityinstance != null) {
													// The falling block gets its appearance by writing
													// the current block state into its saved data and
													// loading that data back. This has to happen before
													// the cell is set to air.
													CompoundTag tag = entityinstance.saveWithoutId(new CompoundTag());
													tag.put("BlockState", NbtUtils.writeBlockState(world.getBlockState(BlockPos.containing(ShapeX, ShapeY, ShapeZ))));
													entityinstance.load(tag);
													// All flung blocks start at the blast centre rather
													// than at their own cells. Each gets a random
													// horizontal speed between -0.3 and 0.3 and an
													// upward speed between 0.1 and 0.7.
													entityinstance.setPos((double) x, (double) y, (double) z);
													entityinstance.setDeltaMovement(new Vec3(Mth.nextDouble(RandomSource.create(), -0.3, 0.3), Mth.nextDouble(RandomSource.create(), 0.1, 0.7),
															Mth.nextDouble(RandomSource.create(), -0.3, 0.3)));
													_level.addFreshEntity(entityinstance);
												}
											}
											// Level event 2001 plays the block-break particles and
											// sound for the state id, so this must also read the
											// block before it is replaced.
											world.levelEvent(2001, BlockPos.containing(ShapeX, ShapeY, ShapeZ),
													Block.getId(world.getBlockState(BlockPos.containing(ShapeX, ShapeY, ShapeZ))));
										}
										// Flag 3 notifies neighbouring blocks and sends the change
										// to clients. This runs for every qualifying cell, whether
										// or not it spawned a falling block.
										world.setBlock(BlockPos.containing(ShapeX, ShapeY, ShapeZ), Blocks.AIR.defaultBlockState(), 3);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
