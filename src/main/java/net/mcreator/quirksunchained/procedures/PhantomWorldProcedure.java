/*
 * Activates a ground-only area move named "Phant World". On the ground, it puts a 250-tick
 * cooldown on the first of four ability slots whose stored name matches the move. It plays the
 * "phantworld" animation locally on the client and sends it from the server to connected clients.
 * It applies three 30-tick effects, spawns a large "groundswirl" impact at the user's feet, swings
 * the arm, and plays two sounds. In the air, a player only gets a "Must be on ground" message, and
 * no cooldown or effect is applied.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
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
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PhantomWorldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The ground check gates everything, so a failed attempt costs nothing and can be retried
		// at once.
		if (entity.m_20096_()) {
			// Slots are checked in order 1 to 4 as an else-if chain, so only the first match gets
			// a cooldown. If the move is in Slot2 and Slot4, only slot 2 cools down. If no slot
			// matches, the move still runs with no cooldown.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Phant World")) {
				// Effects are added only when the entity's level is not client-side. The same
				// guard recurs for every effect in this method.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 250, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Phant World")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 250, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Phant World")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 250, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Phant World")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 250, 0, false, false));
			}
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "phantworld", true);
			}
			// The broadcast works as in the kick tick: in-memory and disconnected connections are
			// skipped, and the list stays locked while it is walked.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
				List<Connection> connectionList = _serverLevel.m_7654_().m_129919_().m_184193_();
				synchronized (connectionList) {
					Iterator<Connection> iter = connectionList.iterator();
					while (iter.hasNext()) {
						Connection con = iter.next();
						if (!con.m_129537_()) {
							if (con.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("phantworld"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// PHANTOM_WORLD_EFFECT, MOVE_USED and STOP_EFFECT all last 30 ticks, so they start and
			// end together.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANTOM_WORLD_EFFECT.get(), 30, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 30, 0, false, false));
			if (world instanceof ServerLevel _level) {
				// The impact spawns at the block containing the user's position, with coordinates
				// floored. For example, x = 10.7 becomes block 10.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The impact gets a random spin. Its ENT_DESPAWN_EFFECT lasts 40 ticks, twice
					// the kick impact's.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
					// The yaw follows the user's facing, truncated to an int. The pitch is 0 so
					// the swirl lies flat, and the scale is fixed at 6.
					if (entityToSpawn instanceof ImpactEntity _datEntS)
						_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof ImpactEntity _datEntS)
						_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (0));
					if (entityToSpawn instanceof ImpactEntity _datEntS)
						_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, 6);
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).setAnimation("groundswirl");
					if (entityToSpawn instanceof ImpactEntity _datEntSetAnim)
						_datEntSetAnim.setTexture("impact");
					// The impact is added only after its data, animation and texture are all set.
					_level.m_7967_(entityToSpawn);
				}
			}
			// The arm swing has no side check, so it runs on both client and server.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Two sounds layer here: "hitheavy" at volume 0.3 and an explosion at 0.7, both with
			// pitch between 0.9 and 1.1. The server branch broadcasts to everyone, and the client
			// branch plays locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")),
							SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS,
							0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		} else {
			// The message goes only to players and only from the server side. The true flag shows
			// it above the hotbar instead of in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7b-Must be on ground-")), true);
		}
	}
}
