/*
 * Carries out the Detroit move for an entity. Which version runs depends on its FullCowl player
 * variable. At 60 or more, a charged start-up runs: a 95-tick slot cooldown, the detroitslow
 * animation, three 15-tick effects, a charge sound and particles. Below 60, the move strikes at
 * once: an 80-tick slot cooldown, the detroit animation, impact sounds, and a spawned ImpactEntity
 * whose distance, lifetime, scale and animation come from the OFAImpact procedures. It then deals
 * damage and knockback around a point two blocks ahead. Effects are only added on the server,
 * while animations and sounds run on both sides.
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
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class DetroitProcedure {
	/**
	 * world and x, y, z place the sounds and particles. entity supplies the player variables, look
	 * direction and position used for spawning and hits. A null entity returns before anything
	 * happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is read through a fresh PlayerVariables, so it falls
		// into whichever branch that object's default FullCowl selects.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).FullCowl >= 60) {
			// The slot checks form an if/else chain in slot order, so only the first slot holding
			// "Detroit" cools down. For example, Detroit in slots 1 and 3 cools slot 1 only. If no
			// slot matches, no cooldown is applied, but the rest of the move still runs.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 95, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 95, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 95, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 95, 0, false, false));
			}
			// On the client, the animation is set on this player's own layer. The layer lookup can
			// return null, and in that case only the local animation is skipped.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animationLayer != null) {
					animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "detroitslow"))));
				}
			}
			// broadcast the animation to every connected client
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
				// The loop runs while synchronized on the server's connection list, so the list
				// isn't changed underneath the iterator.
				List<Connection> con = server.m_7654_().m_129919_().m_184193_();
				synchronized (con) {
					for (Iterator<Connection> iterator = con.iterator(); iterator.hasNext();) {
						Connection next = iterator.next();
						// Connections that fail either state check are skipped, so only those
						// passing both get the packet.
						if (next.m_129537_() || !next.m_129536_())
							continue;
						// The message carries the animation name and the entity's numeric id, so
						// each receiving client can find this player and play detroitslow on it.
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("detroitslow"), entity.m_19879_(), true), next,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// This vanilla effect lasts 15 ticks at amplifier 4, which is level 5 in game terms.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, false, false));
			// The server branch passes null as the player argument, and the client branch plays at
			// the raw coordinates. Each call draws a new pitch between 0.9 and 1.1 at volume 0.3.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// DETROIT_STARTUP and MOVE_USED last 15 ticks like the effect above, so all three run
			// out on the same tick.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DETROIT_STARTUP.get(), 15, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
			// Particles are only sent from a ServerLevel: 10 at the call position, with zero
			// spread and speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0, 0, 0, 0.1);
		} else {
			// The immediate branch repeats the same first-match slot search, but with a shorter
			// 80-tick cooldown.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 80, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 80, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 80, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Detroit")) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 80, 0, false, false));
			}
			// Animation handling matches the charged branch, except the animation is detroit
			// instead of detroitslow.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animationLayer != null) {
					animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "detroit"))));
				}
			}
			// broadcast the animation to every connected client
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
				List<Connection> con = server.m_7654_().m_129919_().m_184193_();
				synchronized (con) {
					for (Iterator<Connection> iterator = con.iterator(); iterator.hasNext();) {
						Connection next = iterator.next();
						if (next.m_129537_() || !next.m_129536_())
							continue;
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("detroit"), entity.m_19879_(), true), next,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The main-hand swing has no side check, so it runs on both client and server.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Two sounds play together: the mod's impact sound at volume 0.3 and the explosion
			// sound at 0.7, each with its own random pitch.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// spawn the impact visual beside the player, offset by the look yaw
			if (world instanceof ServerLevel _level) {
				// The impact is placed at yaw plus 90 degrees around the player. For yaw 0 and a
				// distance of 2, cos(90°)=0 and sin(90°)=1, giving (x, y+1.5, z+2), which is then
				// taken to its containing block. OFAImpactDistanceProcedure is called once for
				// each axis.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * OFAImpactDistanceProcedure.execute(entity)), (entity.m_20186_() + 1.5),
								(entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * OFAImpactDistanceProcedure.execute(entity)))),
						MobSpawnType.MOB_SUMMONED, false, false);
				// If the spawn returns null, no impact appears, but the damage below still
				// applies.
				if (entityToSpawn != null) {
					// The entity's own yaw is randomised between 0 and 360, separately from the
					// DATA_yaw value set below.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// The despawn effect's duration is the despawn procedure's value truncated to
					// whole ticks.
					if (entityToSpawn instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) OFAImpactDespawnProcedure.execute(entity), 0, false, false));
					// The synced yaw is cast to int, so -45.7 becomes -45. Pitch is fixed at 90
					// and scale is truncated from OFAImpactScaleProcedure.
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 90);
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) OFAImpactScaleProcedure.execute(entity));
					if (entityToSpawn instanceof ImpactEntity _datEntSetStr)
						_datEntSetStr.setAnimation((String) OFAImpactAnimationProcedure.execute(entity));
					if (entityToSpawn instanceof ImpactEntity _datEntSetStr)
						_datEntSetStr.setTexture("impact");
					// The entity is only added to the level after all its data, animation and
					// texture are set.
					_level.m_7967_(entityToSpawn);
				}
			}
			// hit centre: block position of the ray cast two blocks along the look direction
			Vec3 point = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
			// The search box is a cube with side equal to the hitbox value, centred on point. For
			// example, a hitbox of 4 inflates by 2 each way into a 4×4×4 cube. Targets are handled
			// nearest first by squared distance.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(point, point).m_82400_(OFAImpactHitboxProcedure.execute(entity) / 2), e -> true).stream().sorted(Comparator.comparingDouble(n -> n.m_20238_(point))).toList()) {
				// Skipped targets are the user, non-living entities, tame animals owned by the
				// user, and entity types in the quirks_ent_tag tag.
				if (entityiterator != entity && (entityiterator instanceof LivingEntity)
						&& !(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _tamOwn ? _tamIsTame.m_21830_(_tamOwn) : false)
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// The user is the attacker, and the amount comes from
					// DamageReturnLightProcedure.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
					// Velocity is replaced, not added, along the user's look vector: x and z are
					// scaled by k and y by k/2. For look (0, 0.5, 0.866) and k=2, the result is
					// (0, 0.5, 1.732).
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * OFAKnockbackProcedure.execute(entity), entity.m_20154_().f_82480_ * (OFAKnockbackProcedure.execute(entity) / 2), entity.m_20154_().f_82481_ * OFAKnockbackProcedure.execute(entity)));
				}
			}
		}
	}
}
