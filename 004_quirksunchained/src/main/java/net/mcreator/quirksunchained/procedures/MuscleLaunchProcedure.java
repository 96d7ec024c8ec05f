/*
 * Performs a charged leap for an entity that passes a stage-and-ground check. The first slot whose
 * string is "Launch" gets a 15-tick cooldown effect, and the "leaprelease" animation is started
 * locally or broadcast to clients. Crit and explosion sounds play, the velocity is replaced by the
 * look direction scaled by ChargeAmount, a PoofEntity is spawned and a NO_FALL effect is queued.
 * Player values come from PLAYER_VARIABLES_CAPABILITY, falling back to a fresh PlayerVariables
 * when it is absent. Failing the check only sends the "-Must be on ground-" message.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleLaunchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The launch is refused only when MuscleStage is below 3 and m_20096_() is false together;
		// a MuscleStage of 3 or more passes either way. Example: stage 1 with m_20096_() false
		// goes to the else branch, while stage 1 with it true, or stage 3 with it false, proceeds.
		if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage < 3
				&& !entity.m_20096_())) {
			// Slots are tested in order 1 to 4, and only the first holding exactly "Launch" gets
			// its cooldown effect (15 ticks, amplifier 0); if none match, the launch still happens
			// with no cooldown.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Launch")) {
				// Effects are added only where m_5776_() is false on the entity's level, so the
				// client-side run of this method adds none locally.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 15, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Launch")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 15, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Launch")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 15, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Launch")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 15, 0, false, false));
			}
			// Starts the animation directly on this side; the cast requires entity to be a Player
			// whenever this branch runs.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "leaprelease", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// broadcast the animation to every connected client
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				// Holding the list's monitor keeps other code that synchronizes on the same list
				// from changing it mid-loop.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leaprelease"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Each sound goes through m_5594_ with a null player on the server and m_7785_ on the
			// client, so whichever side runs this produces it; pitch comes from a fresh
			// RandomSource with bounds 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Same two-sided pattern for the explosion sound, at volume 0.7 instead of 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// Velocity is replaced, not added to: horizontal parts are the look vector times
				// ChargeAmount, the vertical part uses ChargeAmount / 2. Example: look (0.6, 0.5,
				// 0.8) with ChargeAmount 4 gives (2.4, 1.0, 3.2).
				Entity _ent = entity;
				_ent.m_20256_(new Vec3(_ent.m_20154_().f_82479_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount,
						_ent.m_20154_().f_82480_ * ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount / 2),
						_ent.m_20154_().f_82481_ * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
			}
			if (world instanceof ServerLevel _level) {
				// Creation may return null, in which case nothing is spawned and none of the setup
				// below runs.
				Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					// The PoofEntity data is filled before m_7967_ adds it to the level.
					if (entityToSpawn instanceof PoofEntity _datEntI)
						_datEntI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
					// Pitch is 0 when m_20096_() is true, otherwise m_146909_() plus 90 truncated
					// to int; e.g. 30.5 becomes 120.
					if (entityToSpawn instanceof PoofEntity _datEntI)
						_datEntI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (entity.m_20096_() ? 0 : entity.m_146909_() + 90));
					// Scale is ChargeAmount cast to int, so any fractional part is dropped.
					if (entityToSpawn instanceof PoofEntity _datEntI)
						_datEntI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount);
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).setAnimation("poofgroundsmall");
					if (entityToSpawn instanceof PoofEntity _datEntSetString)
						_datEntSetString.setTexture("poof");
					_level.m_7967_(entityToSpawn);
				}
			}
			// NO_FALL is added in work queued with delay 1 rather than at once, with duration
			// argument -1; the lambda captures this same entity.
			QuirksunchainedMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			});
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
		}
	}
}
