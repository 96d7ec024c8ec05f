/*
 * Carries out the frog kick. It registers a cooldown of 100, starts an animation, swings the main
 * hand, plays two layered sounds and launches the user along its look direction. It then damages
 * and knocks back the living entities near x, y, z. Finally, on a server level, it spawns a Luna
 * ring visual that follows the user's position and yaw.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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

public class FrogKickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown name matches the Move4 string that FrogSlotCheckProcedure dispatches on.
		CooldownProcedure.execute(world, entity, 100, "Frog Kick");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "downbelowup");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// When m_5776_ is false, the code uses m_5594_ with a null player; otherwise it uses the
		// local m_7785_. Pitch is a random value from 0.9 to 1.1, so repeated kicks sound slightly
		// different.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, (float) 1.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS,
						(float) 1.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// A second, quieter sound at volume 0.5 is layered over the 1.5-volume one.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS,
						(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The new horizontal velocity is the current x/z velocity plus the look vector scaled by
		// ScalingSizeProcedure(entity, 1.1, 0.2, 0). Vertical speed is set to 0.5 regardless of
		// its current value. For example, a still user looking along +x with a scaling result of
		// 1.1 gets (1.1, 0.5, 0).
		ServerMovementProcedure.execute(entity,
				(entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.1, 0.2, 0)), 0.5,
				(entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.1, 0.2, 0)));
		{
			final Vec3 _center = new Vec3(x, y, z);
			// m_82400_ grows the zero-size box by the same amount on every side. A hitbox result
			// of 6 therefore reaches 3 blocks in each direction. Hits are ordered nearest first by
			// squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2)),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The user and non-living entities are never hit.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
					// Tamable animals that the user owns are spared. For every other entity the
					// ternary yields false, so the entity is hit.
					if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false)) {
						// Entity types in the quirksunchained:quirks_ent_tag tag are neither
						// damaged nor pushed.
						if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// The damage type comes from the level's registry with the user as the
							// source. The amount comes from DamageReturnMediumProcedure.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnMediumProcedure.execute(world, entity));
							// Targets are pushed with the user's velocity plus look direction
							// times the 1.5-based scaling, a stronger factor than the 1.1 used for
							// the user, with the same 0.5 lift.
							ServerMovementProcedure.execute(entityiterator,
									(entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.5, 0.2, 0)), 0.5,
									(entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.5, 0.2, 0)));
						}
					}
				}
			}
		}
		{
			if (world instanceof ServerLevel _level) {
				// The visual spawns at the user's own position rather than at x, y, z.
				Entity entityLuna = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityLuna != null) {
					entityLuna.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityLuna instanceof LivingEntity _entity) {
						// The despawn effect is given a duration of 20, and only when m_5776_ is
						// false on the Luna's level.
						MobEffectInstance effectInstance = new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false);
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(effectInstance);
					}
					// Yaw, pitch and scale are truncated to int before being stored. For example,
					// a scaling result of 1.9 is stored as 1.
					if (entityLuna instanceof LunaEntity _impent)
						_impent.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityLuna instanceof LunaEntity _impent)
						_impent.m_20088_().m_135381_(LunaEntity.DATA_pitch, (int) entity.m_146909_());
					if (entityLuna instanceof LunaEntity _impent)
						_impent.m_20088_().m_135381_(LunaEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
					// The visual tracks position and yaw but not pitch.
					if (entityLuna instanceof LunaEntity _impent)
						_impent.m_20088_().m_135381_(LunaEntity.DATA_followPos, true);
					if (entityLuna instanceof LunaEntity _impent)
						_impent.m_20088_().m_135381_(LunaEntity.DATA_followYaw, true);
					if (entityLuna instanceof LunaEntity _impent)
						_impent.m_20088_().m_135381_(LunaEntity.DATA_followPitch, false);
					if (entityLuna instanceof LunaEntity _datEntSetS)
						_datEntSetS.setAnimation("ringup");
					if (entityLuna instanceof LunaEntity _datEntSetS)
						_datEntSetS.setTexture("fxringfrog");
					// Ownership is set only when the user is a Player; a non-player user leaves
					// the Luna untamed.
					if (entityLuna instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// The entity is added to the level only after all its data, animation and
					// texture are set.
					_level.m_7967_(entityLuna);
				}
			}
		}
	}
}
