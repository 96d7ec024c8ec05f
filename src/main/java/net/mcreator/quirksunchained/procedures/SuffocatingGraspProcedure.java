/*
 * Performs the Suffocating Grasp move for an entity. It starts the cooldown on whichever quirk
 * slot holds the move, swings the main hand, plays a crit sound, spawns a ground-spike Poof at the
 * user's position, applies the move's own effects, and plays the suffocate animation. Client and
 * server each handle their part of the sound and animation, and for players the server forwards
 * the animation to connected clients so others can see it.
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
import net.minecraftforge.registries.ForgeRegistries;

public class SuffocatingGraspProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and only the first one holding "Suffo Grasp" gets a
		// cooldown. An entity without the capability is checked against a new default
		// PlayerVariables instead.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Suffo Grasp")) {
			// The cooldown lasts 215 ticks and, like the other effects here, is added only when
			// the entity's level is not the client side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 215, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Suffo Grasp")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 215, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Suffo Grasp")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 215, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Suffo Grasp")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 215, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// On the server, the sound is broadcast with no excluded player, and its pitch is
				// a random value between 0.9 and 1.1, so repeated uses sound slightly different.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
						false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The Poof is placed at the block holding the user's current position rather than at
			// the passed coordinates, and only on a ServerLevel.
			Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// A random facing of up to 360 degrees makes each spike look different.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
				// Angles are cut to whole numbers for the int data fields, and pitch is shifted by
				// 90; for example, a user pitch of -30.7 is stored as 59.
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, 2);
				if (entityToSpawn instanceof PoofEntity _datEntSetS)
					_datEntSetS.setAnimation("poofgroundspike");
				// All data and the animation are set before the entity is added to the level, so
				// they are in place from the spike's first appearance.
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SUFFOCATING_GRASP_EFFECT.get(), 15, 0, false, false));
		// MOVE_USED lasts the same 15 ticks as the grasp effect, and StudentTickProcedure takes no
		// combat action while an entity has it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		// The client path casts the entity to Player, so on the client only a player may reach
		// this call.
		if (world.m_5776_())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "suffocate", true);
		// Only players get the animation forwarded, and the server sends it out to clients rather
		// than playing it itself.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _sl) {
			// Send the animation to every fully connected client
			List<Connection> _connections = _sl.m_7654_().m_129919_().m_184193_();
			// The list is locked while it is walked so that it cannot change during the loop.
			synchronized (_connections) {
				for (Connection _connection : _connections) {
					if (!_connection.m_129537_() && _connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("suffocate"), entity.m_19879_(), true),
								_connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}
}
