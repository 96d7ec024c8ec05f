/*
 * Runs the void slash move. It puts a 180-tick cooldown on the first slot holding "Void Slash",
 * swings the main hand, and plays the "rightslash" animation locally on the client or sends it
 * from the server. On a server level it then builds a DecayEnt entity at the user's block position
 * and gives it a random facing and two 40-tick effects. It copies the user's look angles, a scale,
 * an owner id and a move flag into its synced data, sets its attack damage and animation, and only
 * then adds it to the world.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class VoidSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The slots are checked in order 1 to 4, as in the other moves, but here the cooldown is
		// 180 ticks.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Void Slash")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Void Slash")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Void Slash")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Void Slash")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 180, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		// The cast to Player requires a player entity whenever this runs on the client.
		if (world.m_5776_())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "rightslash", true);
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _slvl) {
			// send the animation to every connected client
			List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					// Each open connection that passes both checks gets the animation name and the
					// user's entity id.
					if (!connection.m_129537_() && connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("rightslash"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Nothing is spawned when this runs on the client, because only a ServerLevel reaches this
		// step.
		if (world instanceof ServerLevel _level) {
			// The entity is built here but not yet in the world, and a null result spawns nothing.
			// The position is the block holding the user's coordinates, so x = 10.7 becomes block
			// 10.
			Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// The random float in [0, 1) times 360 gives a starting yaw from 0 up to, but not
				// including, 360 degrees.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.VOID_SLASH_EFFECT.get(), 40, 0, false, false));
				// The int cast truncates toward zero, so a user yaw of -45.8 is stored as -45; the
				// pitch below is cut the same way.
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (6));
				// The owner is stored as the user's UUID in string form, and the move flag is set
				// to true.
				if (entityinstance instanceof DecayEntEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(DecayEntEntity.DATA_owner, (entity.m_20149_()));
				if (entityinstance instanceof DecayEntEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(DecayEntEntity.DATA_canmove, true);
				((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnMediumProcedure.execute(world, entity));
				if (entityinstance instanceof DecayEntEntity _datEntSetPlayAnimation)
					_datEntSetPlayAnimation.setAnimation("slashfly");
				// The entity is added last, so its effects, data and animation are already set
				// when it enters the level.
				_level.m_7967_(entityinstance);
			}
		}
	}
}
