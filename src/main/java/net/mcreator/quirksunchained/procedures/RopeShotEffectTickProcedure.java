package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RopeShotEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Grow = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		entity.f_19789_ = 0;
		// The effect is renewed with a 5-tick duration and amplifier 0 on each call, and only when
		// m_5776_() of the entity's level is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ROPE_SHOT_EFFECT.get(), 5, 0, false, false));
		// Pull the entity toward the rope anchor
		entity.m_20256_(new Vec3((-0.2) * (x - (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RopeX),
				(-0.2) * (y - (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RopeY),
				(-0.2) * (z - (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RopeZ)));
		// If the capability is absent, the anchor is read from a fresh PlayerVariables instead of
		// failing.
		TrackX = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RopeX - entity.m_20185_();
		// The Y offset adds 0.75 times m_20206_(), which raises the anchor end of the line.
		TrackY = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RopeY - entity.m_20186_()
				+ entity.m_20206_() * 0.75;
		TrackZ = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RopeZ - entity.m_20189_();
		// Grow goes 1, 0.95, … 0.05 over the 20 passes, so the particles step from the anchor
		// toward the entity and never land exactly on it.
		Grow = 1;
		// Draw the rope as a line of dust particles between the anchor and the entity
		for (int index0 = 0; index0 < 20; index0++) {
			// The command source sits at each point, so "~ ~ ~" resolves there; outside a
			// ServerLevel the loop only decrements Grow.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(entity.m_20185_() + TrackX * Grow, entity.m_20186_() + TrackY * Grow, entity.m_20189_() + TrackZ * Grow), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/particle dust 0.63 0.11 0.69 1 ~ ~ ~ 0 0 0 0 1");
			Grow = Grow - 0.05;
		}
	}
}
