/*
 * Runs one tick of an area strike for an entity, with a light and a heavy variant chosen by the
 * FistBumpToTheEarth flag in the entity's player-variables capability. Each variant swings the
 * main hand and plays a sweep sound at the given coordinates. It then places a centre point in
 * front of the entity, plays a sweep and a crit sound there and sends particles. Last, it damages
 * every qualifying living entity in a cube around that centre and pulls each one toward it through
 * ServerMovementProcedure. The heavy variant reaches further, uses a larger cube and a stronger
 * pull.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AirRemovalTickProcedure {
	/**
	 * x, y and z locate only the first sound and the particles; the centre point is always rebuilt
	 * from the entity's own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a new PlayerVariables object supplies the flag, so a
		// missing capability reads as whatever that class holds by default.
		if (!entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).FistBumpToTheEarth) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The branch on m_5776_ chooses between m_5594_, which takes a BlockPos with no
			// player, and m_7785_, which takes raw coordinates. So exactly one of the two sound
			// calls runs for a given level. Pitch is drawn from the 0.9 to 1.1 range each time.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The sound is placed at the centre, offset along the m_146908_ angle plus 90 degrees
			// by the distance from ScalingHitboxProcedure(entity, 6, 1, 0). For an angle of 0,
			// cos(90°) is 0 and sin(90°) is 1, so a distance d lands at z + d with x unchanged.
			// The height offset comes from ScalingHitboxProcedure(entity, 2, 0.5, 0).
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(
									entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 6, 1, 0)),
									entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
									entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(
							entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 6, 1, 0)),
							entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
							entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 6, 1, 0)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Same position as the sweep above, but with the crit sound, so both sounds play at
			// the centre on the same tick.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(
									entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 6, 1, 0)),
									entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
									entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 6, 1, 0))),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(
							entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 6, 1, 0)),
							entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
							entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 6, 1, 0)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Particles appear only on a ServerLevel: two of them at the given coordinates, with
			// zero spread and a speed of 0.05.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0, 0, 0, 0.05);
			{
				// The centre formula must match the sound positions and the pull target below. If
				// one copy is changed, the others must change with it or the pull will aim away
				// from the damage zone.
				final Vec3 _center = new Vec3(entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
						* ScalingHitboxProcedure.execute(entity, 6, 1, 0)),
						entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0), entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
								* ScalingHitboxProcedure.execute(entity, 6, 1, 0)));
				// A zero-size box at the centre is inflated by half of
				// ScalingHitboxProcedure(entity, 14, 2, 0), so each side of the cube equals that
				// full value. Results are sorted by squared distance to the centre, so the nearest
				// entities are hit first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 14, 2, 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The attacker can lie inside its own cube, so it is skipped here.
					if (entityiterator != entity) {
						if ((entityiterator instanceof LivingEntity)) {
							// A TamableAnimal is spared when m_21830_ returns true for the
							// attacker. The check only applies when the attacker is a
							// LivingEntity; otherwise the ternary yields false and the animal is
							// hit.
							if (!((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))) {
								// Entity types carrying the quirksunchained:quirks_ent_tag tag are
								// excluded from both damage and pull.
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
									// The damage source names the attacker as its direct entity.
									// The amount comes from ConstantReturnLightProcedure and is
									// cast to float.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) ConstantReturnLightProcedure.execute(world, entity));
									// The motion vector is the gap from the target to the centre,
									// scaled by 0.2. A target 4 blocks short of the centre on x
									// therefore receives 0.8 on x.
									ServerMovementProcedure.execute(entityiterator,
											((entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
													* ScalingHitboxProcedure.execute(entity, 6, 1, 0))) - entityiterator.m_20185_()) * 0.2,
											((entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0)) - entityiterator.m_20186_()) * 0.2,
											((entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
													* ScalingHitboxProcedure.execute(entity, 6, 1, 0))) - entityiterator.m_20189_()) * 0.2);
								}
							}
						}
					}
				}
			}
		} else {
			// Heavy variant: same order of steps as the light one, with a larger reach and scale.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Forward distance here is ScalingHitboxProcedure(entity, 8, 1, 0) rather than 6, so
			// the centre sits further out; the height offset is unchanged.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(
									entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 8, 1, 0)),
									entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
									entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 8, 1, 0))),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(
							entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 8, 1, 0)),
							entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
							entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 8, 1, 0)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(
									entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 8, 1, 0)),
									entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
									entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
											* ScalingHitboxProcedure.execute(entity, 8, 1, 0))),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(
							entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 8, 1, 0)),
							entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
							entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90))
									* ScalingHitboxProcedure.execute(entity, 8, 1, 0)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Same particle burst as the light variant, but with speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0, 0, 0, 0.1);
			{
				// The forward distance here goes through ScalingHitboxProcedure, like the
				// sound positions above.
				final Vec3 _center = new Vec3(
						entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 8, 1, 0)),
						entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 0.5, 0),
						entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 8, 1, 0)));
				// The cube side is ScalingHitboxProcedure(entity, 16, 2, 0), and the box is
				// inflated by half of it around the centre.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 16, 2, 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if ((entityiterator instanceof LivingEntity)) {
							if (!((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))) {
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
									// The damage amount comes from ConstantReturnHeavyProcedure;
									// the filters above match the light variant exactly.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) ConstantReturnHeavyProcedure.execute(world, entity));
									// The pull factor is 0.5, so a target 4 blocks from the centre
									// on x receives 2.0 on x. The y target uses
									// ScalingHitboxProcedure(entity, 3, 0.5, 0) rather than the 2
									// used for the centre, so it aims above the sound and search
									// point.
									ServerMovementProcedure.execute(entityiterator,
											((entity.m_20185_() + (Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 8, 1, 0))) - entityiterator.m_20185_()) * 0.5,
											((entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 3, 0.5, 0)) - entityiterator.m_20186_()) * 0.5,
											((entity.m_20189_() + (Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 8, 1, 0))) - entityiterator.m_20189_()) * 0.5);
								}
							}
						}
					}
				}
			}
		}
	}
}
