/*
 * Runs one step of the Missouri dive. Each call refreshes the slot cooldown to a full 150 ticks,
 * clears fall distance, and plays and broadcasts the hold animation. It drives the entity forward
 * along its look direction and down at -1.1. It damages and pushes nearby living entities.
 * Landing, or hitting any target, removes MISSOURI_EFFECT and MOVE_USED.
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
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class MissouriTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is reset to 150 ticks on every call, so it still has nearly its full length
		// when the dive ends.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Missouri")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 150, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Missouri")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 150, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Missouri")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 150, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Missouri")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 150, 0, false, false));
		}
		// Fall distance is zeroed each call, so the steep descent does not add up to fall damage
		// on landing.
		entity.f_19789_ = 0;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (modifierLayer != null)
				modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "missourihold"))));
		}
		// Send the animation to every connected client
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (_connections) {
				for (Connection _connection : _connections) {
					if (!_connection.m_129537_() && _connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
								Component.m_237113_((("missourihold"))), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// On the ground, the dive ends by removing the two effects that MissouriProcedure applied
		// for 80 ticks.
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MISSOURI_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
		{
			Entity _ent = entity;
			// The horizontal speed is the look vector's x and z times the knockback value, and the
			// vertical speed is fixed. For example, look x 0.6 and z 0.8 with knockback 2 give a
			// velocity of (1.2, -1.1, 1.6).
			_ent.m_20256_(new Vec3((_ent.m_20154_().f_82479_ * (OFAKnockbackProcedure.execute(entity))), -1.1, (_ent.m_20154_().f_82481_ * (OFAKnockbackProcedure.execute(entity)))));
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// A zero-size box inflated by 2 on every side makes a 4×4×4 cube centred on x, y, z.
			// Matches are sorted nearest first by squared distance, and the predicate accepts
			// every entity.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The user itself and non-living entities are never hit.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
					// An entity is spared if it is a tamed animal owned by the user, or if its
					// type is in the quirks_ent_tag tag.
					if (!(((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livingEntity
							? _tamIsTamedBy.m_21830_(_livingEntity)
							: false)) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))))
                    {
                        // The user is the damage attacker, and the amount comes from
                        // DamageReturnMediumProcedure for this world and user.
                        entityiterator.m_6469_(
                                new DamageSource(
                                        world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
                                (float) DamageReturnMediumProcedure.execute(world, entity));
						{
							Entity _ent = entityiterator;
							// The target gets the same velocity as the user: the user's look
							// direction scaled by the knockback value, plus -1.1 downward.
							_ent.m_20256_(new Vec3((entity.m_20154_().f_82479_ * (OFAKnockbackProcedure.execute(entity))), -1.1, (entity.m_20154_().f_82481_ * (OFAKnockbackProcedure.execute(entity)))));
						}
						// The effects are removed on the first hit, but the loop continues, so
						// every other valid target in the box is still hit this call.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(QuirksunchainedModMobEffects.MISSOURI_EFFECT.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					}
				}
			}
		}
	}
}
