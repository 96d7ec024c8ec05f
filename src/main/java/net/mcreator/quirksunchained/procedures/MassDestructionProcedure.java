/*
 * Performs a ground-only area attack centered on its user. When the user is off the ground, the
 * only result is a "-Must be on ground-" message to a player. Otherwise the cooldown, animation,
 * hand swing, a vanilla effect on the user and a low crit sound run first, and then three visuals
 * spawn at the user. After that, each grounded living entity in range that passes the filter takes
 * heavy damage and gets its own decay visual, explosion sound and dust particles.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MassDestructionProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The whole move, including its cooldown, happens only on the ground; the else branch sets
		// no cooldown.
		if (entity.m_20096_() == true) {
			CooldownProcedure.execute(world, entity, 210, "Destruction");
			AnimationsProcedure.execute(entity, false, false, 0, 0, "decayrelease");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Applies vanilla effect f_19597_ to the user for 15 ticks at amplifier 4 (level 5),
			// with both boolean flags false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, false, false));
			if (world instanceof Level _level) {
				// Pitch is drawn from 0.4 to 0.6 here, about half the usual range, at volume 0.5;
				// the branch taken matches the level's side.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
							0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
				}
			}
			// First visual: a DecayEnt at the user's feet, flat (pitch 0), scale 10, with the
			// "groundslow" animation and a 25-tick despawn effect.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				Entity entityinstance = entityToSpawn;
				if (entityinstance != null) {
					// Each spawned visual gets a random body rotation of 0 to 360 degrees from the
					// level's random source; the synced DATA_yaw separately copies the user's
					// facing.
					entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) 0);
					if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) 10);
					if (entityinstance instanceof DecayEntEntity _datEntL)
						_datEntL.setAnimation("groundslow");
					// Each visual is fully configured before m_7967_ adds it, so it appears
					// already set up.
					_level.m_7967_(entityinstance);
				}
			}
			// Second visual: another DecayEnt raised 0.5 blocks, pitched 90, scale 12, playing
			// "impact" with a shorter 15-tick despawn effect.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				Entity entityinstance = entityToSpawn;
				if (entityinstance != null) {
					entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) 90);
					if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) 12);
					if (entityinstance instanceof DecayEntEntity _datEntL)
						_datEntL.setAnimation("impact");
					_level.m_7967_(entityinstance);
				}
			}
			// Third visual: a Poof 0.5 blocks up, scale 6, with the "decaydust" texture and the
			// longest despawn time, 30 ticks.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				Entity entityinstance = entityToSpawn;
				if (entityinstance != null) {
					entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 30, 0, false, false));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) 6);
					if (entityinstance instanceof PoofEntity _datEntL)
						_datEntL.setAnimation("poofgroundsmallslow");
					if (entityToSpawn instanceof PoofEntity _datEntSetS)
						_datEntSetS.setTexture("decaydust");
					_level.m_7967_(entityinstance);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating the point box by 10 searches a 20-block cube centered on (x, y, z),
				// including entities above and below; sorting by squared distance handles the
				// nearest first, so their visuals and sounds start closest to the user.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity) {
						// A target must pass three tests: it is not a tame animal owned by the
						// user, its type is not in quirksunchained:quirks_ent_tag, and it stands
						// on the ground. A mob that is jumping or flying at the moment of use
						// takes nothing.
						if ((!(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _tamOwner && _tamIsTame.m_21830_((LivingEntity) _tamOwner)))
								&& (!(entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))
								&& entityiterator.m_20096_() == true) {
							// Heavy damage comes from DamageReturnHeavyProcedure and is credited
							// to the user through the damage source.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnHeavyProcedure.execute(world, entity));
							if (world instanceof ServerLevel _level) {
								// Per-victim visual: a DecayEnt 0.5 blocks above the victim,
								// pitched 90 at scale 6 with "impactalt", oriented by the user's
								// yaw rather than the victim's.
								Entity entityToSpawn = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null,
										BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 0.5, entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
								Entity entityinstance = entityToSpawn;
								if (entityinstance != null) {
									entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
									if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
									if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
									if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) 90);
									if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) 6);
									if (entityinstance instanceof DecayEntEntity _datEntL)
										_datEntL.setAnimation("impactalt");
									_level.m_7967_(entityinstance);
								}
							}
							// The explosion sound plays at the victim's position with pitch 0.9 to
							// 1.1, so several victims produce several overlapping sounds.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
											0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// Five DECAY_DUST particles appear 0.3 blocks above the victim
								// with zero spread and a speed of 0.1; this runs only when the
								// world is a ServerLevel.
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.DECAY_DUST.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 0.3,
										entityiterator.m_20189_(), (int) 5, 0, 0, 0, 0.1);
							}
						}
					}
				}
			}
		} else {
			// Off the ground, a player gets the text with the true argument, guarded by the
			// level-side check; an entity that is not a player gets no feedback, and nothing else
			// happens.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
		}
	}
}
