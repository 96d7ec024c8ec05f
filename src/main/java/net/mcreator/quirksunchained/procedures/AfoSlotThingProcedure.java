package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A quirk picked in the stolen-quirks menus. What it does depends on AfoMenuMode: "Special Set"
 * makes it the special quirk, "Passive Set" adds it to or takes it from the passives, "Impact
 * Colour" colours the impacts after it, and "Quirk Set" (after Give) hands it to the held target.
 */
public class AfoSlotThingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String quirk) {
		if (entity == null || quirk == null)
			return;
		String mode = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode;
		if (mode.equals("Special Set")) {
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AllforOneToggle = quirk;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Special: " + quirk)), false);
		} else if (mode.equals("Passive Set")) {
			boolean listed = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks.m_41784_().m_128461_("AfoPassives")
					.contains(quirk + ", ");
			// A listed passive is taken off, any other is added.
			AllforOnePassiveAddProcedure.execute(entity, listed, quirk);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(((listed ? "Passive removed: " : "Passive added: ") + quirk)), false);
		} else if (mode.equals("Impact Colour")) {
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AfoImpactColour = quirk;
				capability.AfoMenuMode = ("None");
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Impact colour: " + quirk)), false);
		} else if (mode.equals("Quirk Set")) {
			// Give marks its target with STEAL_E at amplifier 1. "Quirkless" (the menu closed with
			// nothing picked) lets the target go without a quirk.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof ServerPlayer
						&& (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get())
								? _livEnt.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_()
								: 0) == 1) {
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = quirk;
						capability.syncPlayerVariables(entityiterator);
					});
					if (entityiterator instanceof LivingEntity _entity) {
						_entity.m_21195_(QuirksunchainedModMobEffects.STEAL_E.get());
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					}
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Quirk: " + quirk)), false);
				}
			}
			// A given quirk leaves the stolen list.
			if (!quirk.equals("Quirkless")) {
				AllforOneQuirkAddProcedure.execute(entity, true, quirk);
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(QuirksunchainedModMobEffects.STEAL_E.get());
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
			// The mode is left before the menu closes, so the close does not come back here.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AfoMenuMode = ("None");
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
