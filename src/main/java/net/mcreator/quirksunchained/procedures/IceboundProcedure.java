/*
 * Performs a grounded ice strike. When m_20096_() is true on the entity, it starts the 160-tick
 * "Icebound" cooldown, plays the "icebound" animation and a glass-break sound, gives the user
 * ICEBOUND_E for 15 ticks and spawns a FROST_VFX entity where the user stands. It then picks a
 * strike point offset from the user, damages and knocks back the living entities in a box there,
 * and writes that point into the player capability as StoreLookX/Y/Z, which IceboundTickProcedure
 * reads back. When m_20096_() is false, nothing happens except that a player gets the "-Must be on
 * ground-" message.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.FrostVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraftforge.registries.ForgeRegistries;

public class IceboundProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StoredPlayerX = 0;
		double StoredPlayerz = 0;
		double StoredPlayerY = 0;
		if (entity.m_20096_()) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "icebound");
			// The cooldown starts before any other effect, under the name "Icebound", the same
			// string IceboundSelectProcedure stores in Selected.
			CooldownProcedure.execute(world, entity, 160, "Icebound");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Both branches play the same sound at volume 0.7, with a pitch from Mth.m_216263_
			// using bounds 0.9 and 1.1; the level's m_5776_() alone decides whether m_5594_ or
			// m_7785_ is used.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 0.7F,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 0.7F,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ICEBOUND_E.get(), 15, 0, false, false));
			// The user's position is captured here so the effect entity appears where the user
			// stands now, converted to a block position by BlockPos.m_274561_.
			StoredPlayerX = entity.m_20185_();
			StoredPlayerY = entity.m_20186_();
			StoredPlayerz = entity.m_20189_();
			if (world instanceof ServerLevel _level) {
				// When m_262451_ gives no entity, the null check skips spawning. Otherwise the
				// copy gets a random yaw of m_188501_() times 360, a 40-tick ENT_DESPAWN_EFFECT,
				// its synced fields and the "spike" animation before m_7967_ adds it.
				Entity entityToSpawn = QuirksunchainedModEntities.FROST_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(StoredPlayerX, StoredPlayerY, StoredPlayerz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
					if (entityToSpawn instanceof FrostVfxEntity && true) {
						// DATA_yaw takes the user's m_146908_() truncated to an int, so -45.7
						// becomes -45. DATA_scale below is cut the same way, so a
						// ScalingSizeProcedure result of 1.9 stores 1.
						entityToSpawn.m_20088_().m_135381_(FrostVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					if (entityToSpawn instanceof FrostVfxEntity && true) {
						entityToSpawn.m_20088_().m_135381_(FrostVfxEntity.DATA_pitch, 0);
					}
					if (entityToSpawn instanceof FrostVfxEntity && true) {
						entityToSpawn.m_20088_().m_135381_(FrostVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
					}
					if (entityToSpawn instanceof FrostVfxEntity _datEntSetAnim)
						_datEntSetAnim.setAnimation("spike");
					_level.m_7967_(entityToSpawn);
				}
			}
			{
				// The strike point lies ScalingHitboxProcedure.execute(entity, 2, 1, 0) away from
				// the user along the angle m_146908_() plus 90 degrees, at the user's Y. For
				// example, with m_146908_() at 0 and a scaled distance of 2, the angle is 90
				// degrees, cos gives 0 and sin gives 1, so the point is (X, Y, Z + 2).
				final Vec3 center = new Vec3((entity.m_20185_() + (ScalingHitboxProcedure.execute(entity, 2, 1, 0) * Math.cos(
						(entity.m_146908_() * (Math.PI / 180)) + ((90) * (Math.PI / 180))))), (entity.m_20186_()), (entity.m_20189_()
								+ (ScalingHitboxProcedure.execute(entity, 2, 1, 0) * Math.sin((entity.m_146908_() * (Math.PI / 180)) + ((90) * (Math.PI / 180))))));
				// The search box is a zero-size AABB at the strike point grown by m_82400_ with
				// half of ScalingHitboxProcedure.execute(entity, 6, 2, 0). Hits are ordered by
				// ascending m_20238_(center).
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_((ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2d)), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target must be some other LivingEntity, must not carry the
					// quirksunchained:quirks_ent_tag type tag, and must not be a TamableAnimal
					// whose m_21830_ returns true for the user.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
							&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerEnt
									? _tamIsTamedBy.m_21830_(_ownerEnt)
									: false) && (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerEnt
											? _tamIsTamedBy.m_21830_(_ownerEnt)
											: false))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
						// Each hit deals ConstantReturnMediumProcedure.execute(world, entity) as
						// DamageTypes.f_268464_ damage credited to the user.
						// ServerMovementProcedure then gets 0.2 times the X and Z of the user's
						// m_20154_() and a fixed 0.3 for Y.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
						ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * 0.2, 0.3, entity.m_20154_().f_82481_ * 0.2);
					}
				}
			}
			// Store the strike point for the tick procedure
			{
				// The offset used for the strike center is recomputed here, so StoreLookX and
				// StoreLookZ match the box above whenever ScalingHitboxProcedure gives the same
				// value again. Each of the three writes syncs on its own, and an entity without
				// the capability stores no point.
				double _setval = (entity.m_20185_() + (ScalingHitboxProcedure.execute(entity, 2, 1, 0) * Math.cos((entity.m_146908_() * (Math.PI / 180)) + ((90) * (Math.PI / 180)))));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// StoreLookY is the user's Y, with no offset.
				double _setval = entity.m_20186_();
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20189_() + (ScalingHitboxProcedure.execute(entity, 2, 1, 0) * Math.sin((entity.m_146908_() * (Math.PI / 180)) + ((90) * (Math.PI / 180)))));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), (true));
		}
	}
}
