/*
 * Performs the Dual Hammer attack in one of two forms chosen by the player's MuscleStage. Both
 * forms start with a hand swing and a crit sound. At stage 3 or above, the entity gets 10-tick
 * DUAL_HAMMER_EFFECT and MOVE_USED, a 90-tick slot cooldown, the "dualhammerfly" animation and a
 * POOF entity spawned at its block position. Below 3, it gets 5-tick effects, the "dualhammer"
 * animation and a 75-tick cooldown. Effects are added only where m_5776_() is false, and
 * animations are set locally or broadcast depending on that flag, so both sides are expected to
 * call it.
 */
package net.mcreator.quirksunchained.procedures;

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
import net.minecraftforge.network.NetworkDirection;

public class DualHammerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The swing runs for any LivingEntity on both sides and before the stage check, so both
		// forms share it.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Each call draws a fresh RandomSource.m_216327_() and passes bounds 0.9 and 1.1
				// to Mth.m_216263_ for the pitch; the branch where m_5776_() is false passes null
				// as the first argument of m_5594_.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// MuscleStage 3 is the threshold: a stage of exactly 3 takes this stronger branch, while 2
		// takes the else branch. The capability is fetched again for every test below, each time
		// falling back to a fresh PlayerVariables if absent.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 3) {
			// Only the first of slots 1 to 4 holding exactly "Dual Hammer" is put on cooldown,
			// here for 90 ticks, which is 4.5 seconds at 20 ticks per second.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 90, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 90, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 90, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 90, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DUAL_HAMMER_EFFECT.get(), 10, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
			if (world.m_5776_()) {
				// Casts to Player unchecked, so on this side the caller must pass a player.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "dualhammerfly", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Broadcast the animation to every connected client
				List<Connection> _cons = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_cons) {
					for (Object o : _cons) {
						// The filter keeps only connections where m_129537_() is false and
						// m_129536_() is true, and the loop holds the list's lock while sending.
						if (!(((Connection) o).m_129537_() || !((Connection) o).m_129536_()))
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("dualhammerfly"), entity.m_19879_(), true),
									((Connection) o), NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The POOF is placed at the block position of the entity itself, not at the x, y,
				// z arguments, which are used only for the sound; if m_262451_ returns null,
				// nothing is configured or added.
				Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// The 25-tick ENT_DESPAWN_EFFECT is applied only when the spawned entity is a
					// LivingEntity, and only where its level reports m_5776_() false.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					{
						// DATA_yaw takes the caster's m_146908_() cut to an int, independent of
						// the random value given to m_146922_ just above.
						if (entityToSpawn instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					{
						// The pitch is offset by 90 and then truncated toward zero: a caster pitch
						// of -30.7 gives (int)(59.3) = 59 in DATA_pitch.
						if (entityToSpawn instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
					}
					{
						if (entityToSpawn instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (2));
					}
					// Animation, texture and synced data are all set before m_7967_ adds the
					// entity to the level, so it is fully configured when it is first added.
					if (entityToSpawn instanceof PoofEntity _datEntSetS)
						_datEntSetS.setAnimation("poofgroundsmall");
					if (entityToSpawn instanceof PoofEntity _datEntSetS)
						_datEntSetS.setTexture("poof");
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// Below stage 3, DUAL_HAMMER_EFFECT and MOVE_USED last 5 ticks, half the stage-3
			// values, and no POOF is spawned.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DUAL_HAMMER_EFFECT.get(), 5, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 1, false, false));
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "dualhammer", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Broadcast the animation to every connected client
				List<Connection> _cons = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_cons) {
					for (Object o : _cons) {
						if (!(((Connection) o).m_129537_() || !((Connection) o).m_129536_()))
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("dualhammer"), entity.m_19879_(), true),
									((Connection) o), NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Here the cooldown is set after the animation rather than before it, and lasts 75
			// ticks instead of 90; the same first-matching-slot rule applies.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 75, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 75, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 75, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Dual Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 75, 0, false, false));
			}
		}
	}
}
