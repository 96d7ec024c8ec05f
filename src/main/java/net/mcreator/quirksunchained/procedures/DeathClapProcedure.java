/*
 * Performs the Death Clap move along one of two paths, chosen by the FistBumpToTheEarth player
 * variable. Without that flag, the move must pass the "Air Control" rule check. It then sends a
 * chat line, sets a 110 cooldown, plays an animation, a swing and a crit sound, and gives short
 * effects. It also spawns a NewOrderVfxEntity with follow flags set and a texture from
 * FistBumGenderReturnProcedure, tamed to the user when the user is a player. With the flag set,
 * the move instead sets a 300 cooldown, swings, plays the sound, and switches any nearby owned
 * NewOrderVfxEntity whose fistBump flag is set to the "giantclap" animation.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathClapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth)) {
			RuleSetProcedure.execute(entity, "Air Control");
			// When the check fails, nothing else in this branch happens: no cooldown, effects or
			// spawn, only the action-bar message below.
			if (RuleCheckProcedure.execute(entity, "Air Control")) {
				RuleChatMessageProcedure.execute(entity, entity, "CLAPS WITH HARDENED AIR!-");
				CooldownProcedure.execute(world, entity, (double) 110, "Death Clap");
				AnimationsProcedure.execute(entity, true, false, 0, 0, "airclapground");
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					// On the server the sound is played with no excluded player, so nearby clients
					// hear it; on the client it only plays locally. The pitch is picked at random
					// between 0.9 and 1.1 each time.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// On this path DEATH_CLAP lasts 9 ticks and MOVE_USED 10 ticks, compared
						// with 10 and 20 ticks on the fist-bump path.
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.DEATH_CLAP_EFFECT.get(), 9, 0, false, false));
					}
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// The effect is created at the user's feet and joins the world only at
					// addFreshEntity, after all of its synced data is set.
					Entity entityinstance = ((EntityType<?>) QuirksunchainedModEntities.NEW_ORDER_VFX.get()).m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
						if (entityinstance instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_()) {
								_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
							}
						}
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, (int) entity.m_146909_());
						// The result of ScalingSizeProcedure is cast to int, which drops any
						// fraction: 2.7 becomes 2.
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, true);
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, true);
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, true);
						if (entityinstance instanceof NewOrderVfxEntity) {
							((NewOrderVfxEntity) entityinstance).setAnimation("deathclap");
						}
						if (entityinstance instanceof NewOrderVfxEntity animatable)
							animatable.setTexture(FistBumGenderReturnProcedure.execute(entity));
						// Taming to the player is what lets the fist-bump path find this effect
						// later through its ownership check. A non-player user leaves it untamed,
						// so that path never matches it.
						if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else {
				// Passing true sends the text to the action bar rather than to chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76-Rule Limit Reached-"), true);
			}
		} else {
			// This path skips the Air Control rule check and the spawn, and reuses effects that
			// were spawned before.
			CooldownProcedure.execute(world, entity, (double) 300, "Death Clap");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// The search box reaches 2 blocks in each direction from the given position. Only
				// a NewOrderVfxEntity owned by this user with DATA_fistBump true changes; effects
				// farther than 2 blocks away are left alone.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof NewOrderVfxEntity) {
						if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt) {
							if (_tamIsTamedBy.m_21830_(_livEnt)) {
								if ((entityiterator instanceof NewOrderVfxEntity _datEntL37
										? _datEntL37.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump)
										: false) && entityiterator instanceof NewOrderVfxEntity) {
									((NewOrderVfxEntity) entityiterator).setAnimation("giantclap");
								}
							}
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.DEATH_CLAP_EFFECT.get(), 10, 0, false, false));
				}
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
				}
			}
		}
	}
}
