/*
 * Plays two sounds at x, y, z, then branches on whether entity is a GaleVfxEntity. A GaleVfxEntity
 * looks up its owner from the UUID string in DATA_owner. Only when that owner is found does it
 * scale its own motion, adjust its height against blocks at a point offset sideways by the owner's
 * hitbox scale, and hit nearby living entities in the owner's name, pulling them toward x, z. Any
 * other entity hits living entities in a smaller box in its own name and pushes them away from x,
 * z.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TurnaroundTickProcedure {
	/**
	 * x, y, z serve as the sound position and as the centre of both search boxes; the entity's own
	 * coordinates are used only for the probe column.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// source stays null unless the owner lookup succeeds, and it is read only inside that
		// success branch.
		Entity source = null;
		double dx = 0;
		double dz = 0;
		double start = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The m_5776_ result picks m_5594_ (null first argument) or m_7785_, so each sound plays
		// once per call, at volume 0.2 with a pitch drawn from 0.9 to 1.1; the next block repeats
		// this with the crit sound.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, 0.2F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, 0.2F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.2F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.2F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (entity instanceof GaleVfxEntity) {
			// The owner is stored on the vfx entity as a UUID string
			if (new Object() {
				public Entity getEntity(LevelAccessor _world, String uuid) {
					Entity _ent = null;
					if (_world instanceof ServerLevel _serverLevel) {
						try {
							_ent = _serverLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return _ent;
				}
			}.getEntity(world, ((entity instanceof GaleVfxEntity _datEntP) ? _datEntP.m_20088_().m_135370_(GaleVfxEntity.DATA_owner) : "")) != null) {
				// The same lookup again, now kept as source, which drives the probe offset, the
				// damage credit, the damage amount and the tame check below.
				source = new Object() {
					public Entity getEntity(LevelAccessor _world, String uuid) {
						Entity _ent = null;
						if (_world instanceof ServerLevel _serverLevel) {
							try {
								_ent = _serverLevel.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
							}
						}
						return _ent;
					}
				}.getEntity(world, ((entity instanceof GaleVfxEntity _datEntP) ? _datEntP.m_20088_().m_135370_(GaleVfxEntity.DATA_owner) : ""));
				// Each component of m_20154_ is multiplied by 0.6; the y component of that vector
				// is later reused, again times 0.6, for every hit target.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.6, entity.m_20154_().f_82480_ * 0.6, entity.m_20154_().f_82481_ * 0.6));
				start = entity.m_20186_();
				// The angle is m_146908_ in degrees plus 90: at 0 it gives cos 90° = 0 and sin 90°
				// = 1, so dx stays at m_20185_ and dz gains the full scale returned for the owner.
				dx = entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(source, 1, 1, 0);
				dz = entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(source, 1, 1, 0);
				// Move down through air, or up through solid blocks, until standing on the ground
				for (int index0 = 0; index0 < 10; index0++) {
					// Capped at 10 steps, so start moves at most 10 blocks; if no air cell over a
					// non-air one is reached, the entity is not repositioned.
					if ((world.m_8055_(BlockPos.m_274561_(dx, start - 1, dz))).m_60795_()) {
						start = start - 1;
					} else {
						if ((world.m_8055_(BlockPos.m_274561_(dx, start, dz))).m_60795_()) {
							{
								Entity _ent = entity;
								// Only the height comes from the probe column; the horizontal
								// coordinates passed are x and z.
								_ent.m_6021_(x, start, z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, start, z, _ent.m_146908_(), _ent.m_146909_());
							}
							break;
						} else {
							start = start + 1;
						}
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box is grown by 16 / 2 = 8 around x, y, z and sorted ascending by
					// m_20238_ to the centre, so the nearest targets are handled first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == source)) {
							if ((entityiterator instanceof LivingEntity)) {
								// A TamableAnimal is spared only if m_21830_ holds for the owner;
								// a non-living owner spares nothing.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && source instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
									if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), source),
												(float) ConstantReturnLightProcedure.execute(world, source));
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123759_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0, 0, 0, 0.1);
										// Horizontal parts are 0.2 of the gap back to x, z. A
										// target 5 blocks east of x gets -1.0 in x.
										ServerMovementProcedure.execute(entityiterator, (x - entityiterator.m_20185_()) * 0.2, entity.m_20154_().f_82480_ * 0.6, (z - entityiterator.m_20189_()) * 0.2);
									}
								}
							}
						}
					}
				}
			}
		} else {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Half the reach of the owner path, 8 / 2 = 4, with entity itself as the attacker
				// for every check.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if ((entityiterator instanceof LivingEntity)) {
							if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) ConstantReturnMediumProcedure.execute(world, entity));
									// Calls m_20256_ directly instead of ServerMovementProcedure.
									// The -0.1 factor points away from x, z, so a target 5 blocks
									// east gets +0.5 in x, with a fixed 0.2 upward.
									entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) * -0.1, 0.2, (z - entityiterator.m_20189_()) * -0.1));
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123759_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0, 0, 0, 0.1);
								}
							}
						}
					}
				}
			}
		}
	}
}
