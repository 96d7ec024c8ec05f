/*
 * Ends the Luna Crash move for the user entity. It starts a 100.0 "Luna Crash" cooldown, drops any
 * LunaEntity passengers and gives the user an endless no-fall effect. It then plays a hit sound,
 * pushes the user back along its look direction and damages and knocks back nearby living
 * entities. Last, on the server, it places an impact effect entity in front of the user. The hit
 * radius and push strength come from ScalingHitboxProcedure fed with the user's ExtraDamage
 * capability value; when that capability is absent, a freshly built default PlayerVariables is
 * used instead.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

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
		CooldownProcedure.execute(world, entity, 100.0, "Luna Crash");
		AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "lunacrash");
		// Walks a copy of the passenger list, so dismounting a LunaEntity inside the loop does not
		// change the list being walked.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof LunaEntity) {
				entityiterator.m_8127_();
			}
		}
		// A duration of -1 makes the no-fall effect last until something removes it; it is only
		// added on the server side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server broadcasts the sound to everyone nearby, while a client only plays it
		// locally; the pitch is picked at random between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// the two-decimal factor is negated after parsing, pushing the user backwards
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * -new Object() {
			// Formatting with "##.##" under Locale.ROOT rounds to at most two decimals with a '.'
			// separator, so parsing reads it back; for example 0.6667 becomes "0.67", and a look x
			// of 0.5 then gives -0.335. Any parse failure yields 0, which cancels the push on that
			// axis.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(
				new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(ScalingHitboxProcedure.execute(entity, 0.7, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage))),
				0.4, entity.m_20154_().f_82481_ * -new Object() {
					// Same round-and-parse for the z axis; the 0.4 passed between the two calls is
					// a fixed vertical value.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(
						new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(ScalingHitboxProcedure.execute(entity, 0.7, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage))));
		{
			Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by half the scaled value gives a cube whose side equals
			// that value; a result of 6 reaches 3 blocks each way from the point. Hits are sorted
			// nearest first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure
					.execute(entity, 5, 2, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage)
					/ 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the user itself, anything that isn't living, tamed animals owned by the
				// user, and any entity whose type is in the quirksunchained:quirks_ent_tag
				// entity-type tag.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// The damage source names the user as its attacker; the amount comes from
					// DamageReturnMediumProcedure.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
							entity), (float) DamageReturnMediumProcedure.execute(world, entity));
					// Knockback follows the user's horizontal look direction scaled by the same
					// hitbox value used for the user's own push, with a fixed vertical argument of
					// -1.2.
					ServerMovementProcedure.execute(entityiterator,
							entity.m_20154_().f_82479_
									* ScalingHitboxProcedure.execute(entity, 0.7, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage),
							-1.2, entity.m_20154_().f_82481_
									* ScalingHitboxProcedure.execute(entity, 0.7, 0.5, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage));
				}
			}
		}
		if (world instanceof ServerLevel _serverLevel) {
			// cos(yaw+90°) equals -sin(yaw) and sin(yaw+90°) equals cos(yaw), which is the game's
			// horizontal facing vector, so the impact sits ahead of the user, one block below its
			// feet. At yaw 0 with a distance of 2, the offset is +2 on z.
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null,
					BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
							* ScalingHitboxProcedure.execute(entity, 2, 1, 0), entity.m_20186_() + -1,
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// A random yaw in [0, 360) and a 15-tick despawn effect are set before the entity
				// is added.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityinstance instanceof ImpactEntity) {
					// The synced data fields hold ints, so the yaw is truncated; 45.9 is stored as
					// 45. The pitch is fixed at 135.
					entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityinstance instanceof ImpactEntity) {
					entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (135));
				}
				if (entityinstance instanceof ImpactEntity) {
					entityinstance.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
							(int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				}
				if (entityinstance instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setAnimation(((AirForceAnimationProcedure.execute(entity))));
				if (entityinstance instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(((ImpactQuirkReturnProcedure.execute(entity))));
				_serverLevel.m_7967_(entityinstance);
			}
		}
	}
}
