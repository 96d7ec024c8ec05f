/*
 * Opens one of sixteen quirk-specific container screens for a player, chosen by the text stored as
 * the active copied quirk in that player's capability data. The single static execute method walks
 * a chain of exact string comparisons. The first literal that matches decides which menu class and
 * title are used, and the branches after it are not reached. Each branch builds the same kind of
 * anonymous MenuProvider around the player's current block position and hands it to Forge's
 * NetworkHooks.openScreen, which only runs for a server-side player. When no literal matches, the
 * method returns without opening anything or changing any state.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.AirCannonGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BingingBallGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CopyGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DecayGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DoubleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.EngineGuiMenu;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FierceWingsGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FrogGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GearshiftGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RabbitGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RifleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StressGuiMenu;
import net.mcreator.quirksunchained.world.inventory.WaveMotionGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Holds no fields; every call reads the capability afresh, so the screen chosen reflects the value
 * stored at the moment of the call.
 */
public class CopyGuiOpen1Procedure {
	/**
	 * The world argument is never read; the outcome depends only on the entity's capability data
	 * and its position. Any entity may be passed, but a screen opens only for a ServerPlayer whose
	 * active quirk text equals one of the literals below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call at once, before any capability lookup is tried.
		if (entity == null)
			return;
		// getCapability yields an optional. When the entity carries no player-variables
		// capability, orElse substitutes a freshly built PlayerVariables, so the comparison runs
		// against that object's default CopyActiveQuirk instead of failing. equals is exact and
		// case-sensitive: "explosion", or "Explosion" with a trailing space, falls through to the
		// next test.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Explosion")) {
			// The pattern binding checks the type and names the player in one step. On a
			// non-player entity or a client-side player the string still matched, so no later
			// branch is tried and nothing opens.
			if (entity instanceof ServerPlayer player) {
				// The entity's double coordinates become the block that contains them, flooring
				// each axis. For example, x=10.7, y=64.0, z=-3.2 gives block (10, 64, -4), not
				// (10, 64, -3).
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Passing the position as the third argument makes Forge write it into the extra
				// data sent to the client, where the client builds its copy of the menu from it.
				// The server-side menu instead reads the separate buffer built in the factory
				// below, so both sides get the same position.
				NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The title is a literal, untranslated text component, so the screen shows
						// the raw string rather than an entry from a language file.
						return Component.m_237113_("ExplosionGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The container system calls this with the window id it allocated and the
						// player's inventory. A new unpooled buffer holding only the block
						// position is passed in, so the menu constructor can read its position the
						// same way it reads the client's extra data.
						return new ExplosionGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			// Reached only when the active quirk is not "Explosion". The capability is looked up
			// again rather than kept in a local, so each later test repeats the same lookup and
			// the same default fallback.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Stress")) {
				// Same server-only guard as the first branch; a match here ends the chain even
				// when no screen opens.
				if (entity instanceof ServerPlayer player) {
					BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("StressGui");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new StressGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else {
				// Every later test has the same shape: one exact literal, one menu class, and one
				// literal title formed from the menu class name without its Menu suffix.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Gearshift")) {
					if (entity instanceof ServerPlayer player) {
						BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("GearshiftGui");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new GearshiftGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else {
					// "Frog" is tested only after the four literals above have failed to match.
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Frog")) {
						if (entity instanceof ServerPlayer player) {
							BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("FrogGui");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new FrogGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					} else {
						// A "Rifle" match opens the rifle menu at the player's block and stops the
						// chain.
						if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Rifle")) {
							if (entity instanceof ServerPlayer player) {
								BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("RifleGui");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new RifleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
						} else {
							// Literals may contain spaces while titles do not. "Fierce Wings"
							// opens a screen titled "FierceWingsGui", so whatever writes
							// CopyActiveQuirk must produce exactly this text, including the space.
							if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Fierce Wings")) {
								if (entity instanceof ServerPlayer player) {
									BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
									NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
										@Override
										public Component m_5446_() {
											return Component.m_237113_("FierceWingsGui");
										}

										@Override
										public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
											return new FierceWingsGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
										}
									}, _bpos);
								}
							} else {
								// The literals are all distinct, so at most one can equal the
								// stored text, and the order of the tests does not change which
								// screen opens.
								if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Hellflame")) {
									if (entity instanceof ServerPlayer player) {
										BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
										NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
											@Override
											public Component m_5446_() {
												return Component.m_237113_("HellflameGui");
											}

											@Override
											public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
												return new HellflameGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
											}
										}, _bpos);
									}
								} else {
									// "Rabbit" follows the same pattern: an exact match, a
									// server-player check, then the rabbit menu at the player's
									// block.
									if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Rabbit")) {
										if (entity instanceof ServerPlayer player) {
											BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
												@Override
												public Component m_5446_() {
													return Component.m_237113_("RabbitGui");
												}

												@Override
												public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
													return new RabbitGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
												}
											}, _bpos);
										}
									} else {
										// A "Double" match opens the double menu; any other text
										// continues to the next nested test.
										if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Double")) {
											if (entity instanceof ServerPlayer player) {
												BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
												NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
													@Override
													public Component m_5446_() {
														return Component.m_237113_("DoubleGui");
													}

													@Override
													public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
														return new DoubleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
													}
												}, _bpos);
											}
										} else {
											// "Bloodcurdle" must match letter for letter, since no
											// trimming or case folding is done anywhere in the
											// chain.
											if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Bloodcurdle")) {
												if (entity instanceof ServerPlayer player) {
													BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
													NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
														@Override
														public Component m_5446_() {
															return Component.m_237113_("BloodcurdleGui");
														}

														@Override
														public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
															return new BloodcurdleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
														}
													}, _bpos);
												}
											} else {
												// An "Engine" match opens the engine menu with its
												// own literal title and the same position buffer.
												if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Engine")) {
													if (entity instanceof ServerPlayer player) {
														BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
														NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
															@Override
															public Component m_5446_() {
																return Component.m_237113_("EngineGui");
															}

															@Override
															public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
																return new EngineGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
															}
														}, _bpos);
													}
												} else {
													// Another two-word literal; only "Air Cannon" with
													// one space between the words matches, and the title
													// drops the space.
													if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Air Cannon")) {
														if (entity instanceof ServerPlayer player) {
															BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
															NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
																@Override
																public Component m_5446_() {
																	return Component.m_237113_("AirCannonGui");
																}

																@Override
																public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
																	return new AirCannonGuiMenu(id, inventory,
																			new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
																}
															}, _bpos);
														}
													} else {
														// "Wave Motion" is also spaced in the stored text
														// but joined in the menu class and the title.
														if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Wave Motion")) {
															if (entity instanceof ServerPlayer player) {
																BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
																NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
																	@Override
																	public Component m_5446_() {
																		return Component.m_237113_("WaveMotionGui");
																	}

																	@Override
																	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
																		return new WaveMotionGuiMenu(id, inventory,
																				new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
																	}
																}, _bpos);
															}
														} else {
															// The spelling "Binging Ball" must be identical in
															// the stored value; the menu class and title use the
															// same spelling without the space.
															if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Binging Ball")) {
																if (entity instanceof ServerPlayer player) {
																	BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
																	NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
																		@Override
																		public Component m_5446_() {
																			return Component.m_237113_("BingingBallGui");
																		}

																		@Override
																		public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
																			return new BingingBallGuiMenu(id, inventory,
																					new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
																		}
																	}, _bpos);
																}
															} else {
																// "Decay" is the second-to-last chance; when it
																// fails, only the "Copy" test remains.
																if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Decay")) {
																	if (entity instanceof ServerPlayer player) {
																		BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
																		NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
																			@Override
																			public Component m_5446_() {
																				return Component.m_237113_("DecayGui");
																			}

																			@Override
																			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
																				return new DecayGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
																			}
																		}, _bpos);
																	}
																} else {
																	// Last test. When the stored text is "Copy" the copy
																	// menu itself opens. If this also fails, every
																	// nested else ends empty and execute returns with no
																	// effect.
																	if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Copy")) {
																		// The server-only guard again; a client-side call
																		// that reaches here opens nothing.
																		if (entity instanceof ServerPlayer player) {
																			BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
																			NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
																				@Override
																				public Component m_5446_() {
																					// The literal title for this screen, shown as is
																					// with no translation.
																					return Component.m_237113_("CopyGui");
																				}

																				@Override
																				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
																					// As in every other branch, the menu is created with
																					// the allocated id, the player's inventory and the
																					// player's own block position, so the position the
																					// menu receives is where the player stands when the
																					// call runs.
																					return new CopyGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
																				}
																			}, _bpos);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
