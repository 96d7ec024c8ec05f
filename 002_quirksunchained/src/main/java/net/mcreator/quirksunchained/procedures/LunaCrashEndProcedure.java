/*
 * Ends the Luna Crash move for the given entity and resolves its landing hit. It starts the "Luna
 * Crash" cooldown and stops the move's animation. It drops any LunaEntity riding the user and
 * gives the user a fall-protection effect. It swings the main hand and plays a heavy-hit sound. It
 * then damages and knocks down living entities around (x, y, z) and spawns a short-lived
 * ImpactEntity in front of the user, posed from the user's yaw.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LunaCrashEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CooldownProcedure.execute(entity, 100, "Luna Crash");
		}
		AnimationsProcedure.execute(entity, false, false, 0, 0, "lunacrash");
		// Loops over a copy of the passenger list, because each LunaEntity removes itself from the
		// user's passengers when it stops riding, which would otherwise change the list being
		// iterated.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof LunaEntity) {
				entityiterator.m_8127_();
			}
		}
		// Added only on the server side. The -1 duration is the game's infinite duration, so the
		// effect stays until something else removes it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The server plays the sound to nearby players with no excluded player, while a client
			// plays it only locally; pitch is randomised between 0.9 and 1.1 in both branches.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The zero-size box at the centre is inflated by half the scaled hitbox value on every
			// side, so its full width equals that value. If ScalingHitboxProcedure returns 5, the
			// box spans 2.5 blocks each way. Hits are processed nearest first by squared distance.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 5, 2,
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage) / 2),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the user itself, non-living entities, tamed animals owned by the user and
				// any entity type in the quirks_ent_tag tag.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerIsTamedBy)
						? _tamIsTamedBy.m_21830_(_ownerIsTamedBy)
						: false) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// The damage is credited to the user as the causing entity, and its amount
					// comes from DamageReturnMediumProcedure.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) DamageReturnMediumProcedure.execute(world, entity));
					// Replaces rather than adds to the target's velocity. It keeps the user's look
					// direction on x and z, scaled by the hitbox factor, and forces a fixed -1.2
					// downward.
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * ScalingHitboxProcedure.execute(entity, 0.7, 0.5,
							(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage), -1.2,
							entity.m_20154_().f_82481_ * ScalingHitboxProcedure.execute(entity, 0.7, 0.5,
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage)));
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The offset angle is yaw + 90°, which points where the user faces: at yaw 0, cos 90°
			// = 0 and sin 90° = 1, so the impact lands ScalingHitboxProcedure(2, 1, 0) blocks
			// along +Z, one block below the user.
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0), entity.m_20186_() + -1,
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
					MobSpawnType.MOB_SUMMONED, false, false);
			// Creation can yield null, in which case nothing is spawned.
			if (entityinstance != null) {
				// Gives the impact a random facing from 0 to 360 degrees.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
				// The despawn effect lasts 15 ticks, which bounds the impact's lifetime.
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				// The yaw and scale are cast to int before going into synced data, so fractional
				// values are truncated. A user at yaw 47.8 stores 47.
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 135);
				if (entityinstance instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				if (entityinstance instanceof ImpactEntity animatable)
					animatable.setAnimation(AirForceAnimationProcedure.execute(entity));
				if (entityinstance instanceof ImpactEntity animatable)
					animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				// The impact is added to the world only after all its synced values, animation and
				// texture are set.
				_level.m_7967_(entityinstance);
			}
		}
	}
}
