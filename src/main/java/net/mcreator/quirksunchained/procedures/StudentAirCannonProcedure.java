/*
 * Picks the next air-based move for a mob from its distance to its current target and the
 * QuirksEntFightTime counter in persistent data. Within 4 blocks it picks Blast or Disperse at
 * random; beyond that, up to 20 blocks, it uses Bounce. A move only fires once the counter is at
 * least 20, and then the counter is reseeded from -10 to 10, so the wait before the next move
 * varies. QuirksEntLastState prevents the same close-range move from firing twice in a row.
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

public class StudentAirCannonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// With no target the distance reads as -1, which passes the <= 4 test, so a mob without a
		// target takes the close-range branch.
		if (((((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null)) != null ? (double) entity.m_20270_(((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null)) : -1) <= 4) {
			if ((entity.getPersistentData().m_128459_("QuirksEntFightTime")) >= 20) {
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (StateSelector == 1) {
					// The counter is reset before the repeat check, so picking the same move as
					// last time fires nothing and still starts the full wait again.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Blast")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Blast");
						AirBlastProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity animatable)
                           animatable.setAnimation("airblast");
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()), 30, 0, false, false));
						// A reseed to -10 needs 30 counts to reach 20 again, while a reseed to 10
						// needs only 10.
						entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					}
				} else if (StateSelector == 2) {
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Disperse")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Disperse");
						DisperseProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity animatable)
                           animatable.setAnimation("disperse");
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()), 50, 0, false, false));
						entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					}
				}
			}
		} else if (((((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null)) != null ? (double) entity.m_20270_(((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null)) : -1) <= 20) {
			if ((entity.getPersistentData().m_128459_("QuirksEntFightTime")) >= 20) {
				// Bounce skips the repeat check and sets no cooldown effect, so it can fire on
				// consecutive turns; it also replaces the last state, which lets either
				// close-range move fire next.
				entity.getPersistentData().m_128359_("QuirksEntLastState", "Bounce");
				AirBounceProcedure.execute(world, x, y, z, entity);
				if (entity instanceof StudentEntity animatable)
                           animatable.setAnimation("exdash");
				entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
			}
		}
	}
}
