/*
 * Casts the Air Palm ability for an entity. It puts a 80-tick cooldown effect on the first of the
 * four slots holding "Air Palm" and plays the "airblast" animation, locally on the client and by
 * packet from the server. It swings the main hand and plays a high-pitched explosion sound. On the
 * server it spawns an air cannon entity above the caster and gives it the caster's aim, its owner
 * and a damage value before adding it to the world.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class AirPalmProcedure {
	/**
	 * The same call is meant to run on both sides; each block below checks the side itself, so
	 * client-only and server-only work never both run in one call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The checks form an else-if chain, so if "Air Palm" sits in Slot1 and Slot3, only the
		// slot 1 cooldown is applied. A missing capability falls back to a fresh default variables
		// object instead of failing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 80, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 80, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 80, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Air Palm")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 80, 0, false, false));
		}
		// The animation is looked up on the player's registered layer; if no layer exists under
		// this id, nothing is played.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			final ResourceLocation animationId = new ResourceLocation("quirksunchained", "player_animation");
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(animationId);
			if (animation != null)
				animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "airblast")))));
		}
		// On the server the same animation is sent as a message to every connection that passes
		// both checks, so other clients can show it for this entity id.
		if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			// Iteration holds the list's own lock, so other code that locks the same list cannot
			// change it during the loop.
			synchronized (connections) {
				for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("airblast"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server call passes a null player, so the sound goes out to nearby listeners; the
		// client call plays it only locally. Pitch is drawn from 1.9 to 2.1, roughly double the
		// normal pitch.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1),
						false);
			}
		}
		if (world instanceof ServerLevel _serverLevel) {
			// The spawn point is the caster's position plus 1.5 in height, converted to a block
			// position; with feet at y 64.0 the target is 65.5, which falls in block 65.
			Entity entityinstance = ((EntityType<?>) QuirksunchainedModEntities.AIR_CANNON.get()).m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// This random yaw only affects how the entity faces; the direction of travel comes
				// from the yaw and pitch data values set below.
				entityinstance.m_146922_((float) world.m_213780_().m_188501_() * (float) 360);
				// Both 40-tick effects go on the spawned entity, not the caster.
				if (entityinstance instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityinstance instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.AIR_PALM_EFFECT.get(), 40, 0, false, false));
				// Yaw and pitch are cast to int, so the fraction is dropped toward zero: 45.7
				// becomes 45 and -12.9 becomes -12.
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) entity.m_146909_());
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, 1);
				// The owner value is the caster's string identifier, which links the projectile
				// back to whoever cast it.
				if (entityinstance instanceof AirCannonEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_owner, entity.m_20149_());
				if (entityinstance instanceof AirCannonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AirCannonEntity.DATA_canmove, true);
				((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_((double) DamageReturnMediumProcedure.execute(world, entity));
				if (entityinstance instanceof AirCannonEntity)
					((AirCannonEntity) entityinstance).setAnimation("wave");
				// The entity is added to the world only after all its data is set, so its first
				// tick already sees these values.
				_serverLevel.m_7967_(entityinstance);
			}
		}
	}
}
