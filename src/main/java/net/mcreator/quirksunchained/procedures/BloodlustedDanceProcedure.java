/*
 * Runs the Dance move when the entity holds a sword in either hand. It first puts the cooldown
 * effect of the first ability slot holding "Dance" on the entity. It then plays the "dance"
 * animation, locally on the client or by broadcast from the server, and launches the entity
 * forward and upward. Ten ticks later a queued server callback applies open-ended Dance and
 * MOVE_USED effects and spawns a slash entity above the user. The queued part reads the entity's
 * position when it runs, not when the move started.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class BloodlustedDanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Either hand qualifies; a non-living entity is checked against the empty stack, so it
		// fails both tests and nothing happens.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)) {
			// Slots are tried in order 1 to 4 and only the first match gets a cooldown; if none
			// matches, the move still runs with no cooldown. Without the capability, a fresh
			// PlayerVariables is read, so its default slot strings decide. 120 ticks is 6 seconds
			// at 20 ticks per second.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Dance")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 120, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Dance")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 120, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Dance")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 120, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Dance")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 120, 0, false, false));
			}
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("dance"), true);
			}
			// The server sends the animation to each connection that passes both flag checks,
			// tagged with the entity's id so clients can find it; the list's lock is held for the
			// whole loop.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
				List<Connection> connections = _serverLevel.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection con : connections) {
						if (!con.m_129537_() && con.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("dance"), entity.m_19879_(), true),
									con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Adds 0.7 times the look vector to the current horizontal velocity and sets vertical
			// velocity to exactly 1. For example, a still entity looking straight along +X ends up
			// at (0.7, 1, 0).
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + ((entity.m_20154_().f_82479_ * (0.7))), (1), entity.m_20184_().m_7094_() + ((entity.m_20154_().f_82481_) * (0.7))));
			// This 10-tick MOVE_USED covers the wait until the queued callback reapplies it with
			// duration -1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
			// Runs 10 ticks later; the entity may have moved in between, and the slash uses its
			// position at that time.
			QuirksunchainedMod.queueServerWork(10, () -> {
				// A duration of -1 makes the effect infinite, so both effects last until something
				// else removes them.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DANCE_EFFECT.get(), -1, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 1, false, false));
				if (world instanceof ServerLevel _level) {
					// The slash spawns 1.5 blocks above the user's feet and gets a random initial
					// yaw of 0 to 360 degrees. That is separate from the synced DATA_yaw set
					// below.
					Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get()
							.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						// DATA_yaw takes the user's yaw truncated to an int, pitch is fixed at
						// 180, and scale is 2 while the user has the Indomitable Will effect,
						// otherwise 1.
						if (entityToSpawn instanceof SlashEntity _datEntL)
							_datEntL.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof SlashEntity _datEntL)
							_datEntL.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (180));
						if (entityToSpawn instanceof SlashEntity _datEntL)
							_datEntL.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (entity instanceof LivingEntity _datEntSetI && _datEntSetI.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 2 : 1));
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.setAnimation("piercedown");
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.setTexture("stainpierce");
						// The slash is linked to the user through m_20329_ before it is added to
						// the level.
						entityToSpawn.m_20329_(entity);
						_level.m_7967_(entityToSpawn);
					}
				}
			});
		}
	}
}
