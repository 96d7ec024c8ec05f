/*
 * Runs one use of the Rocky Sweep move: it cools down the slot holding the move, swings, animates,
 * plays two sounds and hits every qualifying living entity near the caster. On the server it also
 * spawns a PoofEntity that shows the sweep. Damage comes from DamageReturnMediumProcedure, and the
 * poof texture comes from PoofQuirkReturnProcedure. The area search and the poof use the entity's
 * own position, while x, y and z only place the sounds. Client-side calls only animate and play
 * sounds, because the effects, the message send and the spawn are all behind server-side checks.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class RockySweepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first of Slot1 to Slot4 holding "Rocky Sweep" gets a cooldown, 110 ticks or 5.5
		// seconds at 20 ticks per second.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Rocky Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Rocky Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Rocky Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Rocky Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
		}
		// "Steel Sweep" has its own independent chain with the same 110 ticks, so a slot holding
		// each move gets two cooldowns.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Steel Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Steel Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Steel Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Steel Sweep")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
		}
		// Unlike the effects, this main-hand call runs on both sides.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The local animation assumes the entity is a Player. The loop below relays "rockysweep"
		// with the entity id to the other clients.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "rockysweep", true);
		}
		if ((!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel srvLvl_)) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("rockysweep"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// This gives the same brief vanilla effect as Rocky Road, amplifier 4 for 10 ticks, on the
		// server only.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
		// The sweep sound plays at full volume 1. The explosion sound after it uses 0.5, and each
		// draws its own pitch between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
						SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
						SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		 {
			// The search center is the caster's position raised by 0.5, not the x, y and z
			// arguments.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
			// The box built around _center with 3.0 is searched for every Entity, since the
			// predicate accepts all. The result is sorted by distance to _center, so the nearest
			// targets are hit first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster is always inside its own box, so it is skipped by identity.
				if (!(entityiterator == entity)) {
					// Only living entities are hit. Tamable animals owned by the caster are
					// spared, and so is any entity whose type is in the
					// quirksunchained:quirks_ent_tag tag. An untamed animal still takes the hit.
					if ((entityiterator instanceof LivingEntity) && (!((entityiterator instanceof TamableAnimal _tamIsTamedBy
							&& entity instanceof LivingEntity _ent && _tamIsTamedBy.m_21830_(_ent))) && !((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_,
									new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
						// The damage source takes its type from the world's damage-type registry
						// and names the caster as its source. DamageReturnMediumProcedure is
						// called once per target, so its value can differ between hits.
						entityiterator.m_6469_(
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnMediumProcedure.execute(world, entity));
						// Each target gets a new vector of 0.8 times the x and z parts of the
						// caster's entity.m_20154_(), with a fixed vertical 0.5. For example, a
						// vector of (1, 0, 0.5) gives (0.8, 0.5, 0.4).
						entityiterator.m_20256_(new Vec3(0.8 * ((entity.m_20154_().f_82479_)), 0.5, 0.8 * ((entity.m_20154_().f_82481_))));
					}
				}
			}
		}
		// The poof is only spawned when the world is a ServerLevel. Spawning can return null, and
		// then nothing else happens.
		if (world instanceof ServerLevel _serverLevel) {
			Entity entityinstance = QuirksunchainedModEntities.POOF.get()
					.m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// The rotation is a random float in [0, 1) times 360, so it falls between 0 and
				// just under 360.
				entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
				// ENT_DESPAWN_EFFECT lasts 20 ticks on the poof.
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				// The synced yaw is the caster's yaw cast to int, which drops the fraction, so
				// 45.9 becomes 45. Pitch is set to 0 and scale to 1.
				if (entityinstance instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
				if (entityinstance instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) 1);
				// The animation and texture are set before the entity is added to the world, so it
				// joins already set up as a sideways sweep in the caster's quirk texture.
				if (entityinstance instanceof PoofEntity)
					((PoofEntity) entityinstance).setAnimation("sweepside");
				if (entityinstance instanceof PoofEntity animatable)
					animatable.setTexture(PoofQuirkReturnProcedure.execute(entity));
				// The poof is attached to the caster before being added, so it enters the world
				// already tied to the entity rather than left at the spawn position.
				entityinstance.m_20329_(entity);
				_serverLevel.m_7967_(entityinstance);
			}
		}
	}
}
