/*
 * Ends a Jet Drop for the given entity. It blocks fall damage, chooses a cooldown and updates the
 * shared JetDropUses counter from how the drop ended, pushes the user along its look line and
 * plays two hit sounds. It then strikes at a point a short reach ahead, found by a block ray cast
 * from the eyes: living entities near that point take damage, and an impact visual and a
 * DestructionProcedure call are placed at that reach straight ahead on the horizontal, at the
 * ray's hit height. Every step after the cooldown branch runs whichever cooldown was chosen.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JetDropEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Only the logical server adds the effect; it is given duration -1, amplifier 0, and
			// ambient and particles both off.
			if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		}
		// Last available use: long cooldown and the use counter starts over
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).JetDropUses == JetBoostUsesProcedure.execute(entity) - 1) {
			// Example: if JetBoostUsesProcedure returns 3, short-cooldown ends move the counter
			// from 0 to 1 to 2, and the end taken at 2 lands here, so the third drop costs 180 and
			// starts the count over. The test is exact equality on a double, which holds while the
			// counter only moves in whole steps from 0.
			CooldownProcedure.execute(world, entity, 180, "Jet Drop");
			{
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JetDropUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The end type is read from the entity's persistent data. Hitting an entity gives the
			// shortest cooldown, 10, hitting a block gives 20, and both count one use.
			if ((entity.getPersistentData().m_128461_("JetDropEndType")).equals("HitEnt")) {
				CooldownProcedure.execute(world, entity, 10, "Jet Drop");
				{
					// The new value is read before ifPresent writes. If the capability is absent
					// it comes from a default PlayerVariables, but ifPresent then writes nothing.
					// The sync after each write sends the changed counter to the client.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).JetDropUses + 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JetDropUses = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getPersistentData().m_128461_("JetDropEndType")).equals("HitBlock")) {
					CooldownProcedure.execute(world, entity, 20, "Jet Drop");
					{
						double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).JetDropUses + 1;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JetDropUses = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Any other end type, including a key that was never set, counts like a final
					// use: a 180 cooldown and a reset counter.
					CooldownProcedure.execute(world, entity, 180, "Jet Drop");
					{
						double _setval = 0;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JetDropUses = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Each look-vector component is multiplied by the same ScalingSizeProcedure result, so the
		// push stays on the look line; that factor sets its sense and length.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, -1.5, -0.2, 0), entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, -1.5, -0.2, 0),
				entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, -1.5, -0.2, 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound goes out with no excluded player, so nearby players hear it. On
		// the client it plays locally with distance delay off. Pitch is random in 0.9 to 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The second sound is quieter, at volume 0.5, with a higher random pitch of 1.2 to 1.3.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3), false);
			}
		}
		{
			// The centre is the block position where a ray from the eyes, running
			// ScalingHitboxProcedure(entity, 2, 1, 0) along the view vector, meets a block
			// outline, with fluids ignored. The same ray is rebuilt for each coordinate and again
			// further down, so every use agrees within one call.
			Vec3 _center = new Vec3(entity.m_9236_()
					.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.m_82425_().m_123341_(),
					entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_(),
					entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_());
			// A zero-size box at the centre is grown by half of ScalingHitboxProcedure(entity, 4,
			// 2, 0) on every side; a value of 4 gives a 4-wide cube. Sorting nearest first changes
			// only the order of hits, not which entities are hit.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 2, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skipped are the user itself, non-living entities, tamable animals owned by the
				// user, and entity types in the quirksunchained:quirks_ent_tag tag.
				if ((entityiterator != entity && entityiterator instanceof LivingEntity)
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed2 && entity instanceof LivingEntity _ownerTamed2 && _tamIsTamed2.m_21830_(_ownerTamed2))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// Each remaining entity takes ConstantReturnMediumProcedure's amount, with the
					// user as the source entity.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) ConstantReturnMediumProcedure.execute(world, entity));
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// X and Z add the reach times the cos and sin of yaw plus 90 degrees. For yaw 0 that
			// is cos 90° = 0 and sin 90° = 1, so the point lies reach blocks along +Z, the way yaw
			// 0 faces. Y is the ray's hit block height.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_()
							+ Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0),
							entity.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_(),
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The visual gets a random body yaw and a 15-tick despawn effect.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity ancestor)
					ancestor.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof ImpactEntity ancestor)
					ancestor.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				if (entityToSpawn instanceof ImpactEntity ancestor)
					ancestor.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setAnimation(AirForceAnimationProcedure.execute(entity));
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				// The entity is added to the world only after its data, animation and texture are
				// set.
				_level.m_7967_(entityToSpawn);
			}
		}
		// Destruction targets the same point as the impact, but it runs outside the ServerLevel
		// check, so it is called on either side.
		DestructionProcedure.execute(world,
				entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0),
				entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
						.m_123342_(),
				entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0), entity, false, false, ScalingSizeProcedure.execute(entity, 2, 1, 0), 0, 0, 0,
				ScalingSizeProcedure.execute(entity, 4, 2, 0), ScalingSizeProcedure.execute(entity, 4, 2, 0), ScalingSizeProcedure.execute(entity, 1.5, 1, 0));
	}
}
