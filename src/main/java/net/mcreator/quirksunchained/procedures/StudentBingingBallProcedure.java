/*
 * Picks the next binding-ball move for a mob from the distance between the given coordinates and
 * its current target, gated by the QuirksEntFightTime counter in persistent data. Within 4 blocks
 * it picks Bite or Grab at random; beyond that, up to 15 blocks, it fires Shot. A move fires only
 * when the counter is at least 20, and afterwards the counter is reseeded from -10 to 10.
 * QuirksEntLastState stops either close-range move from repeating back to back, though Shot always
 * fires when its branch is reached.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StudentBingingBallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// Distance is measured from the passed x, y, z rather than from the entity's own position,
		// to the target's feet position.
		if ((new Vec3(x, y, z).m_82554_(new Vec3(((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20186_(), ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20189_()))) <= 4) {
			if ((entity.getPersistentData().m_128459_("QuirksEntFightTime")) >= 20) {
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (StateSelector == 1) {
					// The counter resets before the repeat check, so a repeated pick fires nothing
					// and the mob waits the full interval again.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Bite")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Bite");
						BingBiteProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity animatable)
                           animatable.setAnimation("airblast");
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()), 30, 0, false, false));
						entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					}
				} else if (StateSelector == 2) {
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Grab")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Grab");
						BingingGrabProcedure.execute(world, x, y, z, entity);
						// A separate coin flip picks the left or right grab animation, independent
						// of what the grab procedure does.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							if (entity instanceof StudentEntity animatable)
                           animatable.setAnimation("binggrabright");
						} else {
							if (entity instanceof StudentEntity animatable)
                           animatable.setAnimation("binggrableft");
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()), 30, 0, false, false));
						// Reseeding to a value from -10 to 10 means the next move needs 10 to 30
						// further counts to reach 20.
						entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					}
				}
			}
		} else if ((new Vec3(x, y, z).m_82554_(new Vec3(((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20186_(), ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20189_()))) <= 15) {
			if ((entity.getPersistentData().m_128459_("QuirksEntFightTime")) >= 20) {
				// Shot records its state and applies the same 30-tick cooldown effect as the
				// close-range moves, but it never checks the last state.
				entity.getPersistentData().m_128359_("QuirksEntLastState", "Shot");
				BallShotProcedure.execute(world, x, y, z, entity);
				if (entity instanceof StudentEntity animatable)
                           animatable.setAnimation("ballshot");
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()), 30, 0, false, false));
				entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
			}
		}
	}
}
