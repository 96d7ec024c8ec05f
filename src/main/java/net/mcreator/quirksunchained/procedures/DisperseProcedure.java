/*
 * Casts the Disperse ability around a point. It starts the cooldown for the slot holding Disperse,
 * plays the disperse animation locally and on remote clients, swings the caster's arm, and emits
 * particles and an explosion sound. It then applies a short effect to the caster, spawns a brief
 * air cannon at the caster, and damages and knocks back every other living entity near x, y, z,
 * nearest first. Server-only steps sit behind client-side checks, so the same call can run on
 * either side and each side does only its own part.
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
import net.mcreator.quirksunchained.entity.AirCannonEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DisperseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The else-if chain stops at the first slot named Disperse, so only that slot gets the
		// 120-tick cooldown. Each check reads the capability again and falls back to a new
		// PlayerVariables when the entity has none.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
				.equals("Disperse")) {
			// Effects are added only when the entity's level is not client-side, so on the client
			// these branches do nothing.
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 120, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
				.equals("Disperse")) {
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 120, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
				.equals("Disperse")) {
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 120, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
				.equals("Disperse")) {
			if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
				((LivingEntity) entity).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 120, 0, false, false));
		}
		// On the client, the disperse keyframe animation starts directly, but only for a player
		// whose layer is registered under player_animation.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "disperse"))));
			}
		}
		{
			// tell every remote client to play the animation on this entity
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _server) {
				// The server's connection list is locked for the whole loop. Only connections that
				// are connected and not in-memory receive the message, which carries the caster's
				// entity id so clients can find whom to animate.
				List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("disperse"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The main-hand swing runs on both sides whenever the caster is a living entity.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 5, 0, 0, 0, 0.1);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server broadcasts the explosion sound at x, y, z with a pitch drawn between
				// 1.9 and 2.1 from a new random source, while a client only plays it locally.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		// On the server, this applies a vanilla effect to the caster for 10 ticks at amplifier 4.
		if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_())
			((LivingEntity) entity).m_7292_(new MobEffectInstance((MobEffects.f_19597_), 10, 4, false, false));
		if (world instanceof ServerLevel _level) {
			// The cannon spawns at the block holding the caster, not at x, y, z. It gets a random
			// body yaw and a 20-tick despawn effect. Its synced yaw is the caster's yaw truncated
			// to an int (-45.7 becomes -45), with pitch 0 and scale 1. Because canmove is never
			// set, EntDespawnTickProcedure keeps zeroing its motion. It joins the world only after
			// all of this is set.
			Entity entityinstance = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_())
					((LivingEntity) entityinstance).m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 20, 0, false, false));
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, 0);
				if (entityinstance instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, 1);
				if (entityinstance instanceof AirCannonEntity _ent)
					_ent.setAnimation("disperse");
				_level.m_7967_(entityinstance);
			}
		}
		Vec3 _center = new Vec3(x, y, z);
		// This gathers every entity in a cube reaching 3 blocks along each axis from x, y, z and
		// sorts them by squared distance. Because the region is a cube, its corners reach about
		// 5.2 blocks away.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The caster is never hit, and entities that are not living are skipped.
			if (entityiterator != entity) {
				if (entityiterator instanceof LivingEntity) {
					// pets owned by the caster are spared
					if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)) {
						continue;
					}
					// Damage is credited to the caster. Its amount comes from
					// DamageReturnMediumProcedure and is recomputed for each victim.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) DamageReturnMediumProcedure.execute(world, entity));
					// This replaces the victim's motion instead of adding to it. The victim is
					// pushed away from the centre by 0.7 times its horizontal offset, plus a fixed
					// 0.5 upward. For a victim at x+2, the x motion is (x - (x+2)) * -0.7 = 1.4. A
					// victim standing exactly at the centre gets no sideways push.
					entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) * -0.7, 0.5, (z - entityiterator.m_20189_()) * -0.7));
					if (world instanceof ServerLevel _level) {
						// Each hit victim gets two particle bursts at its position: five particles
						// of one kind and one of another.
						_level.m_8767_(ParticleTypes.f_123759_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0, 0, 0, 0.1);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
					}
				}
			}
		}
	}
}
