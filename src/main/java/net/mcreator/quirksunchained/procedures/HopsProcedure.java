/*
 * Runs the Hops ability for one entity, either switching its hop mode or performing a hop.
 * Crouch-style input (m_6144_() true) flips the LongHop flag in the player-variables capability,
 * syncs it and reports the new mode. Otherwise the stored flag picks one of two hops. A long hop
 * needs m_20096_() true and starts a 25-unit "Hops" cooldown. A repeated hop has neither check and
 * applies the HOPS_EFFECT and MOVE_USED effects instead. Both hops set velocity through
 * ServerMovementProcedure, play the same two sounds and, on a ServerLevel, spawn an ImpactEntity
 * ground effect whose scale differs by mode.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HopsProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A true m_6144_() only switches the mode and never moves the entity, so one call either
		// toggles or hops, never both.
		if (entity.m_6144_()) {
			// Reads the flag through orElse, so a missing capability yields a fresh
			// PlayerVariables default to negate instead of failing.
			boolean newLongHop = !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).LongHop;
			// The write and the sync happen only when the capability is present; without it
			// nothing is stored.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
				playerVariables.LongHop = newLongHop;
				playerVariables.syncPlayerVariables(entity);
			});
			// Re-reads the capability rather than using newLongHop, so the message shows what was
			// actually stored, or the default when the capability is absent.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).LongHop) {
				// The message goes out only when the player's level reports m_5776_() false, so
				// the text is sent once rather than from both sides.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7aHops Mode: Long"), true);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7aHops Mode: Many"), true);
			}
		} else {
			// The stored LongHop flag picks the hop type: true gives one strong hop gated by
			// m_20096_() and a cooldown, false gives a weaker hop that can repeat.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).LongHop) {
				// When m_20096_() is false in long mode, the call does nothing at all: no
				// movement, no sound and no cooldown.
				if (entity.m_20096_()) {
					{
						// Starts the cooldown before the movement, under the key "Hops", for 25
						// units as CooldownProcedure counts them.
						double _setval = 25;
						CooldownProcedure.execute(world, entity, _setval, "Hops");
					}
					// Replaces velocity with the m_20154_() direction scaled by 2.5 and ignores
					// current motion, so a direction of (0, 0.6, 0.8) becomes (0, 1.5, 2.0).
					ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 2.5, entity.m_20154_().f_82480_ * 2.5, entity.m_20154_().f_82481_ * 2.5);
					AnimationsProcedure.execute(entity, true, false, 0, 0, "rabbithop");
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// Each sound picks its call from m_5776_() on the level, and its pitch is
					// drawn at random between 0.9 and 1.1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// The impact visual is only spawned when the world is a ServerLevel, so the
					// other side never creates its own copy.
					if (world instanceof ServerLevel) {
						Entity entityinstance = (((EntityType<?>) QuirksunchainedModEntities.IMPACT.get()).m_262451_((ServerLevel) world, null, null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false));
						if (entityinstance != null) {
							// Gives the impact a random rotation from the world's random source,
							// times 360.
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
							if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityinstance instanceof ImpactEntity) {
								((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
							}
							if (entityinstance instanceof ImpactEntity) {
								((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
							}
							if (entityinstance instanceof ImpactEntity) {
								((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) 2);
							}
							if (entityinstance instanceof ImpactEntity)
								((ImpactEntity) entityinstance).setAnimation("groundimpact");
							if (entityinstance instanceof ImpactEntity) {
								String texture = ImpactQuirkReturnProcedure.execute(entity);
								ImpactEntity animatable = (ImpactEntity) entityinstance;
								animatable.setTexture(texture);
							}
							// The entity is added to the world only after its rotation, effect,
							// data, animation and texture are all set, so it appears already
							// configured.
							world.m_7967_(entityinstance);
						}
					}
				}
			} else {
				// A repeated hop has no ground check and no cooldown, so it can fire on every call
				// while LongHop is false.
				AnimationsProcedure.execute(entity, true, false, 0, 0, "rabbithop");
				// Keeps part of the current velocity (horizontal divided by 1.5, vertical by 2)
				// and adds the facing direction scaled by ScalingHitboxProcedure; a current x
				// speed of 0.3 keeps 0.2 before the push is added.
				ServerMovementProcedure.execute(entity,
						entity.m_20184_().m_7096_() / 1.5 + (entity.m_20154_().f_82479_ * ScalingHitboxProcedure.execute(entity, 1.5, 0.3, 0)),
						entity.m_20184_().m_7098_() / 2 + (entity.m_20154_().f_82480_ * ScalingHitboxProcedure.execute(entity, 1.3, 0.2, 0)),
						entity.m_20184_().m_7094_() / 1.5 + (entity.m_20154_().f_82481_ * ScalingHitboxProcedure.execute(entity, 1.5, 0.3, 0)));
				// Both effects use duration -1 with no particles or icon, marking that the hop has
				// been used.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HOPS_EFFECT.get(), -1, 0, false, false));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel) {
					Entity entityinstance = (((EntityType<?>) QuirksunchainedModEntities.IMPACT.get()).m_262451_((ServerLevel) world, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false));
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityinstance instanceof ImpactEntity) {
							((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
						}
						if (entityinstance instanceof ImpactEntity) {
							((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
						}
						if (entityinstance instanceof ImpactEntity) {
							((ImpactEntity) entityinstance).m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) 1);
						}
						if (entityinstance instanceof ImpactEntity)
							((ImpactEntity) entityinstance).setAnimation("groundimpact");
						if (entityinstance instanceof ImpactEntity) {
							String texture = ImpactQuirkReturnProcedure.execute(entity);
							ImpactEntity animatable = (ImpactEntity) entityinstance;
							animatable.setTexture(texture);
						}
						world.m_7967_(entityinstance);
					}
				}
			}
		}
	}
}
