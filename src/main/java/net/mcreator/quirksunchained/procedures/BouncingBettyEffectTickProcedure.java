/*
 * Drives the Bouncing Betty effect at a given position for one entity. Each call emits one
 * particle and damages every other living entity in a box reaching 2 blocks out from the position;
 * the amount comes from ConstantReturnLightProcedure. The rest happens only while the entity is on
 * the ground. It plays the "exbounce" animation and swings the main hand, replaces the entity's
 * velocity with a forward hop, and plays an explosion sound. It then spawns flame particles and an
 * explosion visual entity, and, if the MHA_DESTRUCTION game rule allows, clears up to seven blocks
 * around a point one block below. Repeated calls while grounded repeat the hop and the damage.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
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

public class BouncingBettyEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// exposX/Y/Z hold the particle origin, and ShapeX/Y/Z hold the block currently tested by
		// the sphere loop; blockAmount counts blocks that produced debris.
		double exposZ = 0;
		double exposY = 0;
		double exposX = 0;
		double ShapeZ = 0;
		double ShapeY = 0;
		double blockAmount = 0;
		double ShapeX = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, 0, 0, 0, 0.1);
				Vec3 pos = new Vec3(x, y, z);
		// The search area is a cube from pos-2 to pos+2 on each axis, not a sphere. The list is
		// sorted by squared distance, so nearer entities take damage first.
		List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(pos, pos).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(nearestEntity -> nearestEntity.m_20238_(pos))).toList();
// The entity is skipped by identity, and non-living entities are ignored.
foundEntities.forEach(entityiterator -> {if (!(entityiterator == entity)) {
	if (entityiterator instanceof LivingEntity) {
		// A TamableAnimal is spared only when the entity is living and m_21830_ returns true for
		// it; every other living entity takes the damage.
		if (!(entityiterator instanceof TamableAnimal _tamIsTamX) || !(entity instanceof LivingEntity _tamOwnerX) || !_tamIsTamX.m_21830_(_tamOwnerX)) {
		// The damage source uses a fixed damage type and names the entity as its cause, so the hit
		// is attributed to it.
		entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (ConstantReturnLightProcedure.execute(world, entity)));
		}
	}
}});

// Everything below needs the entity to be on the ground, so the bounce cannot fire again in
// mid-air.
if (entity.m_20096_()) {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("exbounce"), true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
				List<Connection> connections = _serverLevel.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection con : connections) {
						if (!con.m_129537_() && con.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("exbounce"), entity.m_19879_(), true),
									con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Velocity is replaced, not added to: 1.5 times the horizontal look direction and 0.5
			// upward. For example, looking flat along +Z gives (0, 0.5, 1.5).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 1.5, (0.5), (entity.m_20154_().f_82481_) * 1.5));
			if (world instanceof Level _level) {
				// The server plays the sound with a null player so every nearby client hears it;
				// the client branch plays it only locally, with no distance delay. Volume is 0.5
				// and pitch 1.
				if (!_level.m_5776_()) {
					 _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			exposX = x;
			exposY = y;
			exposZ = z;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.FLAME.get(), exposX, exposY, exposZ, 10, 0, 0, 0, 0.1);
					if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
					// The explosion visual is placed at the entity's position and has its own
					// random yaw. Its synced yaw is the entity's yaw as an int, with pitch 0 and
					// scale 1, plus a 20-tick despawn effect.
					if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.EXPLOSION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED,
						false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityToSpawn instanceof ExplosionVfxEntity _datEntL)
						_datEntL.m_20088_().m_135381_(ExplosionVfxEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof ExplosionVfxEntity _datEntL)
						_datEntL.m_20088_().m_135381_(ExplosionVfxEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof ExplosionVfxEntity _datEntL)
						_datEntL.m_20088_().m_135381_(ExplosionVfxEntity.DATA_scale, (int) (1));
					if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetS)
						_datEntSetS.setAnimation("explode");
					_level.m_7967_(entityToSpawn);
				}
			}
			// Resetting the counter caps debris at six blocks per bounce.
			blockAmount = 0;
			// break blocks in a small sphere just below the given position
			int horizontalRadiusSphere = 1;
			int verticalRadiusSphere = 1;
			// With both radii at 1, the test xi²+i²+zi² ≤ 1 passes for only seven offsets: the
			// centre and its six face neighbours. The i - 1 shift centres that shape one block
			// below y, so it covers y-2, five blocks at y-1, and y.
			int yIterationsSphere = verticalRadiusSphere;
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						double distanceSq = (xi * xi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere) + (i * i) / (double) (verticalRadiusSphere * verticalRadiusSphere)
								+ (zi * zi) / (double) (horizontalRadiusSphere * horizontalRadiusSphere);
						if (distanceSq <= 1.0) {
							ShapeX = x + xi;
							ShapeY = y + i - 1;
							ShapeZ = z + zi;
							// A block is removed only if the value from m_60800_ is above 0 and
							// below 50 and the MHA_DESTRUCTION game rule is on; the value and the
							// rule are rechecked for every block.
							if (world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) > 0 && world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world,
									BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) < 50 && world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_DESTRUCTION)) {
								// blockAmount runs from 0 to 6, so at most six of the seven
								// candidates spawn debris and fire the level event; a seventh is
								// still removed, just without debris.
								if (blockAmount <= 5) {
									blockAmount += 1;
									if (world instanceof ServerLevel _level) {
										// The debris is an entity of type f_20450_ that carries
										// the removed block's state in its BlockState tag. It is
										// placed at the bounce origin with random velocity: x and
										// z in [-0.3, 0.3] and y in [0.1, 0.7].
										Entity entityToSpawn = EntityType.f_20450_.m_20615_(_level);
										if (entityToSpawn != null) {
											CompoundTag baseData = entityToSpawn.m_20240_(new CompoundTag());
											baseData.m_128365_("BlockState", NbtUtils.m_129202_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
											entityToSpawn.m_20258_(baseData);
											entityToSpawn.m_6034_(x, y, z);
											entityToSpawn.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7), Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)));
											_level.m_7967_(entityToSpawn);
										}
									}
									// Level event 2001 receives the block's state id, so this must
									// run before the block is replaced below.
									world.m_46796_(2001, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
								}
								// Replaces the block with the default state of f_50016_ using
								// update flag 3, which happens even when the debris cap has been
								// reached.
								world.m_7731_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
		}
	}
}
