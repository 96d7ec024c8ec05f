/*
 * Drives the hammer move on each call. If "Hammer" is in one of the four slots, the first matching
 * slot gets a 160-tick cooldown effect. When the caster's m_20096_ check passes, the move lands:
 * three effects go to m_21195_, two sounds play, a GroundEntity is created, and living entities in
 * a cube around x, y, z are damaged and thrown outward. Whether or not it lands, the "hammer"
 * player animation is started locally or broadcast, and the caster's velocity is reshaped toward
 * its look direction and downward.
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
import net.mcreator.quirksunchained.entity.GroundEntity;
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
import net.minecraft.sounds.SoundEvent;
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

public class SpikeHammerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This runs on every call, not only on landing, so the 160-tick cooldown is set again each
		// time; only the first slot holding "Hammer" is affected.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hammer")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Hammer")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Hammer")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Hammer")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
		}
		if (entity.m_20096_()) {
			// The AIR_SPIKE_EFFECT call is deferred by 15 through queueServerWork, while the two
			// calls below run at once; the lambda keeps the caster and checks LivingEntity again
			// when it runs.
			QuirksunchainedMod.queueServerWork(15, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get());
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.SPIKE_HAMMER_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both sounds use the same split: when the level check is false the call gets
					// a BlockPos and null as its first argument, otherwise m_7785_ gets raw
					// coordinates. The pitch is drawn between 1.9 and 2.1 with a new RandomSource
					// each time, so the two sounds can differ slightly.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The GroundEntity is placed at the caster's own position, not at x, y, z. Its yaw
				// is copied from the caster while pitch is fixed at 0 and scale at 2, and all of
				// this is set before the m_7967_ call.
				Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_Scale, 2);
					if (entityToSpawn instanceof GroundEntity _datEntSetS)
						((GroundEntity) entityToSpawn).setAnimation("expand");
					if (entityToSpawn instanceof GroundEntity _datEntSetGeckoTexture)
						_datEntSetGeckoTexture.setTexture("aircannonground");
					_level.m_7967_(entityToSpawn);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// AABB(_center, _center) is a zero-size box, and growing it by 6 / 2d = 3 on every
				// side gives a 6×6×6 cube around x, y, z. The list is ordered by m_20238_ against
				// the center, so closer entities are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster, non-living entities, and any TamableAnimal whose m_21830_ check
					// against the caster passes are left untouched.
					if ((entityiterator != entity)) {
						if ((entityiterator instanceof LivingEntity)) {
							if (!(entityiterator instanceof TamableAnimal _tamIsTame0 && entity instanceof LivingEntity _livEnt0 ? _tamIsTame0.m_21830_(_livEnt0) : false)) {
								// The damage amount comes from DamageReturnHeavyProcedure, cast to
								// float, and the caster is set as the damage's source entity.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
								// The vector passed to m_20256_ is the target's offset from the
								// center on x and z plus 0.7 upward. A target at x+2, z-1 gets (2,
								// 0.7, -1), so farther targets are pushed harder, and one exactly
								// at the center gets only the vertical part.
								entityiterator.m_20256_(new Vec3(((x - entityiterator.m_20185_()) * -1), 0.7, ((z - entityiterator.m_20189_()) * -1)));
							}
						}
					}
				}
			}
			// The first burst passes count 25 with spread 2, 0, 2 and speed 0, and the second
			// passes count 15 with no spread and speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 25, 2, 0, 2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 15, 0, 0, 0, 0.1);
		}
		entity.f_19789_ = 0;
		// This check and the one below are opposite outcomes on the same world, so on any call
		// either the local animation layer is set or the packet is broadcast, never both.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer) {
				ModifierLayer<IAnimation> modAnimation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(((AbstractClientPlayer) entity))
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				// If no layer is stored under quirksunchained:player_animation for this player,
				// nothing plays; otherwise a new KeyframeAnimationPlayer for "hammer" is set on
				// every call.
				if (modAnimation != null) {
					modAnimation.setAnimation(new KeyframeAnimationPlayer((PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "hammer")))));
				}
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> con = srvLvl_.m_7654_().m_129919_().m_184193_();
				// The loop holds the list's monitor, so other code that synchronizes on the same
				// list cannot change it mid-iteration.
				synchronized (con) {
					for (Connection c : con) {
						if (c.m_129537_() || !c.m_129536_()) {
							continue;
						}
						// Each connection that passes the check above gets its own message holding
						// "hammer", the caster's m_19879_ value and true.
						SetupAnimationsProcedure.QuirksunchainedModAnimationMessage message = new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("hammer"), entity.m_19879_(), true);
						QuirksunchainedMod.PACKET_HANDLER.sendTo(message, c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// A single particle with speed 0.1 is sent on every call, whether or not the move landed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0, 0, 0, 0.1);
		// Horizontal motion keeps two thirds of the current m_20184_ value and adds 0.7 times the
		// matching m_20154_ component, and 0.3 is subtracted from the vertical part. For example,
		// x motion 0.6 with a look x of 1.0 becomes 0.6 / 1.5 + 0.7 = 1.1.
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 1.5) + (entity.m_20154_().f_82479_ * 0.7), entity.m_20184_().m_7098_() + (-0.3), (entity.m_20184_().m_7094_() / 1.5) + (entity.m_20154_().f_82481_ * 0.7)));
	}
}
