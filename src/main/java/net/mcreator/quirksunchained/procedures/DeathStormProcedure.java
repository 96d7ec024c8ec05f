/*
 * Runs a three-hit combo, but only while a sword or axe is in either hand. It sets a 160-tick
 * cooldown and 18-tick DEATH_STORM_EFFECT and MOVE_USED effects. It then queues three server
 * tasks. Each task animates, steps the user forward, plays a slash sound, spawns a short-lived
 * SlashEntity visual and damages living entities ahead. The hit index carried into each task picks
 * the animation and slash angle, and for the last hit the heavier damage and knockback. Without a
 * blade, nothing at all happens.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Death Storm: a three-hit blade combo, one slash every 6 ticks, each stepping the entity forward
 * and cutting everything in front of it. Like the other blade moves it needs a sword or an axe in
 * hand; the last slash cuts harder.
 */
public class DeathStormProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Checks the main and off hand for SwordItem, then both for AxeItem. A non-living entity
		// reads the empty stack and fails every test.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			CooldownProcedure.execute(world, entity, 160, "Death Storm");
			// Eighteen ticks outlasts the last hit, which is queued 12 ticks out.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DEATH_STORM_EFFECT.get(), 18, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 18, 0, false, false));
			for (int index0 = 0; index0 < 3; index0++) {
				// Copies the loop values into finals for the lambda. _hit fixes which of the three
				// hits this task is.
				final Entity _ent = entity;
				final int _hit = index0;
				// Delays are index times 6, so the tasks run 0, 6 and 12 ticks from now.
				QuirksunchainedMod.queueServerWork(index0 * 6, () -> {
					// If the user has died or been removed before its turn, that hit is skipped.
					if (!_ent.m_6084_())
						return;
					// Hit 0 uses rightslash, hit 1 sideslashleft and hit 2 downslash.
					AnimationsProcedure.execute(_ent, true, false, 0, 0, _hit == 0 ? "rightslash" : (_hit == 1 ? "sideslashleft" : "downslash"));
					if (_ent instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// Steps the user by 0.6 of its horizontal look on X and Z while keeping its
					// current vertical motion. Facing +X gives (0.6, vy, 0).
					ServerMovementProcedure.execute(_ent, _ent.m_20154_().f_82479_ * 0.6, _ent.m_20184_().m_7098_(), _ent.m_20154_().f_82481_ * 0.6);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:slashsfx")), SoundSource.PLAYERS, 0.7f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:slashsfx")),
									SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The visual spawns at the block position 1.5 blocks above the user's
						// feet.
						Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_() + 1.5, _ent.m_20189_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// The entity's own yaw is random in 0 to 360. The user's yaw,
							// truncated to an int, goes into DATA_yaw.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
							if (entityToSpawn instanceof SlashEntity _datEntL)
								_datEntL.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) _ent.m_146908_());
							if (entityToSpawn instanceof SlashEntity _datEntL)
								_datEntL.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (_hit == 2 ? 90 : 0));
							if (entityToSpawn instanceof SlashEntity _datEntL)
								_datEntL.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (_ent instanceof LivingEntity _datEntSetI && _datEntSetI.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 2 : 1));
							if (entityToSpawn instanceof SlashEntity _datEntSetS)
								_datEntSetS.setAnimation(_hit == 1 ? "slashleft" : "slashright");
							if (entityToSpawn instanceof SlashEntity _datEntSetS)
								_datEntSetS.setTexture("stainpierce");
							// All data, animation and texture are set before the entity is added
							// to the world.
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						// The hit point is recomputed inside each task, after the forward step,
						// from the user's position and facing at that moment.
						final Vec3 _center = new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 2, _ent.m_20186_() + 1, _ent.m_20189_() + _ent.m_20154_().f_82481_ * 2);
						// Uses the same cube shape as Death Grasp but with base width 4, so a
						// returned width of 4 spans 2 blocks each way. Targets are sorted nearest
						// first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(_ent, 4, 1, 0) / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the user, non-living entities and tamed animals owned by the
							// user.
							if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
									&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
								// Hits 0 and 1 deal DamageReturnLightProcedure damage, and hit 2
								// deals DamageReturnMediumProcedure damage.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
										(float) (_hit == 2 ? DamageReturnMediumProcedure.execute(world, _ent) : DamageReturnLightProcedure.execute(world, _ent)));
								// The last hit replaces the target's velocity with 1.2 times the
								// user's horizontal look plus 0.4 upward. Facing +X gives (1.2,
								// 0.4, 0).
								if (_hit == 2)
									entityiterator.m_20256_(new Vec3(_ent.m_20154_().f_82479_ * 1.2, 0.4, _ent.m_20154_().f_82481_ * 1.2));
							}
						}
					}
				});
			}
		}
	}
}
