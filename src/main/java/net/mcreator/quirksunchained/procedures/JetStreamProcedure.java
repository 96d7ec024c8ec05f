/*
 * Fires the Jet Stream move for one entity. It starts the cooldown that matches the first of four
 * quirk slots holding "Jet Stream", then plays the swing, the animation and two sounds. It
 * replaces any ring entity riding the user with a fresh one. A block clip two units out from the
 * user's eye sets the centre of a search box, and living entities in that box take damage and a
 * push, except the user and the user's own tamed animals. The user is then launched upward, and
 * work queued with a delay of 10 adds the lasting Jet Stream effects and swaps in a larger ring.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state; all work happens in the static execute.
 */
public class JetStreamProcedure {
	/**
	 * x, y and z only place the two sounds, while the ring spawn, the hit probe and the launch all
	 * read the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and only the first match gets a cooldown: 140 ticks at
		// amplifier 0 with both flags false. For example, if Slot2 and Slot4 both hold "Jet
		// Stream", only the slot 2 cooldown is applied. An entity without the capability is
		// checked against a freshly made PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Jet Stream")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Jet Stream")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Jet Stream")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Jet Stream")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// This branch runs on the client only and starts the jetstream keyframe animation on the
		// player's own layer; if no layer is stored under that id, nothing plays.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "jetstream"))));
			}
		}
		// On the server, every connection passing both checks is sent a message naming "jetstream"
		// and this entity's id, so other clients can play the same animation; the loop holds the
		// list's lock while it iterates.
		if (!world.m_5776_() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection con : connections) {
						if (!con.m_129537_() && con.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER
									.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("jetstream"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Each sound goes through the broadcast call on the server or the local call on the
		// client, and each picks its own pitch uniformly between 0.9 and 1.1, for example 1.04.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Any ring already riding the entity is discarded before a new one is made. The passengers
		// are copied into a new list first, so a removal does not disturb the loop.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof LunaEntity && !entityiterator.m_9236_().m_5776_())
				entityiterator.m_146870_();
		}
		if (world instanceof ServerLevel _level) {
			// The ring spawns 1.5 above the entity's feet. DATA_yaw stores the user's yaw cut to
			// an int, so 37.8 becomes 37, while the rotation set next is a random value from 0 to
			// 360.
			Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// Only this first ring, at scale 1 and with the "ringup" animation, gets the
				// 20-tick despawn effect; the scale 3 ring spawned later gets neither.
				if (entityToSpawn instanceof LivingEntity entityToSpawn1 && !entityToSpawn.m_9236_().m_5776_())
					entityToSpawn1.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof LunaEntity _datEntI)
					_datEntI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof LunaEntity _datEntI)
					_datEntI.m_20088_().m_135381_(LunaEntity.DATA_pitch, (int) (0));
				if (entityToSpawn instanceof LunaEntity _datEntI)
					_datEntI.m_20088_().m_135381_(LunaEntity.DATA_Scale, (int) 1);
				if (entityToSpawn instanceof LunaEntity) {
					((LunaEntity) entityToSpawn).setAnimation("ringup");
				}
				// The ring is mounted on the user before it is added to the world, and that mount
				// is what lets both removal loops find it among the passengers.
				entityToSpawn.m_20329_(entity);
				// Texture precedence: the Recipro effect wins, then the Engine flag, and otherwise
				// the plain ring. A non-living entity skips straight to the Engine check.
				if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()) : false) {
					if (entityToSpawn instanceof LunaEntity animatable)
						animatable.setTexture("reciproring");
				} else {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
						if (entityToSpawn instanceof LunaEntity animatable)
							animatable.setTexture("enginering");
					} else {
						if (entityToSpawn instanceof LunaEntity animatable)
							animatable.setTexture("ring");
					}
				}
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			// The centre is the block position returned by a clip from the eye along a direction
			// vector scaled to 2, with outline shapes and no fluids. The same clip is run three
			// times, once per axis, and the block's integer corner is used rather than its middle.
			final Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2d)), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_()),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2d)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_()));
			// Gathers every entity within 2 of the centre on each axis, which is a box 4 wide, and
			// sorts them nearest first. Every entity that passes the checks below is hit, whatever
			// its place in that order.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					if (entityiterator instanceof LivingEntity) {
						// Tamed animals owned by the user are skipped. The damage amount comes
						// from DamageReturnLightProcedure, and the push replaces the target's
						// velocity: 70% of the user's horizontal look with a fixed 0.5 upward.
						if (!(entityiterator instanceof TamableAnimal _tamIsTam0 && entity instanceof LivingEntity _ownEnt0 ? _tamIsTam0.m_21830_(_ownEnt0) : false)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
							entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.7), 0.5, (entity.m_20154_().f_82481_ * 0.7)));
						}
					}
				}
			}
		}
		// Launches the user by replacing its velocity with 90% of the horizontal look and a fixed
		// 1.3 upward. Looking straight ahead along x, for example, gives about (0.9, 1.3, 0).
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.9), 1.3, (entity.m_20154_().f_82481_ * 0.9)));
		// MOVE_USED lasts 10 here, which matches the delay given to the queued work below.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// The queued work applies JET_STREAM_EFFECT and MOVE_USED with duration -1. It then
		// removes the first ring and spawns a scale 3 ring in its place, using the same position,
		// yaw data and texture rules.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JET_STREAM_EFFECT.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			// The small ring is discarded here so that only one ring rides the user at a time.
			for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
				if (entityiterator instanceof LunaEntity && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LunaEntity _datEntI)
						_datEntI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof LunaEntity _datEntI)
						_datEntI.m_20088_().m_135381_(LunaEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof LunaEntity _datEntI)
						_datEntI.m_20088_().m_135381_(LunaEntity.DATA_Scale, (int) 3);
					entityToSpawn.m_20329_(entity);
					if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()) : false) {
						if (entityToSpawn instanceof LunaEntity animatable)
							animatable.setTexture("reciproring");
					} else {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
							if (entityToSpawn instanceof LunaEntity animatable)
								animatable.setTexture("enginering");
						} else {
							if (entityToSpawn instanceof LunaEntity animatable)
								animatable.setTexture("ring");
						}
					}
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}
