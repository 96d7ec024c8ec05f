/*
 * Finishes the Hyper Hook punch in one of three ways, chosen from the user's FistBumpToTheEarth
 * player variable and the amplifier argument. When the flag is unset, it starts a 160 cooldown,
 * damages and pulls living entities around the block hit by the user's look ray, spawns an
 * explosion effect there, breaks terrain and removes the "Missiles" rule. When the flag is set and
 * amplifier is 0, it strikes a point 14 blocks ahead of the user at height y instead, stores that
 * point in the user's StoreLook variables and grants a short HYPER_HOOK effect. When the flag is
 * set and amplifier is nonzero, it only starts a 300 cooldown and schedules a texture swap on
 * nearby owned NewOrderVfxEntity instances. The amplifier-0 swing and sounds run before the branch
 * is chosen, so every call with amplifier 0 gets them, whichever branch follows.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HyperHookEndProcedure {
	/**
	 * x, y and z are the sound origin and the centre for the vfx cleanup searches, and y is also
	 * the height of the forward strike. A null entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// With amplifier 0, the user swings the main hand and two sounds play at x, y, z: the
		// vanilla explosion at volume 0.5 and the mod's mediumflame at volume 1. Each sound gets a
		// pitch drawn uniformly between 0.9 and 1.1.
		if (amplifier == 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if (world instanceof Level _level) {
				// On the server, playSound with a null player broadcasts to nearby players. On the
				// client, playLocalSound plays the sound only locally, and false means no distance
				// delay.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		}
		// An entity without the player-variables capability is judged by a freshly built default
		// PlayerVariables object, so the branch taken then depends on that class's default for
		// FistBumpToTheEarth.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			CooldownProcedure.execute(world, entity, (double) 160, "Hyper Hook");
			// Hands ServerMovementProcedure the user's current velocity divided by 1.5. For
			// example, a motion of (0.9, 0.3, 0) becomes (0.6, 0.2, 0).
			ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() / 1.5, entity.m_20184_().m_7098_() / 1.5, entity.m_20184_().m_7094_() / 1.5);
			// Each coordinate comes from its own ray cast from the eye along the view vector, with
			// a length from ScalingHitboxProcedure base 4. Block outlines stop the ray, fluids
			// don't, and the user is ignored. A miss still yields the block at the ray's end, so a
			// target point always exists.
			ScreenshakeActivateProcedure.execute(world, (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
					.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity))).m_82425_().m_123341_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
							.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
									.m_82425_().m_123342_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
							.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
									.m_82425_().m_123343_(),
					entity, false, true, 50, 10, 20, 3);
			// Duration -1 is the game's infinite duration, so no-fall stays until something
			// removes it. The client-side check keeps the effect change on the server.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			// Discards, on the server only, owned NewOrderVfxEntity instances within 2 blocks of
			// x, y, z whose animationprocedure is "missilepunch". Vfx in another animation or
			// owned by someone else stay.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof NewOrderVfxEntity && entityiterator instanceof TamableAnimal _toTame && (entity instanceof LivingEntity _owner ? _toTame.m_21830_(_owner) : false)
						&& (((NewOrderVfxEntity) entityiterator).animationprocedure.equals("missilepunch") && !entityiterator.m_9236_().m_5776_()))
					entityiterator.m_146870_();
			}
			{
				// The damage area is centred on the look-ray hit block. It is a cube whose
				// half-width is a ScalingHitboxProcedure base 12 result halved: a result of 12
				// reaches 6 blocks each way. Entities are sorted nearest first, which only sets
				// the order in which they are hit.
				Vec3 _center1 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
						.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity))).m_82425_().m_123341_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
								.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
										.m_82425_().m_123342_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
								.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
										.m_82425_().m_123343_());
				List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(ScalingHitboxProcedure.execute(entity, (double) 12, (double) 2, (double) 0) / 2),
						e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center1))).toList();
				for (Entity entityiterator : _entfound1) {
					// Skips the user, non-living entities, tamable animals owned by the user, and
					// any entity type in the quirksunchained:quirks_ent_tag tag.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _toTame && (entity instanceof LivingEntity _owner ? _toTame.m_21830_(_owner) : false))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
						// Damage comes from DamageReturnMediumProcedure, and the user is the
						// source's causing entity, so the hit is attributed to the user.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnMediumProcedure.execute(world, entity));
						// Each hit entity's new motion is its offset to a second, shorter look-ray
						// hit (ScalingHitboxProcedure base 2) times a ScalingSizeProcedure factor,
						// which draws it toward a spot just ahead of the user. With a factor of
						// 0.6, a target 5 blocks short in X gets 3.0 on that axis. A target
						// already past the spot gets a negative value and is pushed back toward
						// it.
						ServerMovementProcedure.execute(entityiterator,
								(((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
										.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 2, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
												.m_82425_().m_123341_()
										- entityiterator.m_20185_())
										* ScalingSizeProcedure.execute(entity, (double) 0.6, (double) 0.2, (double) 0)),
								(((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
										.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 2, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
												.m_82425_().m_123342_()
										- entityiterator.m_20186_())
										* ScalingSizeProcedure.execute(entity, (double) 0.6, (double) 0.2, (double) 0)),
								(((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
										.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 2, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
												.m_82425_().m_123343_()
										- entityiterator.m_20189_())
										* ScalingSizeProcedure.execute(entity, (double) 0.6, (double) 0.2, (double) 0)));
					}
				}
			}
			// Places an ExplosionVfxEntity at the look-ray hit height, offset from the user's own
			// x and z along the facing direction. cos(yaw+90°) and sin(yaw+90°) equal -sin(yaw)
			// and cos(yaw), the game's forward vector. So at yaw 0, a ScalingHitboxProcedure
			// result of 4 puts it 4 blocks toward +Z.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.EXPLOSION_VFX.get()
						.m_262451_(_level,
								null, null, BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
										* ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0),
										(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
												.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
														.m_82425_().m_123342_(),
										entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
												* ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0)),
								MobSpawnType.MOB_SUMMONED, false, false);
				// The spawn call may give null, so all setup and the final addFreshEntity run only
				// for a real entity. The entity joins the world only after its data, owner and
				// animation are set.
				if (entityToSpawn != null) {
					// Random yaw between 0 and 360 degrees.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					// ENT_DESPAWN_EFFECT lasts 25 ticks here, against 45 ticks for the slower
					// forward explosion below.
					if (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					{
						// Copies the user's yaw and pitch, truncated to int, and a
						// ScalingSizeProcedure base 5 size into the vfx's synced data. The blocks
						// that follow turn off its position, yaw and pitch follow flags.
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_yaw, (int) entity.m_146908_());
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_pitch, (int) entity.m_146909_());
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, (double) 5, (double) 1, (double) 0));
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_followPos, false);
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_followYaw, false);
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_followPitch, false);
					}
					// The vfx gets an owner only when the user is a Player, because tame takes a
					// Player.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetS)
						_datEntSetS.setAnimation("explodeout");
					_level.m_7967_(entityToSpawn);
				}
			}
			// Breaks terrain around the same look-ray hit block, passing the user's look vector as
			// the direction and ScalingSizeProcedure sizes with bases 10, 14, 14 and 6.
			DestructionProcedure.execute(world, (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
					.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity))).m_82425_().m_123341_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
							.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
									.m_82425_().m_123342_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1)
							.m_82490_(ScalingHitboxProcedure.execute(entity, (double) 4, (double) 1, (double) 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (Entity) entity)))
									.m_82425_().m_123343_(),
					entity, false, false, ScalingSizeProcedure.execute(entity, (double) 10, (double) 1, (double) 0), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_,
					entity.m_20154_().f_82481_, ScalingSizeProcedure.execute(entity, (double) 14, (double) 2, (double) 0),
					ScalingSizeProcedure.execute(entity, (double) 14, (double) 2, (double) 0),
					ScalingSizeProcedure.execute(entity, (double) 6, (double) 2, (double) 0));
			// Removes the "Missiles" rule from the user after all other missile-punch effects have
			// run.
			RuleRemoveProcedure.execute(entity, "Missiles");
		} else if (amplifier == 0) {
			// Reached only when FistBumpToTheEarth is set and amplifier is 0. Grants HYPER_HOOK at
			// amplifier 1 for 15 ticks.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HYPER_HOOK.get(), 15, 1, false, false));
			if (world instanceof ServerLevel _level) {
				// The forward point is the user's x and z plus 14 blocks along the facing
				// direction, at the passed y instead of a ray hit. At yaw 90, cos(180°) is -1 and
				// sin(180°) is 0, so it lies 14 blocks toward -X. This 14 is fixed, not scaled.
				Entity entityToSpawn = QuirksunchainedModEntities.EXPLOSION_VFX.get()
						.m_262451_(_level,
								null, null, BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14, y,
										entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14),
								MobSpawnType.MOB_SUMMONED, false, false);
				// Same setup as the look-ray explosion, but with a base 15 scale, a 45-tick
				// despawn effect and the "explodeoutslow" animation.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_yaw, (int) entity.m_146908_());
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_pitch, (int) entity.m_146909_());
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, (double) 15, (double) 1, (double) 0));
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_followPos, false);
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_followYaw, false);
					}
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof ExplosionVfxEntity vfxEnt)
							vfxEnt.m_20088_().m_135381_(ExplosionVfxEntity.DATA_followPitch, false);
					}
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetS)
						_datEntSetS.setAnimation("explodeoutslow");
					_level.m_7967_(entityToSpawn);
				}
			}
			{
				// Damages around the same forward point with a half-width of a
				// ScalingHitboxProcedure base 30 result halved, using the same filter as the
				// look-ray strike. Damage comes from DamageReturnHeavyProcedure, and nothing is
				// pulled.
				Vec3 _center = new Vec3(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14, y,
						entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, (double) 30, (double) 2, (double) 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _toTame && (entity instanceof LivingEntity _owner ? _toTame.m_21830_(_owner) : false))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnHeavyProcedure.execute(world, entity));
					}
				}
			}
			{
				// Stores the forward point in StoreLookX, StoreLookY and StoreLookZ, each write
				// followed by its own sync. Nothing is stored when the capability is absent.
				double _setval = entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = y;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Screen shake centres on the forward point at height y, with larger values than the
			// look-ray strike.
			ScreenshakeActivateProcedure.execute(world, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14, y,
					entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14, entity, false, true, 50, 30, 45, 3);
			// Destruction centres one block below y at the forward point, with zero direction and
			// the first flag true. The look-ray version passes false and the look vector.
			DestructionProcedure.execute(world, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14, y - 1,
					entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 14, entity, true, false,
					ScalingSizeProcedure.execute(entity, (double) 15, (double) 1, (double) 0), (double) 0, (double) 0, (double) 0,
					ScalingSizeProcedure.execute(entity, (double) 15, (double) 2, (double) 0),
					ScalingSizeProcedure.execute(entity, (double) 15, (double) 2, (double) 0),
					ScalingSizeProcedure.execute(entity, (double) 10, (double) 2, (double) 0));
		} else {
			// Reached when FistBumpToTheEarth is set and amplifier is nonzero. Starts a cooldown
			// of 300 under the same "Hyper Hook" name.
			CooldownProcedure.execute(world, entity, (double) 300, "Hyper Hook");
			// Searches 2 blocks around x, y, z, like the missile cleanup.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Matches owned NewOrderVfxEntity instances whose synced DATA_fistBump flag is
				// true.
				if (entityiterator instanceof NewOrderVfxEntity && entityiterator instanceof TamableAnimal _toTame && (entity instanceof LivingEntity _owner ? _toTame.m_21830_(_owner) : false)
						&& (entityiterator instanceof NewOrderVfxEntity _datEntI ? (Boolean) _datEntI.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump) : false)) {
					// After a 10-tick delay from queueServerWork, sets the texture to
					// FistBumGenderReturnProcedure's result followed by "fistbump". That procedure
					// is called when the task runs, not now, so it reads the user's state at that
					// later moment.
					QuirksunchainedMod.queueServerWork(10, () -> {
						if (entityiterator instanceof NewOrderVfxEntity _datEntSetS)
							_datEntSetS.setTexture((FistBumGenderReturnProcedure.execute(entity) + "fistbump"));
					});
				}
			}
		}
	}
}
