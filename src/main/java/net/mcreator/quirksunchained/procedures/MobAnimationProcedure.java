/*
 * Forwards an animation name to the entity's setAnimation method when the entity is one of the 22
 * listed mob classes. Any other entity is left unchanged. Each class is tested with its own if
 * rather than else-if, so every listed type the entity is an instance of receives the call. The
 * animation string is passed through as given, so its meaning depends on each class's
 * setAnimation.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirJetEntity;
import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.entity.BakugoMobEntity;
import net.mcreator.quirksunchained.entity.BruceLeeEntity;
import net.mcreator.quirksunchained.entity.DaigoroBanjoEntity;
import net.mcreator.quirksunchained.entity.DolphinEntity;
import net.mcreator.quirksunchained.entity.EnEntity;
import net.mcreator.quirksunchained.entity.GorillaEntity;
import net.mcreator.quirksunchained.entity.HardHeadEntity;
import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.entity.MirkoEntity;
import net.mcreator.quirksunchained.entity.MuscleManEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.NejireEntity;
import net.mcreator.quirksunchained.entity.OverhaulEntity;
import net.mcreator.quirksunchained.entity.RappaEntity;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.entity.SteelBulwarkEntity;
import net.mcreator.quirksunchained.entity.StichedGiantEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.minecraft.world.entity.Entity;

public class MobAnimationProcedure {
	/**
	 * Returns at once on a null entity or a null animation name, so setAnimation is never called
	 * with null.
	 */
	public static void execute(Entity entity, String animation) {
		if (entity == null || animation == null)
			return;
		// To add a new animated mob, add another instanceof check with a setAnimation call in the
		// same form; a mob class not listed here never receives animation names from this
		// procedure.
		if (entity instanceof BakugoMobEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof ReDestroEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof KudoEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof TsuyuEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof NagantEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof HawksEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof StudentEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof MuscleManEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof HardHeadEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof StichedGiantEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof NejireEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof MirkoEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof DolphinEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof RappaEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof OverhaulEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof AllMightEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof AirJetEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof DaigoroBanjoEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof EnEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof BruceLeeEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		if (entity instanceof SteelBulwarkEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
		// Being the last check gives this class no priority; order matters only if one listed
		// class is a subtype of another, in which case each matching check calls setAnimation in
		// turn.
		if (entity instanceof GorillaEntity _datEntSetString)
			_datEntSetString.setAnimation(animation);
	}
}
