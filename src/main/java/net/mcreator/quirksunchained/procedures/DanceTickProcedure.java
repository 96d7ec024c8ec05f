/*
 * Puts Dance on a 160-tick cooldown in the first of the four player-variable slots holding
 * "Dance". While m_20096_ returns true, it also passes the dance effects to m_21195_, plays
 * explosion and sweep sounds, spawns an expanding GroundEntity and damages nearby living entities.
 * The "dancefall" animation starts regardless of that check: directly on a client player, or on
 * the server by messaging qualifying connections. Every call then rewrites the entity's motion,
 * zeroes f_19789_ and copies m_146908_ into any SlashEntity found in m_20197_.
 * INDOMITABLE_WILL_EFFECT enlarges both the GroundEntity scale and the hit area.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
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

public class DanceTickProcedure {
	/**
	 * Sounds, particles and the hit area use the x/y/z arguments, while the GroundEntity is placed
	 * from the entity's own coordinates. A null entity ends the call before anything happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked from 1 to 4 with else-if, so if "Dance" sits in two slots only the
		// lower-numbered cooldown is applied. When the capability is absent, the comparison runs
		// against a freshly built PlayerVariables. The effect is reapplied on every call, and only
		// where m_5776_ is false for the entity's level.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2
				.equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3
				.equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4
				.equals("Dance")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
		}
		// Effect changes, sounds, the spawn and the area damage run only on calls where m_20096_
		// returns true. The animation, motion and SlashEntity steps below run either way.
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.DANCE_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			// With m_5776_ false the sound goes through m_5594_ with a null first argument,
			// otherwise through m_7785_. Pitch is drawn fresh via Mth.m_216263_ between 0.9 and
			// 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
							(float) (Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)), false);
				}
			}
			// Same split as above for the sweep sound, at half the explosion's volume.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
							(float) (Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
							(float) (Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)), false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 0, 0, 0);
			if (world instanceof ServerLevel _serverLevel) {
				// If m_262451_ returns null, nothing further is set on or added for the spawn.
				Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The random draw is scaled by 360, so a draw of 0.25 gives 90.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if ((entityToSpawn) instanceof GroundEntity) {
						// The int cast truncates toward zero, so 37.8 is stored as 37 and -37.8 as
						// -37.
						entityToSpawn.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					if ((entityToSpawn) instanceof GroundEntity) {
						entityToSpawn.m_20088_().m_135381_(GroundEntity.DATA_pitch, (int) (0));
					}
					if ((entityToSpawn) instanceof GroundEntity) {
						// Scale is 4 when the entity is a LivingEntity for which m_21023_ reports
						// INDOMITABLE_WILL_EFFECT, otherwise 2.
						entityToSpawn.m_20088_().m_135381_(GroundEntity.DATA_Scale,
								(entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? (int) 4 : (int) 2));
					}
					if (entityToSpawn instanceof GroundEntity animatable)
						animatable.setAnimation("expand");
					// All data fields and the "expand" animation are set before m_7967_, so they
					// are in place when the entity is added.
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box starts as a point at (x, y, z), and m_82400_ is given half the chosen
				// size: 0.5 * 8 = 4.0 with INDOMITABLE_WILL_EFFECT, otherwise 0.5 * 6 = 3.0.
				// Results are sorted by m_20238_ against that point and fixed in a list before any
				// damage is dealt.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(
										1 / 2d * (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? (int) 8 : (int) 6)),
								e -> true)
						.stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Targets exclude the entity itself, anything that is not a LivingEntity, and
					// any TamableAnimal whose m_21830_ is true for the entity. A non-living caster
					// never triggers that last exclusion.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy) || !(entity instanceof LivingEntity _livEnt) || !_tamIsTamedBy.m_21830_(_livEnt))) {
						// The damage amount is recomputed for each target by
						// DamageReturnHeavyProcedure, with the entity as the source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnHeavyProcedure.execute(world, entity));
						{
							final Vec3 _vec = new Vec3(0, 0.5, 0);
							// Every target gets the same fixed vector (0, 0.5, 0), whatever its
							// position relative to the center.
							entityiterator.m_20256_(_vec);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123759_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0, 0, 0, 0.1);
					}
				}
			}
		}
		// The animation layer is looked up under quirksunchained:player_animation and left
		// untouched if none exists for this player.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {// Client side only
			var animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animationContainer != null) {
				var animation = PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "dancefall"));
				KeyframeAnimationPlayer animationPlayer = new KeyframeAnimationPlayer(animation);
				animationContainer.setAnimation(animationPlayer);
			}
		}
		// Each connection with m_129537_ false and m_129536_ true receives "dancefall" keyed by
		// m_19879_. The loop holds the connection list's lock.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("dancefall"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		{
			// Each horizontal part is half the m_20184_ value plus 0.3 times m_20154_'s, and the
			// vertical part is half minus 0.5. For example, (0.4, 0.2, 0) with m_20154_ x at 1.0
			// becomes (0.5, -0.4, 0).
			final Vec3 _vec = new Vec3((entity.m_20184_().m_7096_() / 2 + (entity.m_20154_().f_82479_ * 0.3)), (entity.m_20184_().m_7098_() / 2 + (-0.5)),
					(entity.m_20184_().m_7094_() / 2 + (entity.m_20154_().f_82481_ * 0.3)));
			entity.m_20256_(_vec);
		}
		entity.f_19789_ = (float) (0);
		// The list from m_20197_ is copied first, so the loop does not walk the live collection.
		// Each SlashEntity in it gets the truncated m_146908_ as DATA_yaw.
		for (Entity entityiterator : new ArrayList<Entity>(entity.m_20197_())) {
			if (entityiterator instanceof SlashEntity) {
				if (entityiterator instanceof SlashEntity) {
					entityiterator.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
			}
		}
	}
}
