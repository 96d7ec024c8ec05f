/*
 * Runs on every living-entity tick and, while the entity has PERMEATING, rewrites f_19794_ and
 * f_19789_ and steers its vertical motion from tests on the blocks at and around its position. The
 * effect's level picks the mode. Level 2 ends the effect once the blocks at the feet and at head
 * height both pass m_60815_. Level 1 ends it once the feet block and the one above both fail
 * m_60815_, and otherwise pushes the entity upward. Any other level, and only without
 * PHASE_RUSH_EFFECT, reacts to SpaceClicked and m_6144_ or else holds the entity level.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

/**
 * The annotation registers the static onEntityTick with the Forge event bus, so it runs for each
 * living-entity tick without any other wiring.
 */
@Mod.EventBusSubscriber
public class PermeationProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The coordinates come from the ticking entity itself, so every block test below is made
		// relative to that entity's own position.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Overload for direct callers that have no event; it passes null for the event and otherwise
	 * does the same work.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything except the PHANTOMS_SHIELD_EFFECT case at the end needs PERMEATING, so the
		// effect's level read below is always that of a present instance.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get())) {
			// Both fields are rewritten on every tick the effect lasts, so any other change to
			// them is overwritten on the next tick.
			entity.f_19794_ = true;
			entity.f_19789_ = 0;
			// The ternary falls back to 0, but presence was already checked above, so this
			// compares the real level: an instance at level 2 enters here, and level 1 is handled
			// further down.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get()))
					? _livEnt.m_21124_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get()).m_19564_()
					: 0) == 2) {
				entity.m_6853_(false);
				// Both heights must pass m_60815_; for example, an entity at y = 64.0 with
				// m_20206_ of 1.8 tests y 64.0 and 65.8. Only then is the effect removed and
				// f_19794_ cleared.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x, y + entity.m_20206_(), z)).m_60815_()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get());
					entity.f_19794_ = false;
				}
				// If m_60800_ for the block one below returns -1, vertical motion is zeroed.
				// Otherwise the current motion is written back unchanged.
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60800_(world, BlockPos.m_274561_(x, y - 1, z)) != -1) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
				} else {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
				}
			} else if (!(entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_((MobEffect) QuirksunchainedModMobEffects.PHASE_RUSH_EFFECT.get()))) {
				if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get()))
						? _livEnt1.m_21124_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get()).m_19564_()
						: 0) == 1) {
					// Leaving needs both the feet block and the block one above to fail m_60815_;
					// if either passes, the upward push in the else branch runs instead.
					if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_())) {
						entity.f_19794_ = false;
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get());
						// NO_FALL is given for 100 ticks only when Quirk is "Permeation", or Quirk
						// is "Copy" with CopyActiveQuirk "Permeation", and only when m_5776_ is
						// false.
						if ((((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
								.equals("Permeation"))
								|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
										.equals("Copy")
										&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
												.equals("Permeation")))))
								&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.NO_FALL.get(), 100, 0, false, false));
					} else {
						// Vertical speed is divided by 1.3 and then raised by 0.3 for Permeation
						// users, or by 0.5 for anyone else; for example, -0.26 becomes -0.2 + 0.3
						// = 0.1.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() / 1.3
								+ (((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Permeation"))
										|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))
												&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
														.equals("Permeation")))))
												? 0.3
												: 0.5),
								entity.m_20184_().m_7094_()));
					}
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SpaceClicked)
						&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
					// While SpaceClicked is set and the feet block passes m_60815_, vertical speed
					// is fixed at 0.3 whatever it was before.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.3, entity.m_20184_().m_7094_()));
				} else if (entity.m_6144_() && world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60800_(world, BlockPos.m_274561_(x, y - 0.5, z)) != -1) {
					// If the block at y - 0.1 passes m_60815_, the speed becomes -0.3 plus half
					// the old value, so -0.2 becomes -0.4; otherwise it is kept.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(),
							!(world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z)).m_60815_()) ? entity.m_20184_().m_7098_() : -0.3 + entity.m_20184_().m_7098_() / 2,
							entity.m_20184_().m_7094_()));
					if (world.m_5776_())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "permeation", true);
					// The server side sends the animation only for Player entities, one message
					// per connection that passes the test below.
					if (!world.m_5776_() && entity instanceof Player) {
						if (world instanceof ServerLevel srcLvl) {
							// Notify every remote (non-memory) connection about the animation
							List<Connection> connections = srcLvl.m_7654_().m_129919_().m_184193_();
							// Holding the list's monitor while iterating keeps any other code that
							// locks the same list from changing it during the loop.
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection c = iterator.next();
									// The message carries the entity id from m_19879_ so that each
									// receiving client can match the animation to the right
									// entity.
									if (!c.m_129537_() && c.m_129536_()) {
										QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("permeation"), entity.m_19879_(), true), c,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else {
					// The first argument of m_6853_ is true only when the block at y - 0.1 or at y
					// passes m_60815_, one of them has m_45573_ of at least 0.8, and neither
					// m_21255_ nor the player's f_35935_ holds.
					if (((world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z)).m_60815_()) || (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()))
							&& ((world.m_45573_(BlockPos.m_274561_(x, y - 0.1, z)) >= 0.8) || (world.m_45573_(BlockPos.m_274561_(x, y, z)) >= 0.8))
							&& !(entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21255_())
							&& !(entity instanceof Player _plr45 && _plr45.m_150110_().f_35935_)) {
						entity.m_6853_(true);
					} else {
						entity.m_6853_(false);
					}
					// When both positions fail m_60815_ the motion is kept. When one passes and
					// m_45573_ is at least 0.8, vertical speed is zeroed. In the remaining case
					// this code leaves the motion alone.
					if (!(world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z)).m_60815_()) && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_())) {
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
					} else if (((world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z)).m_60815_()) || (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()))
							&& ((world.m_45573_(BlockPos.m_274561_(x, y - 0.1, z)) >= 0.8) || (world.m_45573_(BlockPos.m_274561_(x, y, z)) >= 0.8))) {
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
					}
				}
			}
		} else if (!(entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get()))) {
			// Reached only without PERMEATING; PHANTOMS_SHIELD_EFFECT then clears f_19794_, and
			// with neither effect present the field is left to other code.
			if (entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_((MobEffect) QuirksunchainedModMobEffects.PHANTOMS_SHIELD_EFFECT.get()))
				entity.f_19794_ = false;
		}
	}
}
