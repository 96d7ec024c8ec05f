/*
 * Starts a shield ability for the caster. It puts an 8-second cooldown on the ability slot holding
 * "Bing Shield", swings the main hand, plays the evoker-fangs attack sound and applies 2-second
 * shield and move-used effects. The "bingshield" animation runs directly on the client, while the
 * server sends it to each remote connection. On the server a BingingBall is spawned above the
 * caster and given a 40-tick despawn effect, the caster's yaw, pitch 0, scale 4 and the "shield"
 * animation, then set riding the caster. Effects and spawning happen only on the server side.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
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

public class BingingShieldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and only the first one holding "Bing Shield" gets a
		// cooldown. If none match, no cooldown is set but the rest of the ability still runs. A
		// missing capability falls back to a fresh PlayerVariables instance.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot1.equals("Bing Shield")) {
			// 160 ticks is 8 seconds at the normal 20 ticks per second. The two false flags make
			// the effect non-ambient and hide its particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot2.equals("Bing Shield")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot3.equals("Bing Shield")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Bing Shield")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// Passing null as the player makes the server send the sound to everyone nearby,
				// the caster included, while the client branch plays it only locally. Pitch varies
				// randomly between 0.9 and 1.1 on each use.
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 1,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 1,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		// These 40-tick effects last as long as the despawn effect put on the ball below.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.BINGING_SHIELD_EFFECT.get(), 40, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
		// The cast is unchecked, so on the client this path expects the caster to be a Player.
		if (world.isClientSide())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "bingshield", true);
		if (!world.isClientSide() && entity instanceof Player _player && world instanceof ServerLevel _level) {
			List<Connection> _it = _level.getServer().getConnection().getConnections();
			// The connection list is locked while it is iterated so it cannot change mid-loop.
			// In-memory connections are skipped; that local client gets the animation through the
			// client-side call above instead.
			synchronized (_it) {
				for (Connection _connection : _it) {
					if (!_connection.isMemoryConnection() && _connection.isConnected()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("bingshield"), _player.getId(), true),
								_connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The ball appears 1.5 blocks above the caster's feet.
			Entity entityToSpawn = QuirksunchainedModEntities.BINGING_BALL.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 1.5), entity.getZ()), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The random yaw only sets the entity's own rotation. DATA_yaw separately stores
				// the caster's facing truncated to whole degrees, so 135.7 becomes 135.
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.getEntityData().set(BingingBallEntity.DATA_yaw, (int) (entity.getYRot()));
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.getEntityData().set(BingingBallEntity.DATA_pitch, (int) (0));
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.getEntityData().set(BingingBallEntity.DATA_scale, (int) (4));
				if (entityToSpawn instanceof BingingBallEntity _animatable)
					_animatable.setAnimation("shield");
				// Riding the caster keeps the shield attached as the caster moves.
				entityToSpawn.startRiding(entity);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
