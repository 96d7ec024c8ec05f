/*
 * Runs one tick of an air-spear flight effect for a caster at amplifier 1. On every sixth tick of
 * the effect's remaining duration, while at least 20 ticks remain, it swings the caster's main
 * hand and plays blast and crit sounds. It then finds a ground point six blocks from the caster,
 * spawns a flat impact visual there on the server, and damages eligible living entities around
 * that point. Last, it starts a screenshake. Helper procedures fed the caster set the visual's
 * size and texture, the hit radius and the damage.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AirSpearFlyTickProcedure {
	/**
	 * x, y, z are used only for the sounds and the screenshake, while the blast point comes from
	 * the entity's own position. An amplifier other than exactly 1 does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		Entity onwer = null;
		Entity owner = null;
		double heightX = 0;
		double heightZ = 0;
		double heightY = 0;
		if (amplifier == 1) {
			// An entity without the effect reads as 0, which passes the modulo test but fails the
			// 20 check, so nothing fires. For a duration counting down from 40, the blast fires at
			// 36, 30 and 24, while 18 is divisible by 6 but below 20.
			if ((((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.AIR_SPEAR_FLY.get()))
					? _livEnt2.m_21124_(QuirksunchainedModMobEffects.AIR_SPEAR_FLY.get()).m_19557_()
					: 0) % 6 == 0
					&& ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(QuirksunchainedModMobEffects.AIR_SPEAR_FLY.get()))
							? _livEnt5.m_21124_(QuirksunchainedModMobEffects.AIR_SPEAR_FLY.get()).m_19557_()
							: 0) >= 20)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// A server broadcasts the sound to nearby players, while a client plays it only
				// locally. Each call randomises the pitch between 0.9 and 1.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
								0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
								0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				heightY = entity.m_20186_();
				// The offset is six blocks at yaw plus 90 degrees: yaw 0 gives cos 90° = 0 and sin
				// 90° = 1, so the point lands at (x, z + 6).
				heightX = entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 6;
				heightZ = entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 6;
				// Move down through air, or up through solid blocks, until the point sits on the ground surface
				for (int index0 = 0; index0 < (int) (2147483647); index0++) {
					// The loop stops at the first height where the block below is not air and the
					// block at the point is air. heightY keeps its fractional part because it only
					// moves in whole steps.
					if (world.m_8055_(BlockPos.m_274561_(heightX, heightY - 1, heightZ)).m_60795_()) {
						heightY = heightY - 1;
					} else {
						if (world.m_8055_(BlockPos.m_274561_(heightX, heightY, heightZ)).m_60795_())
							break;
						heightY = heightY + 1;
					}
				}
				// Spawning happens only on a server level, but the damage and shake below run on
				// either side.
				if (world instanceof ServerLevel _level) {
					Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(heightX, heightY, heightZ), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						// This random yaw turns the entity itself, apart from DATA_yaw below,
						// which copies the caster's yaw truncated to an int.
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _datEntL62 && !_datEntL62.m_9236_().m_5776_())
							_datEntL62.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, (false), (false)));
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
									(int) (ScalingSizeProcedure.execute(entity, 4, 1, 0)));
						if (entityinstance instanceof ImpactEntity _datEntSetStri)
							_datEntSetStri.setAnimation("groundimpactflatlarge");
						if (entityinstance instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
						// All synced data and the effect are set before the entity is added to the
						// level.
						_level.m_7967_(entityinstance);
					}
				}
				{
					final Vec3 _center = new Vec3(heightX, heightY, heightZ);
					// The box is a cube centred on the ground point with a half-width of half the
					// hitbox value. Results are sorted nearest first by squared distance, which
					// sets the order damage is dealt.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 15, 2, 0) / 2),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skipped entities: the caster, non-living entities, tamable animals the
						// caster owns, and entity types in quirks_ent_tag.
						if ((entityiterator != entity) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt69
										&& _tamIsTamedBy.m_21830_(_livEnt69))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
										new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
							// Each target takes the same amount from
							// ConstantReturnMediumProcedure, with the caster recorded as the
							// damage source's entity.
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) ConstantReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				// The shake runs once per firing, at the passed coordinates rather than the impact
				// point.
				ScreenshakeActivateProcedure.execute(world, x, y, z, entity, (false), (true), 50, 5, 0, 3);
			}
		}
	}
}
