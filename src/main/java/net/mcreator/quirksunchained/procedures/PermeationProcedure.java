/*
 * Runs on every living-entity tick and, while the Permeating effect is on, turns off block
 * collision, clears fall distance and steers vertical motion so the entity can sink through, rise
 * out of or stand on solid blocks. The effect amplifier picks the mode: 2 ends the effect once
 * feet and head are both in solid blocks, 1 floats the entity up until it is clear, and any other
 * amplifier follows sneaking and the SpaceClicked variable. Phase Rush suspends modes 1 and the
 * default. Once Permeating is gone, a Phantom's Shield effect restores collision.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PermeationProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the entity's level and exact position; the block checks below round these doubles
		// to block coordinates.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt09 ? _livEnt09.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get()) : false)) {
			// noPhysics lets the entity pass through blocks, and zeroing fall distance every tick
			// means a drop taken while phasing builds up no fall damage.
			entity.f_19794_ = true;
			entity.f_19789_ = 0;
			// The amplifier is read only when the effect is present and is 0 otherwise, so the
			// comparison needs no null check.
			if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get()) ? _livEnt12.m_21124_(QuirksunchainedModMobEffects.PERMEATING.get()).m_19564_() : 0) == 2) {
				entity.m_6853_(false);
				// Samples the feet block and the block at y plus the entity height; when both
				// occlude, the effect is removed, collision restored and a 15 cooldown set through
				// ToggleCooldownProcedure.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_()
						&& (world.m_8055_(BlockPos.m_274561_(x, (y + entity.m_20206_()), z))).m_60815_()) {
					if (entity instanceof LivingEntity _entity01)
						_entity01.m_21195_(QuirksunchainedModMobEffects.PERMEATING.get());
					entity.f_19794_ = false;
					ToggleCooldownProcedure.execute(world, entity, 15);
				}
				// A destroy speed of -1 marks an unbreakable block. Above one, vertical motion is
				// zeroed so the entity cannot sink into it; any other block leaves motion as it
				// was.
				if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60800_(world, BlockPos.m_274561_(x, (y - 1), z))) != -1) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
				} else {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
				}
			} else if (!(entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(QuirksunchainedModMobEffects.PHASE_RUSH_EFFECT.get()))) {
				if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get()) ? _livEnt24.m_21124_(QuirksunchainedModMobEffects.PERMEATING.get()).m_19564_() : 0) == 1) {
					// Neither the block at y+1 nor the feet block occludes, so the entity has
					// surfaced; only then does the effect end.
					if (!(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60815_() && !(world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_()) {
						entity.f_19794_ = false;
						if (entity instanceof LivingEntity _entity02)
							_entity02.m_21195_(QuirksunchainedModMobEffects.PERMEATING.get());
						ToggleCooldownProcedure.execute(world, entity, 15);
						if (QuirkCheckProcedure.execute(entity, "Permeation") && entity instanceof LivingEntity _entity03 && !_entity03.m_9236_().m_5776_())
							_entity03.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 100, 0, false, false));
					} else {
						// Upward push. Example: vy -0.13 becomes -0.1 plus 0.3 = 0.2 for a
						// Permeation holder, or 0.4 for anyone else.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() / 1.3) + (QuirkCheckProcedure.execute(entity, "Permeation") ? 0.3 : 0.5), entity.m_20184_().m_7094_()));
					}
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SpaceClicked)
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_()) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.3, entity.m_20184_().m_7094_()));
				} else if (entity.m_6144_() && (world.m_8055_(BlockPos.m_274561_(x, (y - 0.5), z)).m_60800_(world, BlockPos.m_274561_(x, (y - 0.5), z))) != -1) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (!(world.m_8055_(BlockPos.m_274561_(x, (y - 0.1), z))).m_60815_()) ? entity.m_20184_().m_7098_() : (entity.m_20184_().m_7098_() / 2 + -0.3), entity.m_20184_().m_7094_()));
					AnimationsProcedure.execute(entity, true, false, 0, 0, "permeation");
				} else {
					// The entity counts as grounded on a solid block at or just under its feet
					// whose floor height is at least 0.8, unless it is gliding or a player is
					// flying.
					if (((world.m_8055_(BlockPos.m_274561_(x, (y - 0.1), z))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_())
							&& ((world.m_45573_(BlockPos.m_274561_(x, (y - 0.1), z)) >= 0.8) || (world.m_45573_(BlockPos.m_274561_(x, y, z)) >= 0.8))
							&& !(entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21255_()) && !(entity instanceof Player _plrCldCheck47 && _plrCldCheck47.m_150110_().f_35935_)) {
						entity.m_6853_(true);
					} else {
						entity.m_6853_(false);
					}
					// The same test zeroes vertical motion so the entity rests on top instead of
					// falling in. A solid block with a lower floor height leaves motion untouched.
					if ((world.m_8055_(BlockPos.m_274561_(x, (y - 0.1), z))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_()) {
						if ((world.m_45573_(BlockPos.m_274561_(x, (y - 0.1), z)) >= 0.8) || (world.m_45573_(BlockPos.m_274561_(x, y, z)) >= 0.8)) {
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
						}
					} else {
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
					}
				}
			}
			// A solid block at y+1 means the head is buried, so the entity is blinded for 25
			// ticks, renewed each tick while this holds.
			if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60815_() && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 25, 0));
		} else if (!(entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get()))) {
			// Phantom's Shield outlasts a Permeating effect granted by
			// PermeationRightClickProcedure by one tick, so here collision comes back the tick
			// after Permeating ends.
			if ((entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(QuirksunchainedModMobEffects.PHANTOMS_SHIELD_EFFECT.get()))) {
				entity.f_19794_ = false;
			}
		}
	}
}
