/*
 * Advances Earth Crack one step and takes one of two roles depending on the entity passed in. For
 * a user on the ground, it finds the surface at FrostDistance along the StoreLookX heading and
 * spawns a DecayEntEntity segment there, tagged with the user's UUID. It then pushes FrostDistance
 * further out for the next call. For a DecayEntEntity segment, it resolves that UUID back to the
 * owner and damages grounded living entities around the segment in the owner's name.
 * EarthCrackProcedure must have set FrostDistance and StoreLookX first.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.DecayEntEntity;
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

public class EarthCrackTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity onwer = null;
		Entity owner = null;
		double yawChange = 0;
		double heightZ = 0;
		double rotation = 0;
		double heightX = 0;
		double heightY = 0;
		double frostHeight = 0;
		if (entity instanceof DecayEntEntity) {
			// The owner is looked up from the UUID string in DATA_owner. Off the server, or when
			// the string does not parse or no entity matches, the lookup gives null and the
			// segment does nothing this tick.
			if ((new java.util.function.BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel serverLevel) {
						try {
							return serverLevel.m_8791_(java.util.UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					} else {
						return null;
					}
				}
			}.apply(world, entity instanceof DecayEntEntity _datEntS ? _datEntS.m_20088_().m_135370_(DecayEntEntity.DATA_owner) : "")) != null) {
				// The lookup is repeated to keep its result; the check above makes a null owner
				// skip this whole block.
				owner = (new java.util.function.BiFunction<LevelAccessor, String, Entity>() {
					@Override
					public Entity apply(LevelAccessor levelAccessor, String uuid) {
						if (levelAccessor instanceof ServerLevel serverLevel) {
							try {
								return serverLevel.m_8791_(java.util.UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.apply(world, entity instanceof DecayEntEntity _datEntS ? _datEntS.m_20088_().m_135370_(DecayEntEntity.DATA_owner) : ""));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 0.1f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 0.1f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box is sized from the owner's hitbox scaling, not the segment's, so a
					// larger owner gives each segment a wider reach.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(owner, 4, 2, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != owner) {
							if ((entityiterator instanceof LivingEntity && !(((entityiterator instanceof TamableAnimal _tamIsTamedBy
									&& owner instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)))))) {
								// Only targets on the ground are hit, and the segment itself is
								// skipped even if it passes the living check above.
								if ((entityiterator != entity && !(entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))
										&& (entityiterator.m_20096_()))) {
									// Damage is credited to the owner and sized by
									// ConstantReturnMediumProcedure for that owner.
									entityiterator
											.m_6469_(
													new DamageSource(
															world.m_9598_().m_175515_(Registries.f_268580_)
																	.m_246971_(DamageTypes.f_268464_),
															owner),
													(float) ConstantReturnMediumProcedure.execute(world, owner));
								}
							}
						}
					}
				}
			}
		} else {
			if (entity.m_20096_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The surface search starts at the user's own feet height, not at the height of
				// the target column.
				frostHeight = entity.m_20186_();
				// The target point is FrostDistance out along StoreLookX plus 90 degrees, which is
				// the stored facing direction. With StoreLookX 0 and FrostDistance 3, it is 3
				// blocks along +z from the user.
				heightX = entity.m_20185_() + (Math
						.cos(Math.toRadians((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX) + Math.toRadians(90))
						* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance);
				heightZ = entity.m_20189_() + (Math
						.sin(Math.toRadians((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX) + Math.toRadians(90))
						* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance);
				// This walks the height to the surface, at most 20 steps. Air below means step
				// down. Solid here means step up. It stops at the first air block over a non-air
				// block. Cave and void air count as empty too.
				for (int index0 = 0; index0 < 20; index0++) {
					if (world.m_8055_(BlockPos.m_274561_(heightX, frostHeight - 1, heightZ)).m_60795_()) {
						frostHeight += 0 - 1;
					} else {
						if (world.m_8055_(BlockPos.m_274561_(heightX, frostHeight, heightZ)).m_60795_()) {
							break;
						} else {
							frostHeight += 1;
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(heightX, frostHeight, heightZ),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						// The segment's body rotation is random, while DATA_yaw holds the user's
						// current yaw rather than StoreLookX.
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 31, 0, false, false));
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.EARTH_CRACK_E.get(), 30, 0, false, false));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, 0);
						// The scale is cast to int, so a scaled size such as 1.6 is stored as 1.
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 2.0, 1.0, 0));
						// Writing the user's UUID string here is what lets the segment branch
						// above find its owner on later ticks.
						if (entityinstance instanceof DecayEntEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(DecayEntEntity.DATA_owner, entity.m_20149_());
						if (entityinstance instanceof DecayEntEntity)
							((DecayEntEntity) entityinstance).setAnimation("spread");
						_level.m_7967_(entityinstance);
					}
				}
				{
					// Each call adds another ScalingHitboxProcedure step to FrostDistance, so the
					// crack moves outward. If that step were 2 and the start distance d, segments
					// would land at d, d+2, d+4.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance
							+ ScalingHitboxProcedure.execute(entity, 2, 1, 0);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FrostDistance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// An airborne user spawns nothing and FrostDistance stays unchanged, so the crack
				// resumes from the same spot once they land.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
			}
		}
	}
}
