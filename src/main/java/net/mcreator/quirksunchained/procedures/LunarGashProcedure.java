/*
 * Performs the first hit of Lunar Gash: animation, arm swing and slash sound, then LUNAR_GASH_E
 * for 21 ticks and MOVE_USED for 26. It then spawns a "tripleslashleft" slash visual above the
 * caster, damages and pushes living targets near the block the caster looks at, and nudges the
 * caster forward. LunarGashTickProcedure counts LUNAR_GASH_E down to time the second hit, so the
 * 21 here and the 11 and 7 there must stay in step. It ends with a screen shake.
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

public class LunarGashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Slot1 = 0;
		double Slot2 = 0;
		AnimationsProcedure.execute(entity, false, false, Slot1, Slot2, "lunargash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Both branches play quirksunchained:slashsfx at volume 0.7 with a fresh random pitch
		// between 0.9 and 1.1. The level's side check picks the call; the first one uses a
		// BlockPos built from x, y, z and no excluded player.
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
		// LunarGashTickProcedure reads this duration: 11 ticks remaining fires the second slash,
		// and fewer than 7 gives the forward drift.
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LUNAR_GASH_E.get(), (int) 21, (int) 0, false, false));
		}
		// MOVE_USED outlasts LUNAR_GASH_E by 5 ticks.
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 26, (int) 0, false, false));
		}
		// The slash visual is spawned only on a ServerLevel; a null result from the entity type
		// skips all of its setup.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// Random yaw in the range 0 to 360; DATA_yaw below carries the caster's yaw
				// separately.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity) {
					// A living slash gets ENT_DESPAWN_EFFECT for 15 ticks.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, (int) 0, false, false));
				}
				if (entityToSpawn instanceof SlashEntity animatable)
					animatable.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
				// Pitch is stored offset by 90: a caster looking level (pitch 0) stores 90, and
				// one looking straight down (90) stores 180.
				if (entityToSpawn instanceof SlashEntity animatable)
					animatable.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				// The scale is cast to int, so a ScalingSizeProcedure result of 1.7 stores 1 and
				// any result below 1 stores 0.
				if (entityToSpawn instanceof SlashEntity animatable)
					animatable.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
				if (entityToSpawn instanceof SlashEntity animatable)
					animatable.setAnimation("tripleslashleft");
				if (entityToSpawn instanceof SlashEntity animatable)
					animatable.setTexture(SlashColourSetProcedure.execute(entity));
				// These two calls on the caster, and the position call after them, put the slash
				// at its own x and z. Its y is raised above the caster by
				// ScalingHitboxProcedure(1.5, 0.4, 0).
				entityToSpawn.m_20329_(entity);
				entityToSpawn.m_8127_();
				entityToSpawn.m_6021_(entityToSpawn.m_20185_(), (entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.4, 0)), entityToSpawn.m_20189_());
				if (entityToSpawn instanceof ServerPlayer _player)
					_player.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 1.5, 0.4, 0)), entityToSpawn.m_20189_(),
							entityToSpawn.m_146908_(), entityToSpawn.m_146909_());
				// Added to the level only after all data, texture and position are set.
				_level.m_7967_(entityToSpawn);
			}
		}
		// Each coordinate comes from its own identical ray cast from the caster's eye along its
		// look, ScalingHitboxProcedure(2, 1, 0) long. The rays stop at block outlines and ignore
		// fluids. The hit block's integer position is used, so vec is a block corner.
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
		// The search box is a cube centred on vec with half-width ScalingHitboxProcedure(4, 2, 0)
		// / 2. For example, a result of 4 spans vec-2 to vec+2 on each axis. Matches are sorted
		// nearest first by squared distance to vec.
		List<Entity> _entfound = world
				.m_6443_(Entity.class,
						new AABB(vec, vec).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 2, 0)) / 2d),
						e -> true)
				.stream().sorted((_a, _b) -> Double.compare(_a.m_20238_(vec), _b.m_20238_(vec))).toList();
		for (Entity entityiterator : _entfound) {
			// A target is hit only if it is not the caster, is living, is not a tamable animal
			// owned by the caster, and its type is not in the quirksunchained:quirks_ent_tag
			// entity tag.
			if ((entityiterator != entity) && (entityiterator instanceof LivingEntity) && (!(entityiterator instanceof TamableAnimal _tamIsTamedBy)
					|| !(entity instanceof LivingEntity _livEnt) || !_tamIsTamedBy.m_21830_(_livEnt))
					&& (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
				// Damage amount is whatever ConstantReturnLightProcedure returns, with the caster
				// as the source entity.
				entityiterator
						.m_6469_(
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity),
								(float) (ConstantReturnLightProcedure.execute(world, entity)));
				// Pushes the target along the caster's horizontal look times 0.6. The vertical
				// part is copied from the caster's motion, not the target's.
				ServerMovementProcedure.execute(entityiterator, (entity.m_20154_().f_82479_ * 0.6), (entity.m_20184_().m_7098_()), (entity.m_20154_().f_82481_ * 0.6));
			}
		}
		// The caster then drifts forward at half its look direction, keeping its own vertical
		// motion.
		ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_ * 0.5), (entity.m_20184_().m_7098_()), (entity.m_20154_().f_82481_ * 0.5));
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 0, 0);
	}
}
