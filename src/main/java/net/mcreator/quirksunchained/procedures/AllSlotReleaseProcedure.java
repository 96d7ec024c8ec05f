/*
 * Clears the effects that belong to a held or charged move, picked by the slot name that is passed
 * in. Player data is read each time through the PLAYER_VARIABLES_CAPABILITY, falling back to a new
 * PlayerVariables when the capability is absent, so a missing capability makes every check see
 * default values. Two stages run in order. The first is an else-if chain in which at most one
 * branch matches the slot name and a mod effect. The second is a block guarded by CHARGE_EFFECT
 * whose matching branch clears the charge and starts a follow-up procedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AllSlotReleaseProcedure {
	/**
	 * world and x, y, z are used only to pass on to the procedures called below; entity is both
	 * read and changed. slotpressed is matched with exact, case-sensitive equals, so a name not
	 * listed here changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// Returns early because every later check calls equals on the slot name and reads the
		// entity's capability; neither value can be null past this point.
		if (entity == null || slotpressed == null)
			return;
		String SelectedSlot = "";
		SelectedSlot = slotpressed;
		// The Copy case is a separate if outside the chain below, so both run. With "Copy Toggle"
		// the chain then finds no matching name and does nothing.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))
				&& SelectedSlot.equals("Copy Toggle")) {
			// CopyActiveQuirk is passed as the slot argument, so the release is handled as if the
			// copied quirk's own slot had been pressed.
			AllToggleReleaseProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk);
		}
		// Each link of the chain needs both the exact slot name and the effect named in its
		// m_21023_ check. If the name matches but that effect is absent, control falls to the
		// later else branches, whose names differ, so nothing happens. The pattern variable is
		// used only for that check; the body casts entity again.
		if (SelectedSlot.equals("Howitzer") && entity instanceof LivingEntity _livingEntity11
				&& _livingEntity11.m_21023_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get())) {
			{
				LivingEntity _entity = (LivingEntity) entity;
				// Removal goes through m_21195_ with the move's own effect first, then MOVE_USED.
				// Nearly every branch in this chain repeats that pair.
				_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
			}
			{
				LivingEntity _entity = (LivingEntity) entity;
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else {
			if (SelectedSlot.equals("Ball Ride") && entity instanceof LivingEntity _livingEntity16
					&& _livingEntity16.m_21023_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get())) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
			} else {
				if (SelectedSlot.equals("Decay Rush") && entity instanceof LivingEntity _livingEntity21
						&& _livingEntity21.m_21023_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get())) {
					{
						LivingEntity _entity = (LivingEntity) entity;
						_entity.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
					}
					{
						LivingEntity _entity = (LivingEntity) entity;
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					}
				} else {
					// Delaware is matched on DELAWARE_HOLD rather than an effect named after the
					// move.
					if (SelectedSlot.equals("Delaware") && entity instanceof LivingEntity _livingEntity26
							&& _livingEntity26.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get())) {
						{
							LivingEntity _entity = (LivingEntity) entity;
							_entity.m_21195_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
						}
						{
							LivingEntity _entity = (LivingEntity) entity;
							_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
						}
					} else {
						// Unlike the other branches, Ring Shot removes no effect, so
						// RING_SHOT_EFFECT and MOVE_USED stay on the entity. It only sets
						// RingShotRelease to true.
						if (SelectedSlot.equals("Ring Shot") && entity instanceof LivingEntity _livingEntity31
								&& _livingEntity31.m_21023_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get())) {
							{
								final boolean setValue = true;
								// ifPresent writes nothing when the capability is missing.
								// syncPlayerVariables is called inside the same lambda, right
								// after the write, so it sends the value just set.
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RingShotRelease = setValue;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Repel passes a third effect to m_21195_, the vanilla
							// MobEffects.f_19597_, between the move effect and MOVE_USED.
							if (SelectedSlot.equals("Repel") && entity instanceof LivingEntity _livingEntity33
									&& _livingEntity33.m_21023_(QuirksunchainedModMobEffects.REPEL_EFFECT.get())) {
								{
									LivingEntity _entity = (LivingEntity) entity;
									_entity.m_21195_(QuirksunchainedModMobEffects.REPEL_EFFECT.get());
								}
								{
									LivingEntity _entity = (LivingEntity) entity;
									_entity.m_21195_(MobEffects.f_19597_);
								}
								{
									LivingEntity _entity = (LivingEntity) entity;
									_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
								}
							} else {
								if (SelectedSlot.equals("Self Repel") && entity instanceof LivingEntity _livingEntity38
										&& _livingEntity38.m_21023_(QuirksunchainedModMobEffects.SELF_REPEL_EFFECT.get())) {
									{
										LivingEntity _entity = (LivingEntity) entity;
										_entity.m_21195_(QuirksunchainedModMobEffects.SELF_REPEL_EFFECT.get());
									}
									{
										LivingEntity _entity = (LivingEntity) entity;
										_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
									}
								} else {
									if (SelectedSlot.equals("Gale Gale") && entity instanceof LivingEntity _livingEntity43
											&& _livingEntity43.m_21023_(QuirksunchainedModMobEffects.GALE_GALE_EFFECT.get())) {
										{
											LivingEntity _entity = (LivingEntity) entity;
											_entity.m_21195_(QuirksunchainedModMobEffects.GALE_GALE_EFFECT.get());
										}
										{
											LivingEntity _entity = (LivingEntity) entity;
											_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
										}
									} else {
										if (SelectedSlot.equals("Wind Tunnel") && entity instanceof LivingEntity _livingEntity48
												&& _livingEntity48.m_21023_(QuirksunchainedModMobEffects.WIND_TUNNEL_EFFECT.get())) {
											{
												LivingEntity _entity = (LivingEntity) entity;
												_entity.m_21195_(QuirksunchainedModMobEffects.WIND_TUNNEL_EFFECT.get());
											}
											{
												LivingEntity _entity = (LivingEntity) entity;
												_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
											}
										} else {
											// Air Fist also needs FistBumpToTheEarth to be false.
											// When it is true, the branch is skipped even though
											// the effect is present, and the later else branches
											// test other names, so the effect stays on.
											if (SelectedSlot.equals("Air Fist") && entity instanceof LivingEntity _livingEntity53
													&& _livingEntity53.m_21023_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get())
													&& (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth)) {
												{
													LivingEntity _entity = (LivingEntity) entity;
													_entity.m_21195_(QuirksunchainedModMobEffects.AIR_FIST_CHARGE.get());
												}
												{
													LivingEntity _entity = (LivingEntity) entity;
													_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
												}
											} else {
												// Air Barrier removes the same extra vanilla effect,
												// f_19597_, as Repel.
												if (SelectedSlot.equals("Air Barrier") && entity instanceof LivingEntity _livingEntity59
														&& _livingEntity59.m_21023_(QuirksunchainedModMobEffects.AIR_BARRIER_EFFECT.get())) {
													{
														LivingEntity _entity = (LivingEntity) entity;
														_entity.m_21195_(QuirksunchainedModMobEffects.AIR_BARRIER_EFFECT.get());
													}
													{
														LivingEntity _entity = (LivingEntity) entity;
														_entity.m_21195_(MobEffects.f_19597_);
													}
													{
														LivingEntity _entity = (LivingEntity) entity;
														_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
													}
												} else {
													// Fist Shield is the only chain branch that also
													// changes motion after removing its effects.
													if (SelectedSlot.equals("Fist Shield") && entity instanceof LivingEntity _livingEntity64 && _livingEntity64
															.m_21023_(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get())) {
														{
															LivingEntity _entity = (LivingEntity) entity;
															_entity.m_21195_(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get());
														}
														{
															LivingEntity _entity = (LivingEntity) entity;
															_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
														}
														// The Vec3 has zero x and z. Its y comes from
														// ScalingHitboxProcedure.execute with arguments 0.8,
														// 0.2 and 0, so any horizontal motion passed through
														// m_20256_ is zeroed in the same step.
														entity.m_20256_(new Vec3(
																0,
																ScalingHitboxProcedure.execute(entity, 0.8, 0.2, 0),
																0));
													} else {
														if (SelectedSlot.equals("Air Remove") && entity instanceof LivingEntity _livingEntity75
																&& _livingEntity75.m_21023_(QuirksunchainedModMobEffects.AIR_REMOVAL_EFFECT.get())) {
															{
																LivingEntity _entity = (LivingEntity) entity;
																_entity.m_21195_(QuirksunchainedModMobEffects.AIR_REMOVAL_EFFECT.get());
															}
															{
																LivingEntity _entity = (LivingEntity) entity;
																_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
															}
														} else {
															if (SelectedSlot.equals("Ice Cascade") && entity instanceof LivingEntity _livingEntity80
																	&& _livingEntity80.m_21023_(QuirksunchainedModMobEffects.ICE_CASCADE_EFFECT.get())) {
																{
																	LivingEntity _entity = (LivingEntity) entity;
																	_entity.m_21195_(QuirksunchainedModMobEffects.ICE_CASCADE_EFFECT.get());
																}
																{
																	LivingEntity _entity = (LivingEntity) entity;
																	_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
																}
															} else {
																if (SelectedSlot.equals("Flash Tempo") && entity instanceof LivingEntity _livingEntity85
																		&& _livingEntity85.m_21023_(QuirksunchainedModMobEffects.FLASH_TEMPO_EFFECT.get())) {
																	{
																		LivingEntity _entity = (LivingEntity) entity;
																		_entity.m_21195_(QuirksunchainedModMobEffects.FLASH_TEMPO_EFFECT.get());
																	}
																	{
																		LivingEntity _entity = (LivingEntity) entity;
																		_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
																	}
																} else {
																	// Earth Crack is matched on EARTH_CRACK_E.
																	if (SelectedSlot.equals("Earth Crack") && entity instanceof LivingEntity _livingEntity90
																			&& _livingEntity90.m_21023_(QuirksunchainedModMobEffects.EARTH_CRACK_E.get())) {
																		{
																			LivingEntity _entity = (LivingEntity) entity;
																			_entity.m_21195_(QuirksunchainedModMobEffects.EARTH_CRACK_E.get());
																		}
																		{
																			LivingEntity _entity = (LivingEntity) entity;
																			_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
																		}
																	} else {
																		// This is the last link. There is no final else, so
																		// a name outside the chain falls through silently to
																		// the charge block.
																		if (SelectedSlot.equals("Cloth Swing") && entity instanceof LivingEntity _livingEntity95
																				&& _livingEntity95.m_21023_(QuirksunchainedModMobEffects.SWING_EFFECT.get())) {
																			{
																				LivingEntity _entity = (LivingEntity) entity;
																				_entity.m_21195_(QuirksunchainedModMobEffects.SWING_EFFECT.get());
																			}
																			{
																				LivingEntity _entity = (LivingEntity) entity;
																				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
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
		// This block does not depend on the chain above and runs after it whenever CHARGE_EFFECT
		// is present. Its branches are separate ifs, but the slot names are all different and
		// SelectedSlot never changes, so at most one fires. In each matching branch, MOVE_USED and
		// CHARGE_EFFECT are removed before the follow-up procedure is called, so that procedure
		// sees the entity without them.
		if (entity instanceof LivingEntity _livingEntity100 && _livingEntity100.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) {
			// Destruction does not check ChargeAnimation. The effects are cleared whenever the
			// name matches, even if no blast follows.
			if (SelectedSlot.equals("Destruction")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				// MassDestructionProcedure runs only when ChargeAmount equals exactly 5. For
				// example, a ChargeAmount of 4 or 6 clears both effects and fires nothing.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount == 5) {
					MassDestructionProcedure.execute(world, x, y, z, entity);
				}
			}
			// Air Punch also ignores ChargeAnimation, so any press with CHARGE_EFFECT present
			// clears the charge and calls AirPunchProcedure.
			if (SelectedSlot.equals("Air Punch")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				AirPunchProcedure.execute(world, x, y, z, entity);
			}
			// Leap needs ChargeAnimation to be "leapcharge". With any other animation,
			// CHARGE_EFFECT and MOVE_USED stay on and nothing is launched.
			if (SelectedSlot.equals("Leap") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("leapcharge")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				LeapProcedure.execute(world, x, y, z, entity);
			}
			// Launch checks the same "leapcharge" animation as Leap, so only the slot name decides
			// between LeapProcedure and MuscleLaunchProcedure.
			if (SelectedSlot.equals("Launch") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("leapcharge")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				MuscleLaunchProcedure.execute(world, x, y, z, entity);
			}
			// Menace needs the "phantommenacekick" animation. PhantomMenaceProcedure receives only
			// world and entity, not the coordinates.
			if (SelectedSlot.equals("Menace") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("phantommenacekick")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				PhantomMenaceProcedure.execute(world, entity);
			}
			// Arctic Crash and Aegir Wall check different animation strings, "arcticcrashhold" and
			// "arcticcrashholdleft". A charge held with one animation can therefore release only
			// its own move.
			if (SelectedSlot.equals("Arctic Crash") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("arcticcrashhold")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				ArcticCrashProcedure.execute(world, x, y, z, entity);
			}
			// Aegir Wall fires only with "arcticcrashholdleft". Because equals is exact,
			// "arcticcrashhold" does not match here.
			if (SelectedSlot.equals("Aegir Wall") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("arcticcrashholdleft")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				AegirWallProcedure.execute(world, x, y, z, entity);
			}
			// The slot string is compared exactly as written here, so the caller must send this
			// same spelling for FlameBreathProcedure to run. The animation must be
			// "flamebreathhold".
			if (SelectedSlot.equals("Flame Breat") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("flamebreathhold")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				FlameBreathProcedure.execute(world, x, y, z, entity);
			}
			// Explode needs the "explodecharge" animation before ExplodeProcedure runs.
			if (SelectedSlot.equals("Explode") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("explodecharge")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				ExplodeProcedure.execute(world, x, y, z, entity);
			}
			// Jet Boost is the last check. It needs "jetboosthold"; if no branch in this block
			// matches, CHARGE_EFFECT stays on the entity.
			if (SelectedSlot.equals("Jet Boost") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("jetboosthold")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				JetBoostProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
