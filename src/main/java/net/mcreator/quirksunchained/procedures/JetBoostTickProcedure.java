/*
 * Runs once per tick while an entity is jet boosting. It plays the jetboost animation, moves the
 * entity along its stored look vector scaled by charge, and damages living entities around the
 * given position. On even values of the JET_BOOST_E duration (or 0 when the effect is absent) it
 * spawns a short-lived ImpactEntity trail and plays a crit sound. When WallDetectionProcedure
 * reports true with 8 or fewer ticks left, it turns the stored direction, negates the stored pitch
 * and renews the effects. All player state lives in PLAYER_VARIABLES_CAPABILITY, and each write is
 * synced.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class JetBoostTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These locals snapshot StoreYaw and StorePitch before the bounce block overwrites them,
		// so the new yaw and pitch are computed from the old values.
		double Yaw = 0;
		double PitchX = 0;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "jetboost");
		// Each velocity component is the stored look component times ScalingSizeProcedure(entity,
		// 1.5, 0.5, ChargeAmount). If the capability is absent, orElse supplies a fresh
		// PlayerVariables, so its default fields are used.
		ServerMovementProcedure.execute(entity,
				(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX)
						* (ScalingSizeProcedure.execute(entity, 1.5, 0.5,
								((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))),
				(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY)
						* (ScalingSizeProcedure.execute(entity, 1.5, 0.5,
								((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))),
				(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ)
						* (ScalingSizeProcedure.execute(entity, 1.5, 0.5,
								((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))));
		entity.f_19789_ = (float) 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0, 0, 0, 0.05);
		{
			// This builds a zero-size box at (x, y, z) and grows it by half the scaled hitbox on
			// every side. For example, a hitbox value of 4 gives a cube 4 blocks wide centred on
			// the point. The results are sorted nearest first, and that order only decides which
			// entity is damaged first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 2, ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))) / 2),
					e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				// The entity is skipped if it is the caster, is not living, is a TamableAnimal
				// owned by the caster, or its type is in the quirks_ent_tag tag.
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity && (!(entityiterator instanceof TamableAnimal _tamIsTamRel && entity instanceof LivingEntity _ownerRel && _tamIsTamRel.m_21830_(_ownerRel))) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// The caster is the damage source's attacker, and ConstantReturnLightProcedure
					// gives the amount.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnLightProcedure.execute(world, entity));
				}
			}
		}
		// A missing effect yields 0, which is even, so the trail and sound also run when the
		// entity lacks JET_BOOST_E. With the effect present they run every other tick.
		if (((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(QuirksunchainedModMobEffects.JET_BOOST_E.get())) ? _livEnt9.m_21124_(QuirksunchainedModMobEffects.JET_BOOST_E.get()).m_19557_() : 0) % 2 == 0) {
			if (world instanceof ServerLevel _serverLevel) {
				// The trail spawns at the entity's own block position, not at the passed x, y, z.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The yaw is random, from 0 up to 360 degrees.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// The 15-tick ENT_DESPAWN_EFFECT limits how long the trail entity stays.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					// The stored yaw and pitch are cast to int, so fractional degrees are dropped
					// before they reach the synced data.
					if (entityToSpawn instanceof ImpactEntity)
						entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreYaw));
					if (entityToSpawn instanceof ImpactEntity)
						entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StorePitch));
					// The scale is ScalingSizeProcedure(entity, 1, 1, ChargeAmount), truncated to
					// an int.
					if (entityToSpawn instanceof ImpactEntity)
						entityToSpawn.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (((int) ScalingSizeProcedure.execute(entity, 1, 1, ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("windtrailpoof");
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players with no excluded player, while a
				// client plays it locally. Both use volume 0.3 and a random pitch from 1.4 to 1.6.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6),
							false);
				}
			}
		}
		// The boost only turns while JET_BOOST_E has 8 or fewer ticks left, or is absent, which
		// counts as 0.
		if ((WallDetectionProcedure.execute(world, entity, true, false, true, true, true, true)) && (((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(QuirksunchainedModMobEffects.JET_BOOST_E.get())) ? _livEnt22.m_21124_(QuirksunchainedModMobEffects.JET_BOOST_E.get()).m_19557_() : 0) <= 8)) {
			Yaw = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreYaw;
			PitchX = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StorePitch;
			{
				// A second wall check with a narrower set of flags chooses the turn. When it is
				// true the offset is -90 degrees, otherwise it is 45. For example, with Yaw 90 the
				// result is cos(0) = 1 or cos(135°) ≈ -0.707. WallDetectionProcedure runs again
				// for each field.
				double _setval = Math.cos(Math.toRadians(Yaw) + Math.toRadians((WallDetectionProcedure.execute(world, entity, true, false, true, false, false, false)) ? -90 : 45));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adding zero radians leaves the stored pitch unchanged, so StoreLookY is simply
				// sin of the old pitch.
				double _setval = Math.sin(Math.toRadians(PitchX) + Math.toRadians(0));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This uses the same offset rule as StoreLookX. With Yaw 90 it gives sin(0) = 0 or
				// sin(135°) ≈ 0.707.
				double _setval = Math.sin(Math.toRadians(Yaw) + Math.toRadians((WallDetectionProcedure.execute(world, entity, true, false, true, false, false, false)) ? -90 : 45));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreLookZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The new yaw does not use the same offset as the look vector. With Yaw 90 it
				// becomes 270 when the check is true and 45 otherwise.
				double _setval = Yaw + ((WallDetectionProcedure.execute(world, entity, true, false, true, false, false, false)) ? 180 : -45);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StoreYaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Flip the sign of the stored pitch
				double _setval = (PitchX >= 0
						? (new Object() {
							// The "-##.##" pattern prefixes a minus sign and rounds to at most two
							// decimals. For example, 30.456 becomes "-30.46", which parses to
							// -30.46, and 0 becomes -0.0. Text that fails to parse gives 0.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(new DecimalFormat("-##.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(PitchX)))
						: (new Object() {
							// A negative pitch loses its leading minus sign in its string form, so
							// -12.5 becomes 12.5, with no rounding on this branch.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(("" + PitchX).replaceFirst("^-", ""))));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StorePitch = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both effects are set to 10 ticks, which is above the limit of 8 checked for a turn.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JET_BOOST_E.get(), 10, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		}
		// Pressing SPACE ends the boost by removing the effect, which stops the state driven by
		// it.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).KeyPressed.equals("SPACE")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.JET_BOOST_E.get());
		}
	}
}
