/*
 * Resolves the Detroit move. While the Detroit key is held, it keeps the user in a charging state
 * with effects of endless duration. Once the key is released, it fires the hit: an 80-tick
 * cooldown, damped airborne momentum, impact and explosion sounds, an impact visual ahead of the
 * user, and damage plus push on living entities near the point the user's view ray reaches. It
 * then removes the effects the held branch applied, so those endless effects end only through a
 * release. At a go-beyond level of exactly 100 it also stops rain.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DetroitEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// KeyHeldProcedure picks the branch; a false result means the key was let go, so the
		// strike resolves now.
		if (!KeyHeldProcedure.execute(entity, "Detroit")) {
			// Rain is cleared only when GoBeyondCheckProcedure returns exactly 100 and it is
			// currently raining.
			if (GoBeyondCheckProcedure.execute(entity, 100) == 100) {
				if (world.m_6106_().m_6533_()) {
					world.m_6106_().m_5565_(false);
				}
			}
			// Airborne users have ServerMovementProcedure given a sixth of their current velocity
			// on each axis, so a downward speed of -1.2 becomes -0.2.
			if (!entity.m_20096_()) {
				ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() / 6, entity.m_20184_().m_7098_() / 6, entity.m_20184_().m_7094_() / 6);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			AnimationsProcedure.execute(entity, true, false, 0, 0, "detroithit");
			// The release uses an 80-tick cooldown, while the charge start in Detroit45Procedure
			// used 150.
			CooldownProcedure.execute(world, entity, 80, "Detroit");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The second sound is the vanilla explosion at volume 0.7, louder than the 0.3 impact
			// sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				if (world instanceof ServerLevel _level) {
					// X and Z are offset from the user by the scaled 2.5 reach along the yaw plus
					// 90 degrees, which points straight ahead; for yaw 0, cos gives 0 and sin
					// gives 1, so the offset lands fully on +Z. Y is the block height where a view
					// ray of that reach from the eyes stops, or the ray's end if nothing is hit.
					Entity entityinstance = new Object() {
						public Entity createEntity(ServerLevel level, EntityType<?> type, BlockPos position, MobSpawnType reason) {
							Entity entity = type.m_262451_(level, null, null, position, reason, false, false);
							if (entity != null)
								return entity;
							return null;
						}
					}.createEntity(_level, QuirksunchainedModEntities.IMPACT.get(),
							BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2.5, 1, 0),
									entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f),
													entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0))),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123342_(),
									entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2.5, 1, 0)),
							MobSpawnType.MOB_SUMMONED);
					// If creation fails, nothing is spawned, but the damage pass below still runs.
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
							_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						{
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
						}
						;
						{
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
						}
						;
						{
							if (entityinstance instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
						}
						;
						if (entityinstance instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation("impactdetroit");
						if (entityinstance instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityinstance);
					}
				}
			}
			{
				// The center is the block position reached by a view ray of scaled 3.5 length,
				// cast three times with the same inputs to read X, Y and Z. Because it uses block
				// coordinates, the center is a block corner, not the exact hit point.
				final Vec3 _center =
						new Vec3(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 3.5, 1, 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_(), entity.m_9236_().m_45547_(
										new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 3.5, 1, 0))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123342_(),
								entity.m_9236_().m_45547_(
										new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 3.5, 1, 0))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123343_());
				// The box is the center grown by half the scaled 6 size on every side, so a size
				// of 6 gives a 6-block cube. Matches are sorted nearest first, but every match is
				// visited.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The user, non-living entities, tamed animals the user owns and any type in
					// quirks_ent_tag are all skipped.
					if (entityiterator != entity) {
						if (entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerTam && _tamIsTamedBy.m_21830_(_ownerTam))) {
							if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
								// The damage amount comes from DamageReturnLightProcedure, with
								// the user credited as the causing entity.
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) DamageReturnLightProcedure.execute(world, entity));
								// The push is the user's look direction scaled by
								// ScalingSizeProcedure(1.5, 0.5, 0) on each axis; looking along +X
								// with a factor of 1.5 gives (1.5, 0, 0).
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0),
										entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0), entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0));
							}
						}
					}
				}
			}
			// Removing go-beyond, move-used and the vanilla effect ends the endless states set in
			// the held branch; DETROIT_STARTUP is not removed here.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
		} else {
			// While the key is held, each effect gets duration -1, which Minecraft treats as
			// infinite, so it lasts until the release branch removes it. DETROIT_STARTUP and
			// go-beyond use amplifier 1, and the vanilla effect uses amplifier 4.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DETROIT_STARTUP.get(), -1, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, -1, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), -1, 1, false, false));
		}
	}
}
