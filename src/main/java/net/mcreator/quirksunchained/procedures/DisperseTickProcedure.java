/*
 * Runs one step of the disperse move in one of two modes chosen by amplifier. With amplifier 0 it
 * plays the "disperseair" animation and removes DISPERSE_E and MOVE_USED when the Disperse key is
 * no longer held or a non-air block lies close below. With any other amplifier it swings, plays a
 * quiet sound, damages and scatters living entities around a point under the user, and adds a
 * small upward push to the user.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DisperseTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// The probe starts at the user's own position; blockY drops by one for each empty row
		// found.
		double blockX = 0;
		double blockZ = 0;
		double blockY = 0;
		boolean groundfound = false;
		if (amplifier == 0) {
			AnimationsProcedure.execute(entity, true, false, 0, 0, "disperseair");
			blockY = entity.m_20186_();
			blockX = entity.m_20185_();
			blockZ = entity.m_20189_();
			// Look for a non-air block within three blocks below
			for (int index0 = 0; index0 < (int) (3); index0++) {
				// Tests the rows one, two and three below the start. A user at y 70.4 checks 69.4,
				// 68.4 and 67.4, floored to blocks 69, 68 and 67. The first non-air block stops
				// the loop with groundfound true.
				if (world.m_8055_(BlockPos.m_274561_(blockX, blockY - 1, blockZ)).m_60734_() != Blocks.f_50016_) {
					groundfound = true;
					break;
				} else {
					blockY = blockY - 1;
				}
			}
			// Either a released key or found ground ends the move. If the key is held and all
			// three rows are air, the effects stay and the move continues.
			if (!KeyHeldProcedure.execute(entity, "Disperse") || groundfound) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.DISPERSE_E.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
			// Returning here means the damage part below never runs when amplifier is 0.
			return;
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")),
						SoundSource.PLAYERS, (float) 0.2, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS,
						(float) 0.2, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The hit area is centred 1.5 below the given position, around the user's feet.
		Vec3 center = new Vec3(x, y - 1.5, z);
		// ScalingHitboxProcedure gives the full width, so it is halved for the inflate. A result
		// of 6 grows the point box by 3 on each side. Results are sorted by squared distance, so
		// nearer targets are handled first.
		List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true).stream()
				.sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(center))).toList();
		{
			for (Entity entityiterator : entitiesFound) {
				// Skips the user itself, non-living entities, tamable animals for which m_21830_
				// with the user is true, and entity types in the quirks_ent_tag tag.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTameBy && entity instanceof LivingEntity _livEnt && _tamIsTameBy.m_21830_(_livEnt))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
					// Each offset is user minus target, times a negative factor from
					// ScalingSizeProcedure, so targets are pushed away from the user. A target 2
					// blocks east with factor -0.8 gets (-2) × (-0.8) = +1.6 eastward. The
					// vertical part uses y, not the lowered centre.
					ServerMovementProcedure.execute(entityiterator, (x - entityiterator.m_20185_()) * ScalingSizeProcedure.execute(entity, -0.8, -0.4, 0),
							(y - entityiterator.m_20186_()) * ScalingSizeProcedure.execute(entity, -0.8, -0.4, 0), (z - entityiterator.m_20189_()) * ScalingSizeProcedure.execute(entity, -0.8, -0.4, 0));
				}
			}
		}
		// This small push of 0.07 upward is applied on every non-zero step.
		ServerMovementProcedure.execute(entity, 0, 0.07, 0);
	}
}
