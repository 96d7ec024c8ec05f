/*
 * Performs the Luna Ring ability. It sets a 60-tick cooldown on the first of slots 1 to 4 that
 * holds "Luna Ring" and starts the "lunaring" animation locally and for every connected client. It
 * then sets the caster's upward speed to 0.5, swings the main hand and plays explosion and crit
 * sounds. Finally it sweeps a ring of dust particles around the caster. Each particle point is
 * also a hit zone: nearby living entities, other than the caster and animals tamed by it, take
 * damage from DamageReturnLightProcedure and are knocked away.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LunaRingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This is working state for the particle ring. Every value is assigned again before the
		// loop reads it, so the initial zeros are never used.
		double particleLength = 0;
		double particleStartX = 0;
		double particleStartY = 0;
		double particleStartZ = 0;
		double particleYaw = 0;
		double particlePitch = 0;
		// This is the same first-match slot search as in the other abilities. When no slot names
		// "Luna Ring", the cooldown is skipped but everything after it still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Luna Ring")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 60, 0, (false), (false)));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Ring")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 60, 0, (false), (false)));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Ring")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 60, 0, (false), (false)));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Ring")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 60, 0, (false), (false)));
			}
		}
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "lunaring"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _slPlayer) {
			java.util.List<Connection> connections = _slPlayer.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("lunaring"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Only the vertical speed is replaced, with 0.5. The current x and z speed are kept, so
		// the caster hops without losing horizontal momentum.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.5, entity.m_20184_().m_7094_()));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Each of the two sounds, the explosion at pitch 1 and the crit at pitch 1.5, is played by
		// whichever side runs this code, using the given x, y, z rather than the caster's
		// position.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1f, 1);
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1f, 1, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1f, 1.5f);
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1f, 1.5f, false);
			}
		}
		// The ring is centred 1.2 blocks above the caster's y. Adding 90 to the yaw makes cos(yaw)
		// and sin(yaw) give the caster's horizontal facing in the point formula. Starting the
		// pitch 90 below the caster's own pitch puts the first spoke near straight up when the
		// caster looks level.
		particleStartX = entity.m_20185_();
		particleStartY = entity.m_20186_() + 1.2;
		particleStartZ = entity.m_20189_();
		particleYaw = entity.m_146908_() + 90;
		particlePitch = entity.m_146909_() - 90;
		particleLength = 1;
		// There are 39 steps of 9.12 degrees, turning the spoke through 355.68 degrees in total: a
		// nearly full vertical circle in the facing plane. For a level gaze, the first spoke sits
		// at -80.88 degrees, rising about 0.99 blocks per block of length.
		for (int index0 = 0; index0 < 39; index0++) {
			particlePitch = particlePitch + 9.12;
			// Walks outward along one spoke. The length goes 1.2, 1.4 and so on until it passes 3,
			// giving 10 or 11 points, because 0.2 steps carry rounding error near the limit.
			while (true) {
				if (!(particleLength <= 3))
					break;
				particleLength = particleLength + 0.2;
				// Runs a particle command from a source placed at the computed point, so ~ ~ ~
				// resolves to it. The same position formula is repeated for the hit zone below and
				// must stay in step with this one.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(particleStartX + particleLength * Math.cos(Math.toRadians(particleYaw)) * Math.cos(Math.toRadians(particlePitch)),
											particleStartY + particleLength * Math.sin(Math.toRadians(particlePitch * (-1))),
											particleStartZ + particleLength * Math.cos(Math.toRadians(particlePitch)) * Math.sin(Math.toRadians(particleYaw))), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									"/particle dust 1 0.97 0 3 ~ ~ ~ 0 0 0 0 1");
				{
					final Vec3 _center = new Vec3(particleStartX + particleLength * Math.cos(Math.toRadians(particleYaw)) * Math.cos(Math.toRadians(particlePitch)),
							particleStartY + particleLength * Math.sin(Math.toRadians(particlePitch * (-1))),
							particleStartZ + particleLength * Math.cos(Math.toRadians(particlePitch)) * Math.sin(Math.toRadians(particleYaw)));
					// Collects every entity inside a box grown by 1 around the point, nearest
					// first. Points on neighbouring spokes and steps overlap, so one entity can be
					// found many times in one cast.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Skips the caster, non-living entities and any TamableAnimal whose
						// m_21830_ check passes with the caster.
						if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTame
								&& entity instanceof LivingEntity _livEnt1 && _tamIsTame.m_21830_(_livEnt1))) {
							// The damage amount comes from DamageReturnLightProcedure, with the
							// caster as the damage source. The target's velocity is then
							// overwritten, not added to: 1.5 times the caster's horizontal look,
							// plus 1 upward.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
							entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, 1, entity.m_20154_().f_82481_ * 1.5));
						}
					}
				}
			}
			// Resets the spoke length so the next pitch step starts again 1 block out.
			particleLength = 1;
		}
	}
}
