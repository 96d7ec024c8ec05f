/*
 * Finishes the Rocky Road move with a ground slam. The caster plays a slam animation, is briefly
 * stopped and swings its hand, and two short-lived visual entities appear at its feet. An
 * explosion sound then plays, and living entities near the caster take damage. Entities carrying
 * the quirks entity tag and tamed animals owned by the caster are spared. The sound uses the x, y
 * and z arguments, while the spawns and the damage area use the caster's own position.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RockyRoadEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "rockyroadslam");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STOP_EFFECT.get(), 15, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.HARDEN_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 50, 0, false, false));
				if (entityToSpawn instanceof HardenEntEntity _datEntL0)
					_datEntL0.m_20088_().m_135381_(HardenEntEntity.DATA_yaw, ((int) entity.m_146908_()));
				if (entityToSpawn instanceof HardenEntEntity _datEntL1)
					_datEntL1.m_20088_().m_135381_(HardenEntEntity.DATA_pitch, (0));
				if (entityToSpawn instanceof HardenEntEntity _datEntL2)
					_datEntL2.m_20088_().m_135381_(HardenEntEntity.DATA_scale, (5));
				if (entityToSpawn instanceof HardenEntEntity _datEntSetL)
					_datEntSetL.setAnimation("slam");
				if (entityToSpawn instanceof HardenEntEntity animatable)
					animatable.setTexture(HardenVfxQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof PoofEntity _datEntL0)
					_datEntL0.m_20088_().m_135381_(PoofEntity.DATA_yaw, ((int) entity.m_146908_()));
				if (entityToSpawn instanceof PoofEntity _datEntL1)
					_datEntL1.m_20088_().m_135381_(PoofEntity.DATA_pitch, (0));
				if (entityToSpawn instanceof PoofEntity _datEntL2)
					_datEntL2.m_20088_().m_135381_(PoofEntity.DATA_scale, (2));
				if (entityToSpawn instanceof PoofEntity _datEntSetL)
					_datEntSetL.setAnimation("poofground");
				if (entityToSpawn instanceof PoofEntity animatable)
					animatable.setTexture(PoofQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			Level _level = world instanceof Level _lvl1 ? _lvl1 : null;
			if (_level != null) {
				// On the server the sound is broadcast with no excluded player; on a client it
				// plays only locally. Pitch is drawn fresh between 0.9 and 1.1 on each call.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.90, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.90, 1.1), false);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// A single point inflated by 5 on every side gives a 10-block cube centred on the
			// caster. Results are sorted nearest first, which sets the order in which targets are
			// hit.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity) && ((entityiterator instanceof LivingEntity))) {
					// A target passes if it is not a tamable animal, or the caster is not living,
					// or the animal is not owned by the caster. It must also lack the quirks
					// entity tag, so tagged entities are never hit.
					if ((!(entityiterator instanceof TamableAnimal _tamIsTamENLm) || !(entity instanceof LivingEntity _ownIsTamENLm) || !(_tamIsTamENLm.m_21830_(_ownIsTamENLm)))
							&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// Damage is recomputed for each target by DamageReturnHeavyProcedure, and
						// the caster is given as the source entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
						// The caster's vertical speed is set to 1 while its horizontal speed is
						// kept. This runs once per target hit but always sets the same value, and
						// with no valid target the caster is not launched.
						entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), (1), (entity.m_20184_().m_7094_())));
					}
				}
			}
		}
	}
}
