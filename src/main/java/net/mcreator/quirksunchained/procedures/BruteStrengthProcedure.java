/*
 * Performs one uppercut. It starts the cooldown for the first ability slot holding "Brute", plays
 * the "bruteuppercut" animation, swings the main hand and plays two sounds. It then spawns a
 * short-lived Impact entity above the attacker, and damages and launches the living entities
 * around the attacker. Effects and the spawn only apply on the server, while the swing, the sounds
 * and the area hit run on whichever side calls it. The hit reach, the damage, the spawn height,
 * and the Impact scale and animation come from other procedures.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class BruteStrengthProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in order from 1 to 4, and only the first one equal to "Brute" gets its
		// cooldown of 100 ticks (5 seconds at 20 ticks per second). If no slot matches, no
		// cooldown is applied. A missing capability falls back to a new PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Brute")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Brute")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Brute")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Brute")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 100, 0, false, false));
		}
		// Applies MobEffects.f_19597_ for 15 ticks at amplifier 4, and only on the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, false, false));
		// The cast has no type check, so on the client the caller must pass a Player.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "bruteuppercut", true);
		}
		// broadcast the animation to every connected client
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _server) {
					List<Connection> listOfConnections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (listOfConnections) {
						// Iterates while holding the list's monitor. Every connection that passes
						// both checks, including the attacker's own client, gets the animation
						// message.
						for (Connection conn : listOfConnections) {
							if (!conn.m_129537_() && conn.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("bruteuppercut"), entity.m_19879_(), true), conn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server branch passes null as the player and plays at the block containing (x, y, z).
		// The client branch plays through m_7785_ at the exact coordinates. Volume is 1, and the
		// pitch is drawn fresh between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Same pattern for the explosion sound at volume 0.5, with its own random pitch.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn point is the block containing the attacker raised by
			// UppercutRangeReturnProcedure. For example, y 64.3 with a range of 2 gives 66.3,
			// which lands in block y 66.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + UppercutRangeReturnProcedure.execute(entity), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			// Creation can return null, and in that case nothing is configured or added.
			if (entityToSpawn != null) {
				// The Impact entity gets a random yaw in the range 0 to just under 360.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 15, 0, false, false));
				// The synced yaw is the attacker's yaw truncated to an int, so 45.9 becomes 45.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
				// The scale is the AirForceScaleReturnProcedure result plus one, truncated. For
				// example, 1.5 gives 2.
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 1));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.setAnimation(AirForceUppercutProcedure.execute(entity));
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture("impact");
				// All synced data, the animation and the texture are set before the entity joins
				// the level.
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The reach on each axis is half of the hitbox value plus one. A hitbox of 3 gives (3
			// + 1) / 2 = 2, so the box is 4 blocks wide. The box is centred on the attacker, not
			// on the raised Impact entity.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((AirForceHitboxReturnProcedure.execute(entity) + 1) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Uses the same target filter as the other moves: not the attacker, living, not a
				// tamed animal that passes m_21830_ against the attacker, and not in
				// quirks_ent_tag.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _tamOwn
						&& _tamIsTamed.m_21830_(_tamOwn)) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// The damage comes from ConstantReturnMediumProcedure with type f_268464_,
					// credited to the attacker.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), (entity)),
							(float) ConstantReturnMediumProcedure.execute(world, entity));
					// The target's motion is replaced, not added to, so any sideways movement is
					// dropped and only a 0.6 upward push remains.
					entityiterator.m_20256_(new Vec3(0, 0.6, 0));
				}
			}
		}
		// MOVE_USED and BRUTE_STRENGTH_EFFECT both last 10 ticks, are applied after the hits, and
		// only apply on the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.MOVE_USED.get()), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.BRUTE_STRENGTH_EFFECT.get()), 10, 0, false, false));
	}
}
