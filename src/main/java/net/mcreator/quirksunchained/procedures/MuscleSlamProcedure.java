/*
 * Starts the Muscle Slam move for an entity, with one of two paths. When m_20096_ is true, it
 * leaps: the entity is pushed forward and up, a poof entity is spawned at its feet, and after a
 * 5-tick delay it is given MUSCLE_SLAM_EFFECT, MOVE_USED and NO_FALL. When m_20096_ is false and
 * the entity already carries NO_FALL, it slams: it is driven straight down, a flipped poof is
 * spawned, and the same three effects are added at once. Both paths put the matching slot on
 * cooldown, swing the main hand, play an explosion sound and spawn a poof. Only the leap path also
 * plays the "muscleslamleap" animation. MuscleSlamTickProcedure later removes MUSCLE_SLAM_EFFECT
 * and MOVE_USED.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleSlamProcedure {
	/**
	 * A null entity returns at once. If m_20096_ is false and the entity lacks NO_FALL, or is not
	 * a LivingEntity, the call does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This test chooses between the leap path and the slam path. In the slam path, the NO_FALL
		// test works as a sign that a leap came first.
		if (entity.m_20096_()) {
			// The else-if chain puts a 120-tick cooldown only on the first of Slot1 to Slot4 that
			// holds "Muscle Slam". If no slot matches, no cooldown is set. A missing capability
			// falls back to a fresh PlayerVariables.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					// Effects are added only when the entity's level reports m_5776_ false, so a
					// call on the other side changes no effects.
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
				}
			}
			// The hand swing runs on both sides with no side check.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The sound goes through m_5594_ with a null player when m_5776_ is false, and through
			// m_7785_ otherwise. Both use volume 0.7 and a pitch from Mth.m_216263_ with bounds
			// 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// On the m_5776_ side the animation is set directly. The entity is cast to Player
			// here.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "muscleslamleap", true);
			// On the server, for a Player only, the same animation name is sent to every
			// connection that passes the check below. The message carries the entity's m_19879_
			// id, so each client can find the entity.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<? extends Connection> _pcs = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				// The list is read under its own lock while it is iterated.
				synchronized (_pcs) {
					for (Connection pc : _pcs) {
						if (!pc.m_129537_() && pc.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("muscleslamleap"), entity.m_19879_(), true), pc,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The leap velocity is the x and z of m_20154_ scaled by 1.4, with a fixed upward 0.6.
			// For example, (0.5, y, -0.8) becomes (0.7, 0.6, -1.12), so the y of m_20154_ is
			// ignored.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 1.4, 0.6, (entity.m_20154_().f_82481_) * 1.4));
			Entity entityinstance34 = null;
			if (world instanceof ServerLevel _level) {
				// The poof is created at the block position of the entity's current coordinates,
				// not at the x, y, z arguments. It stays null on a non-ServerLevel, and then every
				// step through m_7967_ is skipped.
				Entity entityToSpawn = (QuirksunchainedModEntities.POOF.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The yaw is set to world.m_213780_().m_188501_() times 360F.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					entityinstance34 = entityToSpawn;
				}
			}
			if (entityinstance34 instanceof LivingEntity _livingEntity34 && _livingEntity34.m_9236_().m_5776_() == false) {
				// The 25-tick ENT_DESPAWN_EFFECT is tied to the poof's lifetime.
				_livingEntity34.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
			}
			if (entityinstance34 instanceof PoofEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
			if (entityinstance34 instanceof PoofEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (0));
			if (entityinstance34 instanceof PoofEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, 1);
			if (entityinstance34 instanceof PoofEntity)
				((PoofEntity) entityinstance34).setAnimation("poofgroundsmall");
			if (entityinstance34 instanceof PoofEntity animatable)
				animatable.setTexture("poof");
			// The data values, animation and texture are all set before m_7967_ adds the poof to
			// the level.
			if (world instanceof ServerLevel _level && entityinstance34 != null)
				_level.m_7967_(entityinstance34);
			{
				Entity _ent = entity;
				// This MOVE_USED lasts 5 ticks, the same delay the queued block waits before it
				// adds MOVE_USED again with duration -1.
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
			}
			// The block captures this entity and runs after the delay with no further checks. The
			// three effects use duration -1, so they do not count down and stay until removed;
			// MuscleSlamTickProcedure removes MUSCLE_SLAM_EFFECT and MOVE_USED.
			QuirksunchainedMod.queueServerWork(5, () -> {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_SLAM_EFFECT.get(), -1, 0, false, false));
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
				}
			});
		} else if (entity instanceof LivingEntity _livingEntity102 && _livingEntity102.m_21023_(QuirksunchainedModMobEffects.NO_FALL.get())) {
			// The slam path uses the same slot chain and the same 120-tick cooldown as the leap
			// path. It reaches here only when NO_FALL is present and m_20096_ is false.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Muscle Slam")) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The old velocity is replaced with a straight-down (0, -2, 0), so any sideways motion
			// from the leap is dropped.
			entity.m_20256_(new Vec3(0, -2, 0));
			Entity entityinstance143 = null;
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = (QuirksunchainedModEntities.POOF.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					entityinstance143 = entityToSpawn;
				}
			}
			if (entityinstance143 instanceof LivingEntity _livingEntity143 && _livingEntity143.m_9236_().m_5776_() == false) {
				_livingEntity143.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
			}
			if (entityinstance143 instanceof PoofEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
			if (entityinstance143 instanceof PoofEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (180));
			if (entityinstance143 instanceof PoofEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, 1);
			if (entityinstance143 instanceof PoofEntity)
				((PoofEntity) entityinstance143).setAnimation("poofgroundsmall");
			if (entityinstance143 instanceof PoofEntity animatable)
				animatable.setTexture("poof");
			if (world instanceof ServerLevel _level && entityinstance143 != null)
				_level.m_7967_(entityinstance143);
			{
				// Unlike the leap path, these three effects are added at once with duration -1,
				// with no queued delay.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_SLAM_EFFECT.get(), -1, 0, false, false));
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			}
		}
	}
}
