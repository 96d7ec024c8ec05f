/*
 * Runs at the end of each player tick and, for players whose capability has ParkourToggled set and
 * whose game mode is survival, handles wall-running and wall-clinging from per-player capability
 * values. Each tick it counts WallRunTimer down by 1 and, while m_6144_ is false, WallClingSpeed
 * down by 0.01. When the block under the player fails the block-state test and one of the four
 * side blocks at foot level passes it, one of two things can happen. Either velocity is boosted
 * and a left or right wall-run animation is played (m_20142_ true, timer zero), or cling speed
 * grows and becomes a downward velocity (m_6144_ true). Every capability write is followed by
 * syncPlayerVariables, animations go out from the server as packets, and particles spawn only on a
 * ServerLevel.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

/**
 * Registered on the Forge event bus, so the static onPlayerTick below is called for every player
 * on both logical sides without any other wiring.
 */
@Mod.EventBusSubscriber
public class WallRunCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled; PlayerTickEvent fires for both START and END, so without
		// this check both counters would move twice per tick, e.g. WallRunTimer 10 would reach 0
		// in 5 ticks instead of 10.
		if (event.phase == TickEvent.Phase.END) {
			// The event is passed through to the private overload, and the player's own level and
			// position become world, x, y and z for every block lookup below.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, which the body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// orElse supplies a fresh PlayerVariables when the capability is absent, so reads fall
		// back to its defaults while every ifPresent write below is skipped and nothing is stored.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ParkourToggled)
				&& (new Object() {
					// On the server the game mode comes straight from the ServerPlayer; on a
					// client-side level it is looked up by profile id through the client
					// connection, and a missing entry gives false rather than an exception.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						// Any entity that is neither a ServerPlayer nor a Player in a client-side
						// level reaches this return, so parkour never applies to it, and creative,
						// adventure and spectator players are excluded as well.
						return false;
					}
				}.checkGamemode(entity))) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallRunTimer > 0) {
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallRunTimer - 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallRunTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.m_6144_() && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallClingSpeed > 0) {
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallClingSpeed - 0.01;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WallClingSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both the wall-run and the cling branch require the block one below the player's
			// position to fail the block-state test.
			if (!world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60815_()) {
				// Only the four blocks sharing the player's y level are checked; a wall that
				// exists only above foot height does not count.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60815_())
						|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60815_()) || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60815_())) && entity.m_20142_()) {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallRunTimer == 0) {
						entity.f_19789_ = 0;
						entity.m_6853_(true);
						// Players whose Quirk is Frog or Hellflame get their vertical velocity set
						// to 0, while all others keep theirs plus 0.06 each tick.
						if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")
								&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")) {
							// Horizontal velocity is multiplied by 1.2 on every running tick and
							// so compounds: with nothing else changing it, 0.2 becomes 0.24, then
							// 0.288, about 0.5 after five ticks.
							entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 1.2), (entity.m_20184_().m_7098_() + 0.06), (entity.m_20184_().m_7094_() * 1.2)));
						} else {
							entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 1.2), 0, (entity.m_20184_().m_7094_() * 1.2)));
						}
						// Facing decides which side the wall is on: for NORTH a wall at x-1 plays
						// wallrunleft and one at x+1 plays wallrunright; x-1 wins when both are
						// walls. A wall only ahead or behind gives the boost but no animation.
						if (entity.m_6350_() == Direction.NORTH) {
							if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60815_()) {
								// On the client the animation is set directly, but only when the
								// player has a layer stored under
								// quirksunchained:player_animation; that layer is cast to
								// ModifierLayer and its animation replaced with a new player for
								// the wall-run keyframes.
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player1 && PlayerAnimationAccess.getPlayerAssociatedData(player1)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player1).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunleft"))));
								}
								// On the server the same animation name is sent as a packet,
								// carrying the entity id and true, so other clients can play it on
								// this player.
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunleft"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60815_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player && PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunright"))));
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunright"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							}
						}
						// Facing SOUTH mirrors NORTH: a wall at x-1 now plays wallrunright and one
						// at x+1 plays wallrunleft, again with x-1 checked first.
						if (entity.m_6350_() == Direction.SOUTH) {
							if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60815_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player3 && PlayerAnimationAccess.getPlayerAssociatedData(player3)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player3).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunright"))));
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunright"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60815_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player4 && PlayerAnimationAccess.getPlayerAssociatedData(player4)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player4).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunleft"))));
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunleft"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							}
						}
						// Facing WEST uses the z axis: a wall at z-1 plays wallrunright and one at
						// z+1 plays wallrunleft.
						if (entity.m_6350_() == Direction.WEST) {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60815_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player5 && PlayerAnimationAccess.getPlayerAssociatedData(player5)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player5).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunright"))));
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunright"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60815_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player6 && PlayerAnimationAccess.getPlayerAssociatedData(player6)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player6).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunleft"))));
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunleft"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							}
						}
						// Facing EAST mirrors WEST: a wall at z-1 plays wallrunleft and one at z+1
						// plays wallrunright.
						if (entity.m_6350_() == Direction.EAST) {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60815_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player7 && PlayerAnimationAccess.getPlayerAssociatedData(player7)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player7).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunleft"))));
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunleft"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60815_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player8 && PlayerAnimationAccess.getPlayerAssociatedData(player8)
										.get(new ResourceLocation("quirksunchained", "player_animation")) != null) {
									((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player8).get(new ResourceLocation("quirksunchained",
											"player_animation"))).setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("quirksunchained", "wallrunright"))));
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_()) {
													QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("wallrunright"), entity.m_19879_(),
															true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							}
						}
						// Particles use the same perpendicular-axis lookup as the animations: five
						// block particles of the wall's own block state at the player's position,
						// with zero spread and speed 0.5.
						if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
							if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60815_()) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x - 1, y, z))), x, y, z, 5, 0, 0, 0, 0.5);
							} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60815_()) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x + 1, y, z))), x, y, z, 5, 0, 0, 0, 0.5);
							}
						}
						if (entity.m_6350_() == Direction.WEST || entity.m_6350_() == Direction.EAST) {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60815_()) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, y, z - 1))), x, y, z, 5, 0, 0, 0, 0.5);
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60815_()) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, y, z + 1))), x, y, z, 5, 0, 0, 0, 0.5);
							}
						}
						{
							final boolean _setval = true;
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Wallrunning = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// Reached when a wall is beside the player and m_20142_ holds but the
							// timer is still positive, so the flag drops while the countdown runs.
							final boolean _setval = false;
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Wallrunning = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The cling branch is checked independently of the wall-run branch, so on a tick
				// where both m_20142_ and m_6144_ hold, both the boost and the cling velocity are
				// applied, cling last.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60815_())
						|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60815_()) || (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60815_())) && entity.m_6144_()) {
					// Cling speed rises 0.01 per tick and is capped at 0.5: from 0.495 the sum is
					// 0.505 and Math.min returns 0.5.
					double _setval = Math.min(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.WallClingSpeed + 0.01), 0.5);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WallClingSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
					// The "-" prefix in the pattern turns the cling speed into a downward velocity
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(),
							(new Object() {
								// Any parse failure falls back to 0, which would leave the player
								// with no vertical motion instead of sliding.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("-##.##", DecimalFormatSymbols.getInstance(Locale.ROOT))
									.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallClingSpeed))),
							entity.m_20184_().m_7094_()));
					entity.f_19789_ = 0;
					// Unlike the wall-run particles, these ignore facing and use the first wall
					// found in the order x-1, x+1, z-1, z+1.
					if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60815_()) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x - 1, y, z))), x, y, z, 5, 0, 0, 0, 0.5);
					} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60815_()) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x + 1, y, z))), x, y, z, 5, 0, 0, 0, 0.5);
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60815_()) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, y, z - 1))), x, y, z, 5, 0, 0, 0, 0.5);
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60815_()) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, y, z + 1))), x, y, z, 5, 0, 0, 0, 0.5);
					}
				}
			}
		}
	}
}
