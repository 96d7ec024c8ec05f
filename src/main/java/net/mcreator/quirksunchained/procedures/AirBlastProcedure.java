/*
 * Runs the Air Blast ability for one caster. It starts a cooldown on the matching slot and plays
 * the airblast arm animation: directly on the client, and by packet to every client from the
 * server. It plays a high-pitched explosion sound and, on a server level, spawns a short-lived air
 * cannon visual that carries the caster's view angles. It then tests five points along the
 * caster's line of sight, each stopped at the first block, and damages and launches eligible
 * living entities around each point.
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
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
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

public class AirBlastProcedure {
	/**
	 * A null entity returns at once. Client-only parts run when the world is client-side, and
	 * spawning, particles and packets run only on a ServerLevel, so each side performs its own
	 * half.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the distance along the look vector for the current step; the loop sets it to 1, 2,
		// 3, 4 and then 5.
		double lookdist = 0;
		// Slots are tested from 1 to 4, and only the first one holding "Air Blast" gets a 60-tick
		// cooldown, 3 seconds at 20 ticks per second. If no slot matches, the blast still fires
		// with no cooldown. An entity without the capability is tested against a fresh default
		// PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Air Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Air Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Air Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Air Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 60, 0, false, false));
		}
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The animation plays only for a client-side player whose player_animation layer
				// exists; otherwise nothing plays here.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "airblast"))));
				}
			}
		}
		// The server tells each connection that passes the two state checks to play airblast on
		// the caster's entity id, so other players see it too. Non-player casters are skipped.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _players) {
			List<Connection> connections = _players.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("airblast"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The pitch is drawn between 1.9 and 2.1, which gives a sharper explosion sound.
				// The server branch excludes no player; the client branch plays the sound only
				// locally.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The visual spawns 1.5 blocks above the caster's feet, snapped to a block position.
			Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				// Yaw and pitch are truncated toward zero, so 37.8 becomes 37 and -12.6 becomes
				// -12.
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, 1);
				if (entityToSpawn instanceof AirCannonEntity _animatable)
					_animatable.setAnimation("blast");
				_level.m_7967_(entityToSpawn);
			}
		}
		lookdist = 0;
		// step the look ray out one block at a time and hit every living entity near the reached block
		for (int index0 = 0; index0 < (int) (5); index0++) {
			lookdist = lookdist + 1;
			// All three coordinates repeat the same ray, from the eye to eye + look * lookdist,
			// ignoring fluids and stopping at a block outline. Each takes the hit block position,
			// so the center is that block's integer corner. For example, lookdist 3 reaching open
			// block (10, 64, -5) gives center (10.0, 64.0, -5.0).
			Vec3 center = new Vec3(
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(lookdist)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_(),
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(lookdist)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_(),
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(lookdist)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_());
			// The box is the center grown by 2 each way, a 4x4x4 cube, and nearer targets are
			// handled first. The steps overlap, so one entity can be hit on several of the five
			// steps.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList()) {
				if (entityiterator != entity) {
					// The caster is excluded. Targets must be living, must not be a tamable animal
					// whose owner check against the caster passes, and must not have the
					// quirks_ent_tag type tag.
					if (entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _livEnt)
							? _tamIsTame.m_21830_(_livEnt)
							: false) && !(entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
						// Hit particles are spawned only while the target's f_19802_ is 0.
						if (entityiterator.f_19802_ == 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), (entityiterator.m_20186_() + (entityiterator.m_20206_() / 2)), entityiterator.m_20189_(), 1,
										0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123759_, entityiterator.m_20185_(), (entityiterator.m_20186_() + (entityiterator.m_20206_() / 2)), entityiterator.m_20189_(), 10, 0, 0, 0, 0.1);
						}
						// The amount comes from DamageReturnLightProcedure, and the caster is
						// credited as the damage source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) (DamageReturnLightProcedure.execute(world, entity)));
						// The target's velocity is replaced, not added to, with twice the caster's
						// look vector. Looking level north-east at (0.707, 0, 0.707) sends it off
						// at (1.414, 0, 1.414).
						entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), (entity.m_20154_().f_82480_ * 2), (entity.m_20154_().f_82481_ * 2)));
					}
				}
			}
		}
	}
}
