/*
 * Launches an entity in a charged leap, reading its quirk values from PLAYER_VARIABLES_CAPABILITY
 * and falling back to a new PlayerVariables when the capability is absent. When the entry check
 * passes, the code runs in this order: it puts a cooldown on the slot holding "Leap", picks and
 * sends one of two release animations, and plays two sounds. It then rewrites the entity's
 * velocity from ChargeAmount, spawns a Poof effect entity and, one tick later, applies NO_FALL.
 * GoBeyond and FullCowl choose whether the leap may start and which animation plays, while
 * ChargeAmount sets both the launch strength and the Poof's scale. When the check fails, nothing
 * happens.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AllMightEntity;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LeapProcedure {
	/**
	 * x, y and z place only the two sounds. The velocity and the Poof spawn use the entity's own
	 * position and vectors instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Leap when power is at least 20, when grounded, or always for All Might
		if ((!((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 20
				? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
				: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) < 20))
				|| entity.m_20096_()) || (entity instanceof AllMightEntity)) {
			// Only the first of Slot1 to Slot4 that equals "Leap" gets a cooldown, lasting 15
			// ticks. If no slot matches, the leap still goes ahead with no cooldown. Each slot
			// string must be non-null, since equals is called on it.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Leap")) {
				{
					Entity _ent = entity;
					// The effect is added only when m_9236_().m_5776_() is false and the entity is
					// a LivingEntity.
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 15, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Leap")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 15, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Leap")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 15, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Leap")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 15, 0, false, false));
				}
			}
			// The animation is chosen from GoBeyond when it is at least 100, and from FullCowl
			// otherwise. With GoBeyond 150 the value is 150, which is not 100, so "leaprelease"
			// plays. GoBeyond 100, or GoBeyond 50 with FullCowl 100, gives exactly 100 and picks
			// "leaprelease100". An AllMightEntity always gets "leaprelease100".
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
					? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) != 100) && !(entity instanceof AllMightEntity)) {
				if (world.m_5776_()) {
					// On this side the animation is set directly, and the cast requires the entity
					// to be a Player.
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "leaprelease", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					// Locking the connection list stops other threads from changing it during the
					// loop. Every connection that passes the m_129537_/m_129536_ filter gets the
					// message, including the leaping player's own. The message carries the
					// animation name and the entity id from m_19879_.
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leaprelease"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// This call is made for every entity, Player or not, unlike the message path
				// above, which runs only for Players.
				MobAnimationProcedure.execute(entity, "leaprelease");
			} else {
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "leaprelease100", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leaprelease100"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				MobAnimationProcedure.execute(entity, "leaprelease100");
			}
			{
				Entity _ent = entity;
				// GO_BEYOND_EFFECT is applied for a single tick.
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 1, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Two sounds play at x, y, z: "ofaimpact" at volume 0.3, then the generic explosion at
			// 0.7. Each gets a random pitch from 0.9 to 1.1. When m_5776_ is false, m_5594_ is
			// called with a null player. Otherwise, m_7785_ plays the sound locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// The new velocity keeps a third of the old one (m_20184_ divided by 1.5) and adds
				// m_20154_ scaled by ChargeAmount, with only half the charge on the vertical axis.
				// Example with ChargeAmount 4, old velocity (0.3, 0, 0) and m_20154_ (0, 0.5,
				// 0.8): the result is (0.2, 1.0, 3.2).
				Vec3 _setval = new Vec3(
						(entity.m_20184_().m_7096_() / 1.5 + entity.m_20154_().f_82479_
								* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount),
						(entity.m_20184_().m_7098_() / 1.5
								+ entity.m_20154_().f_82480_ * ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount / 2)),
						(entity.m_20184_().m_7094_() / 1.5 + entity.m_20154_().f_82481_
								* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
				entity.m_20256_(_setval);
			}
			if (world instanceof ServerLevel _level) {
				// The Poof is placed at the block position containing the entity and given a
				// random m_146922_ rotation from 0 to 360. It also gets ENT_DESPAWN_EFFECT for 25
				// ticks.
				Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (entity.m_20096_() ? 0 : entity.m_146909_() + 90));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount);
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).setAnimation("poofgroundsmall");
					if (entityToSpawn instanceof PoofEntity _datEntSetS)
						_datEntSetS.setTexture("poof");
					_level.m_7967_(entityToSpawn);
				}
			}
			{
				final Entity _ent = entity;
				// QuirksunchainedMod.queueServerWork delays NO_FALL by one tick, after the
				// velocity has been set. It is added with a duration of -1.
				QuirksunchainedMod.queueServerWork(1, () -> {
					{
						Entity _ent2 = _ent;
						if (!_ent2.m_9236_().m_5776_() && _ent2 instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
					}
				});
			}
		}
	}
}
