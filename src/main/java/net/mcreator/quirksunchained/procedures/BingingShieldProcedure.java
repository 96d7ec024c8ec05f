/*
 * Runs the shield ability for an entity. It puts a cooldown on whichever of its four ability slots
 * holds "Bing Shield", swings its main hand and plays an evoker-fangs sound. Off the client it
 * also gives the entity 40-tick shield and move-used effects. The bingshield animation is started
 * on the local client player, or broadcast from the server to remote connections. Finally a ball
 * entity is created 1.5 blocks above the caster, set up through its synced data, made to ride the
 * caster and added to the world.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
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
		// Slots are tested in order 1 to 4 and the chain stops at the first match, so if the
		// ability sits in two slots only the lower-numbered one gets a cooldown; if no slot holds
		// it, no cooldown is applied. A missing capability falls back to a fresh default
		// PlayerVariables instance. The 160-tick cooldown is 8 seconds at 20 ticks per second.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Bing Shield")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Bing Shield")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Bing Shield")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Bing Shield")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
		}
		// The swing runs on both sides, unlike the effect calls, which are applied only when the
		// entity's level is not client-side.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// On the server the sound is broadcast with no excluded player, so the caster hears it
			// too; on the client it only plays locally. Pitch is a random double between 0.9 and
			// 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The shield effect and MOVE_USED both last 40 ticks, the same span as the despawn effect
		// later given to the ball.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BINGING_SHIELD_EFFECT.get(), 40, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
		// On the client this starts the keyframe animation on the player's layer registered under
		// quirksunchained:player_animation; if that layer is absent for this player, nothing
		// plays.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "bingshield"))));
			}
		}
		// On the server this sends the animation message, carrying the animation name, the
		// caster's entity id and true, to each connection that is connected and not in-memory. The
		// list is locked while it is walked so it is not changed mid-loop.
		if (!world.m_5776_() && entity instanceof Player) {
			if (world instanceof ServerLevel _level) {
				java.util.List<Connection> l = _level.m_7654_().m_129919_().m_184193_();
				synchronized (l) {
					for (Connection c : l) {
						if (!c.m_129537_() && c.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("bingshield"), (entity.m_19879_()), (boolean) (true)), c,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The entity is created but not yet added, at the block containing a point 1.5 above
			// the caster's feet, and its yaw is randomised from the level's random source.
			Entity entityToSpawn = QuirksunchainedModEntities.BINGING_BALL.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			// If creation failed the method ends here; nothing after this point would run anyway.
			if (entityToSpawn == null)
				return;
			if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
			// The caster's yaw is truncated to an int, so 135.7 becomes 135; pitch is fixed at 0
			// and scale at 4.
			if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) entity.m_146908_());
			if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_pitch, 0);
			if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_scale, 4);
			if (entityToSpawn instanceof BingingBallEntity _datEntSetS)
				_datEntSetS.setAnimation("shield");
			// Riding is set before the entity is added, so the ball enters the world already
			// mounted on the caster.
			entityToSpawn.m_20329_(entity);
			_level.m_7967_(entityToSpawn);
		}
	}
}
