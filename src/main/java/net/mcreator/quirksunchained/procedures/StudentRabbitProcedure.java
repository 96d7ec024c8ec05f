/*
 * Chooses a Rabbit student's next move from its distance to the target. Within 4 blocks it picks
 * one of two close moves at random, within 10 it leaps, and farther away it does nothing. A move
 * fires only once QuirksEntFightTime reaches 20, and after a move the counter is reseeded to a
 * random value from -10 to 10, so the next move waits 10 to 30 more increments.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StudentRabbitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// Distance runs from the passed position to the target's feet, and the target is read
		// without a null check, so the caller must make sure a target exists.
		if (new Vec3(x, y, z).m_82554_(new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
				(entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20186_(),
				(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20189_())) <= 4) {
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (StateSelector == 1) {
					{
						// The counter is cleared before the repeat check, so picking the same
						// close move as last time skips the attack but still restarts the 20-call
						// wait.
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					}
					// QuirksEntLastState stops Ring from firing twice in a row; a leap also
					// overwrites it, so Ring right after Leap is allowed.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Ring")) {
						{
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Ring");
						}
						LunaRingProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity _datEntL26)
							_datEntL26.setAnimation("lunaring");
						// During the 30-tick MOB_QUIRK_COOLDOWN, the tick handler uses basic
						// combat and stops raising the counter until it ends.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
						{
							// Example: a draw of -7 means 27 more increments before the next move.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
						}
					}
				} else if (StateSelector == 2) {
					{
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					}
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Arc")) {
						{
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Arc");
						}
						LunaArcProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity _datEntL37)
							_datEntL37.setAnimation("lunaarc");
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
						{
							entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
						}
					}
				}
			}
		} else {
			if (new Vec3(x, y, z).m_82554_(new Vec3((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20186_(),
					(entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20189_())) <= 10) {
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					{
						// The leap path has no repeat check and adds no cooldown effect, so it
						// fires again whenever the counter climbs back to 20 in that range.
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Leap");
					}
					LunaLeapProcedure.execute(world, x, y, z, entity);
					if (entity instanceof StudentEntity _datEntL47)
						_datEntL47.setAnimation("jump");
					{
						entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					}
				}
			}
		}
	}
}
