/*
 * Runs the Ghost Hug move one call at a time, using the amplifier of the entity's
 * GHOSTLY_HUG_EFFECT as a phase flag. While the amplifier is 0, the m_19557_ value of that effect
 * triggers a launch poof at 15. At 1, it swaps the effect to amplifier 1, spawns a
 * OneForAllEntEntity tied to the user and plays a crit sound. While the amplifier is 1, each call
 * resets f_19789_, plays the ghosthugfall animation, pulls the entity down and plays a sweep
 * sound; once m_20096_ is true it also sets a slot cooldown, clears the hug state, discards the
 * tied ents and damages entities around (x, y, z). The phases advance only if the caller keeps
 * invoking execute with the same entity.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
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

public class GhostlyHugTickProcedure {
	/**
	 * Returns at once for a null entity. Every effect read yields 0 for non-living entities or
	 * ones without the effect, so they take the amplifier-0 branch, match neither 15 nor 1 there,
	 * and nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// amplifier 1: the hug has launched and the entity is coming back down
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get()).m_19564_() : 0
				: 0) == 1) {
			// Landing work runs only when m_20096_ is true. The steps from f_19789_ onward run on
			// every amplifier-1 call, the landing call included.
			if (entity.m_20096_()) {
				// Only the first of Slot1 to Slot4 holding "Ghost Hug" gets its matching 220
				// cooldown, because the checks are chained with else-if. If the capability is
				// absent, a new default PlayerVariables is read instead.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Ghost Hug")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 220, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ghost Hug")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 220, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ghost Hug")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 220, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ghost Hug")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 220, 0, false, false));
				}
				// Removing both effects ends the move: on the next call the amplifier reads 0 and
				// the m_19557_ value reads 0, so neither trigger below matches.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				// Discards each OneForAllEntEntity in the user's m_20197_ collection, pairing with
				// the m_20329_ call made on the ent in the launch phase. Iterating a copy keeps
				// any change m_146870_ makes to that collection from affecting the loop.
				for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
					if (entityiterator instanceof OneForAllEntEntity && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Each of the three landing sounds picks m_5594_ or m_7785_ by m_5776_, with pitch
				// bounds 0.9 and 1.1. The crit sound plays at volume 1, explode and hitheavy at
				// 0.5.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
								(float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
								(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS,
								(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The landing poof is placed at the user's own block position, not at (x, y,
					// z). It gets a random yaw scaled by 360F, a 25 ENT_DESPAWN_EFFECT and the
					// user's yaw, and all its data is set before m_7967_ adds it.
					Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 25, 0, false, false));
						if (entityToSpawn instanceof net.mcreator.quirksunchained.entity.PoofEntity animatable)
							animatable.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof net.mcreator.quirksunchained.entity.PoofEntity animatable)
							animatable.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
						if (entityToSpawn instanceof net.mcreator.quirksunchained.entity.PoofEntity animatable)
							animatable.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 3));
						if (entityToSpawn instanceof PoofEntity animatable)
							animatable.setAnimation("poofgroundsmall");
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Collects entities in a box centred on (x, y, z), grown by (hitbox + 8) / 2,
					// and orders them nearest first by m_20238_. For example, a hitbox value of 2
					// grows the box by 5.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((AirForceHitboxReturnProcedure.execute(entity) + 8) / 2), e -> true).stream().sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the user, non-living entities, tamed animals for which m_21830_
						// against the user is true, and entity types in the quirks_ent_tag tag.
						if (entityiterator != entity && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownerCheck)
								? _tamIsTamed.m_21830_(_ownerCheck)
								: false)
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Each remaining target takes DamageReturnHeavyProcedure damage
							// attributed to the user. It then gets PHANTOMS_SHIELD_EFFECT for 100
							// at amplifier 0 and PERMEATING for 50 at amplifier 2.
							entityiterator.m_6469_(
									new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnHeavyProcedure.execute(world, entity));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANTOMS_SHIELD_EFFECT.get(), (int) 100, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PERMEATING.get(), (int) 50, 2, false, false));
						}
					}
				}
			}
			// Reset on every descending call, not only on the landing one.
			entity.f_19789_ = 0;
			// The m_5776_ side sets ghosthugfall directly; the other side sends it to clients in
			// the block below.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) (entity), "ghosthugfall", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// send the fall animation to every connected client
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				// Walks the server's shared connection list while holding its lock. The animation
				// message, carrying the entity's m_19879_ id, goes only to connections that pass
				// both checks.
				synchronized (_connections) {
					for (Connection _connection : _connections) {
						if (!_connection.m_129537_() && _connection.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("ghosthugfall"), ((Entity) entity).m_19879_(), true), _connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Adds -0.3 to the y component on each call and keeps x and z, so the pull accumulates
			// on the current velocity until the effect is removed.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() + -0.3), entity.m_20184_().m_7094_()));
			// The sweep sound at volume 0.2 plays on every amplifier-1 call, before and after
			// landing alike.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundSource.PLAYERS, (float) 0.2, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.2,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		} else {
			// Launch trigger: when the effect's m_19557_ value is exactly 15, the y component is
			// replaced with 2.5 and a scale-1 poof is spawned at the user.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get()).m_19557_() : 0
					: 0) == 15) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 2.5, entity.m_20184_().m_7094_()));
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 25, 0, false, false));
						if (entityToSpawn instanceof net.mcreator.quirksunchained.entity.PoofEntity animatable)
							animatable.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof net.mcreator.quirksunchained.entity.PoofEntity animatable)
							animatable.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
						if (entityToSpawn instanceof net.mcreator.quirksunchained.entity.PoofEntity animatable)
							animatable.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) 1);
						if (entityToSpawn instanceof PoofEntity animatable)
							animatable.setAnimation("poofgroundsmall");
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// At the value 1 the phase switches. The hug effect is added again at amplifier 1 with
			// -1, so the top check reads 1 on later calls. MOVE_USED is removed and added again
			// with -1, so the user ends up with a fresh instance.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get()).m_19557_() : 0
					: 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GHOSTLY_HUG_EFFECT.get(), (int) -1, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) -1, 0, false, false));
				if (world instanceof ServerLevel _level) {
					// The ent takes the user's yaw, pitch 90, scale 2, the texas animation and an
					// ENT_DESPAWN_EFFECT of -1. It is tied to the user through m_20329_ before
					// m_7967_ adds it, and the landing branch later discards it through the user's
					// m_20197_.
					Entity entityToSpawn = QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) -1, 0, false, false));
						if (entityToSpawn instanceof OneForAllEntEntity animatable)
							animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof OneForAllEntEntity animatable)
							animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_pitch, (int) 90);
						if (entityToSpawn instanceof OneForAllEntEntity animatable)
							animatable.m_20088_().m_135381_(OneForAllEntEntity.DATA_scale, (int) 2);
						if (entityToSpawn instanceof OneForAllEntEntity animatable)
							animatable.setAnimation("texas");
						entityToSpawn.m_20329_(entity);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Calls m_21011_ for the main hand, as landing does, then plays the crit sound at
				// volume 1 as the move turns to its descent.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
								(float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			}
		}
	}
}
