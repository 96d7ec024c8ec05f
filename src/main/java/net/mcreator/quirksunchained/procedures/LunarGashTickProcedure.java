/*
 * Runs the timed parts of Lunar Gash from the remaining duration of the caster's LUNAR_GASH_E,
 * which LunarGashProcedure starts at 21 ticks. At exactly 11 remaining it does a second hit: the
 * same sound, swing, slash visual and target search as the first hit, but with the
 * "tripleslashright" animation and stronger size-scaled knockback. Below 7 remaining it only
 * pushes the caster forward. The two branches exclude each other, so remaining values from 7 to 10
 * and from 12 up do nothing.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LunarGashTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reads the remaining ticks of LUNAR_GASH_E, or 0 if the caster is not living or lacks the
		// effect. Starting from 21, the count reaches 11 ten ticks after the first hit, and only
		// that exact value takes this branch.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.LUNAR_GASH_E.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(QuirksunchainedModMobEffects.LUNAR_GASH_E.get()).m_19557_() : 0)
				: 0) == 11) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The sound call is chosen by the level's side check, as in the first hit: slashsfx at
			// volume 0.7 with a random pitch between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:slashsfx")), SoundSource.PLAYERS, (float) 0.7,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:slashsfx")), SoundSource.PLAYERS,
							(float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The slash is spawned only on a ServerLevel. Every setting matches the first hit
			// except the animation name, and a null spawn result skips the setup.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, (int) 0, false, false));
					}
					if (entityToSpawn instanceof SlashEntity animatable)
						animatable.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof SlashEntity animatable)
						animatable.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
					// The int cast truncates the scale, so 1.7 becomes 1.
					if (entityToSpawn instanceof SlashEntity animatable)
						animatable.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
					if (entityToSpawn instanceof SlashEntity animatable)
						animatable.setAnimation("tripleslashright");
					if (entityToSpawn instanceof SlashEntity animatable)
						animatable.setTexture(SlashColourSetProcedure.execute(entity));
					// Placed at the slash's own x and z, with y raised above the caster by
					// ScalingHitboxProcedure(1.5, 0.4, 0). All of this is set before the entity is
					// added to the level.
					entityToSpawn.m_20329_(entity);
					entityToSpawn.m_8127_();
					entityToSpawn.m_6021_(entityToSpawn.m_20185_(), (entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.4, 0)), entityToSpawn.m_20189_());
					if (entityToSpawn instanceof ServerPlayer _player)
						_player.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.4, 0)), entityToSpawn.m_20189_(),
								entityToSpawn.m_146908_(), entityToSpawn.m_146909_());
					_level.m_7967_(entityToSpawn);
				}
			}
			// Three identical rays run from the eye along the look, ScalingHitboxProcedure(2, 1,
			// 0) long, against block outlines only and ignoring fluids. Each supplies one integer
			// coordinate of the hit block, so the target point is a block corner.
			Vec3 vec = new Vec3((entity.m_9236_()
					.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(
							(ScalingHitboxProcedure.execute(entity, 2, 1, 0)))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.m_82425_().m_123341_()),
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(
									(ScalingHitboxProcedure.execute(entity, 2, 1, 0)))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_()),
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(
									(ScalingHitboxProcedure.execute(entity, 2, 1, 0)))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_()));
			// The box half-width around vec is ScalingHitboxProcedure(4, 2, 0) / 2; for example, 3
			// gives 1.5 on each side. Entries are sorted nearest first.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(vec, vec).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 2, 0)) / 2d),
							e -> true)
					.stream().sorted((_a, _b) -> Double.compare(_a.m_20238_(vec), _b.m_20238_(vec))).toList();
			for (Entity entityiterator : _entfound) {
				// Same filter as the first hit: not the caster, living, not a tamable animal owned
				// by the caster, and not tagged quirksunchained:quirks_ent_tag.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity) && (!(entityiterator instanceof TamableAnimal _tamIsTamedBy)
						|| !(entity instanceof LivingEntity _livEnt) || !_tamIsTamedBy.m_21830_(_livEnt))
						&& (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// Damage amount and source match the first hit.
					entityiterator
							.m_6469_(
									new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
											entity),
									(float) (ConstantReturnLightProcedure.execute(world, entity)));
					// Knockback differs from the first hit in two ways. The horizontal look is
					// multiplied by ScalingSizeProcedure(2.4, 0.4, 0) instead of 0.6, and the
					// vertical part is a fixed 0.3 instead of the caster's motion. For example, a
					// result of 2.4 with a level look along x gives (2.4, 0.3, 0).
					ServerMovementProcedure.execute(entityiterator, (entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2.4, 0.4, 0)), 0.3D,
							(entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2.4, 0.4, 0)));
				}
			}
			// After the second hit the caster again drifts forward at half its look direction.
			ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_ * 0.5), (entity.m_20184_().m_7098_()), (entity.m_20154_().f_82481_ * 0.5));
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 0, 0);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.LUNAR_GASH_E.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(QuirksunchainedModMobEffects.LUNAR_GASH_E.get()).m_19557_() : 0)
				: 0) < 7) {
			// Reached when fewer than 7 ticks remain, which also covers a caster without the
			// effect, since that reads as 0. The caster is pushed along its horizontal look times
			// ScalingSizeProcedure(1.4, 0.4, 0), keeping its vertical motion.
			ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.4, 0.4, 0)),
					(entity.m_20184_().m_7098_()), (entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.4, 0.4, 0)));
		}
	}
}
