/*
 * Runs the Luna Arc ability for one entity. It puts a 110-tick cooldown effect on whichever of
 * four slots holds "Luna Arc" and starts the "lunaarc" animation. On one branch it sets the
 * animation directly on an AbstractClientPlayer; on the other a ServerLevel sends it as a packet
 * to connected clients. It then sets a fixed velocity on the caster and plays two attack sounds.
 * Finally it sweeps a 180-degree arc of points around the caster, spawning dust particles and
 * damaging and launching living entities near each point.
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

public class LunaArcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These locals hold the sweep's origin (px, py, pz), its current angles in degrees and its
		// radius; they are set for real just before the arc loop.
		double distance = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		double yangle = 0;
		// The else-if chain puts a cooldown only on the first slot, in order 1 to 4, whose value
		// equals "Luna Arc". If no slot matches, no cooldown is applied, but the rest of the
		// ability still runs. A missing capability falls back to a fresh PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Luna Arc")) {
			// The MobEffectInstance arguments are effect, duration in ticks (110), amplifier 0,
			// and ambient and visible both false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Arc")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Arc")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Arc")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
		}
		// The animation is only set when the player has an associated layer registered under
		// "quirksunchained:player_animation"; a null layer is silently skipped.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(
						new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "lunaarc"))));
			}
		}
		// The entity id and the animation name "lunaarc" go to each connection that passes both
		// checks, so clients can play the same animation on this entity. The connection list is
		// iterated while holding its own lock.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
					Connection connection = iterator.next();
					if (!connection.m_129537_()) {
						if (connection.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("lunaarc"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// The velocity keeps only the x and z of the m_20154_ vector, each scaled by -0.7, and
		// fixes y at 0.5. For example, a vector of (1, 0, 0) gives (-0.7, 0.5, 0).
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -0.7, 0.5, entity.m_20154_().f_82481_ * -0.7));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Each branch of the m_5776_ check plays the sweep sound once at the given coordinates at
		// pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The crit sound is layered over the sweep at the higher pitch of 1.5.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1.5f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.NEUTRAL, 1, 1.5f, false);
			}
		}
		// The arc is centred one block above the entity's position, not at the x, y, z passed in.
		px = entity.m_20185_();
		py = entity.m_20186_() + 1;
		pz = entity.m_20189_();
		// The base angle is the entity's m_146908_ value plus 180 degrees; yangle stays 0, so
		// every point lies in one horizontal plane.
		xangle = (entity.m_146908_() + 180);
		yangle = 0;
		distance = 2;
		// sweep the arc in 10 degree steps, spawning particles and hitting entities from 2 to 3 blocks out
		for (int index0 = 0; index0 < (int) (19); index0++) {
			// The angle is decremented before use, so the 19 steps cover base-10 down to base-190.
			// With a base of 180 that is 170 down to -10 degrees.
			xangle = xangle - 10;
			// The radius grows by 0.2 before each sample, so points run from 2.2 out to about 3.
			// Because of floating-point accumulation, the exact last value is slightly off.
			while (distance <= 3) {
				distance = distance + 0.2;
				// The particle is placed by running a dust particle command at the sample point,
				// from a server command source with permission level 4.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(px + distance * Math.cos(Math.toRadians(xangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)),
									pz + distance * Math.sin(Math.toRadians(xangle))),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle dust 1 0.97 0 3 ~ ~ ~ 0 0 0 0 1"));
				{
					// With yangle at 0, cos(yangle) is 1 and the y offset is 0. The point is
					// therefore (px + d·cos a, py, pz + d·sin a); for d = 2.2 and a = 90, that is
					// (px, py, pz + 2.2).
					final Vec3 _center = new Vec3(
							px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)),
							py + distance * Math.sin(Math.toRadians(yangle * -1)),
							pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
					// The zero-size box is inflated by 1 on every side, giving a 2×2×2 search cube
					// around the point. Hits are sorted nearest first.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Targets must be living entities other than the caster. A TamableAnimal
						// is skipped when m_21830_ returns true for the caster.
						if (entityiterator != entity && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
							// The damage amount comes from DamageReturnHeavyProcedure for this
							// caster, and the caster is recorded as the damage source's entity.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) (DamageReturnHeavyProcedure.execute(world, entity)));
							// Each hit target gets the caster's m_20154_ x and z scaled by 1.2,
							// with y fixed at 0.5. This launches it in roughly the direction of
							// that vector.
							entityiterator.m_20256_(
									new Vec3(entity.m_20154_().f_82479_ * 1.2, 0.5, entity.m_20154_().f_82481_ * 1.2));
						}
					}
				}
			}
			// The inner loop only exits once the radius exceeds 3, so this reset to 2 runs after
			// every angle step. Without it, later steps would spawn nothing.
			if (distance >= 3) {
				distance = 2;
			}
		}
	}
}
