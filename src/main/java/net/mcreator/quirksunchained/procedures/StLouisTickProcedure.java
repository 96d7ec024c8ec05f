/*
 * Runs each tick of the St Louis kick. It clears the user's fall distance and finds every living
 * entity within 2.5 blocks of the user. For each valid target it plays the kick animation, ends
 * the user's St Louis and move-used effects, deals damage and pushes the target along the user's
 * facing. Damage comes from DamageReturnLightProcedure and knockback strength from
 * OFAKnockbackProcedure. A burst of particles is spawned at (x, y, z) on every call, whether or
 * not anything was hit.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class StLouisTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Fall distance is reset on every call, so a landing during the move deals no fall damage.
		entity.f_19789_ = (float) 0;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box reaches 2.5 blocks each way, a 5-block cube centred on the user's feet.
			// Sorting by squared distance only sets the order of hits, since every matching entity
			// is hit.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5),
					e -> true).stream().sorted(Comparator.comparingDouble(
							_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Hit living entities except the user, the user's own pets and tagged quirk entities
				if ((entityiterator != entity)
						&& entityiterator instanceof LivingEntity
						&& (!(entityiterator instanceof TamableAnimal _tamIsTam)
								|| !(entity instanceof LivingEntity _tamOnr)
								|| !_tamIsTam.m_21830_(_tamOnr))
						&& !entityiterator.m_6095_().m_204039_(TagKey
								.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// On the client, the animation is set directly on the user's own animation
					// layer. If that layer is missing, nothing plays.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
						ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(_player).get(new ResourceLocation("quirksunchained", "player_animation"));
						if (animationData != null)
							animationData.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "stlouiskick"))));
					}
					// On the server, the animation name and the user's entity id are sent to each
					// connection that passes both checks.
					if (!(world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
								Connection _connection = iterator.next();
								if ((!_connection.m_129537_()) && _connection.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
											Component.m_237113_("stlouiskick"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Both effects are removed on every hit. After the first hit this has no
					// further effect, since removing an absent effect does nothing.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.ST_LOUIS_EFFECT.get());
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					// The damage is credited to the user. Setting the motion afterwards replaces
					// the target's velocity instead of adding to it.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnLightProcedure.execute(world, entity)));
					// The push is the point 2 blocks from (x, z) at the user's yaw, minus the
					// user's position, times half the knockback. With (x, z) at the user, a
					// knockback of 3 gives 2 × 1.5 = 3 horizontally. Adding a quarter turn lines
					// the push up with the look direction. Vertical speed is fixed at 0.1.
					entityiterator.m_20256_(new Vec3(
							(x + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2 - entity.m_20185_()) * ((OFAKnockbackProcedure
									.execute(entity)) / 2),
							0.1,
							(z + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2 - entity.m_20189_())
									* ((OFAKnockbackProcedure.execute(entity)) / 2)));
				}
			}
		}
		// Three particles with zero spread and speed 0.1, sent from the server only.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 3, 0, 0, 0, 0.1);
	}
}
