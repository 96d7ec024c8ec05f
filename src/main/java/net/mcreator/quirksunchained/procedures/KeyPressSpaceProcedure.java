/*
 * Handles a space key press for one entity. When the entity passes a survival gamemode check and
 * lacks the MOVE_USED and BLEEDING effects, three actions can run. Robe or wing flight is toggled
 * through a two-press JumpAmount counter. A one-time leap with an impact entity and sound is given
 * to holders of BLOOD_LUST_EFFECT or INDOMITABLE_WILL_EFFECT. Up to two Jet jumps are spent and
 * counted in JetJumps. Each variable change goes through the capability and is followed by
 * syncPlayerVariables, and a Permeation holder gets SpaceClicked set outside those gates.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KeyPressSpaceProcedure {

	/**
	 * Reads use orElse on a fresh PlayerVariables, so an entity without the capability reads
	 * default values, while writes through ifPresent are skipped for it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The anonymous check passes for a server player in survival, or on the client for a
		// player whose connection lookup entry exists and reports survival; every other entity
		// fails.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity)) && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
				&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) {

			// Flight toggling applies when PhoenixRobe is set or the passive check for Fierce
			// Wings passes.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe || AfoPassiveCheckProcedure.execute(entity, "Fierce Wings")) {
				// With flight on, one press turns it off; turning it on takes two presses counted
				// by JumpAmount.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) {
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ElytraOn = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.m_6210_();
					// The message is sent only when the player's level is not client side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74-Flight Disabled-"), true);
				} else {
					// First press moves JumpAmount from 0 to 1 and applies a 10-tick SPACE_EFFECT;
					// a JumpAmount other than 0 or 1 matches neither branch, so nothing changes.
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).JumpAmount == 0) {
						{
							double _setval = (double) (1);
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.JumpAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SPACE_EFFECT.get(), 10, 0, false, false));
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).JumpAmount == 1) {
						{
							// Second press resets the counter to 0 before enabling, so a later
							// enable again needs two presses.
							double _setval = (double) (0);
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.JumpAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (boolean) (true);
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ElytraOn = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						entity.m_6210_();
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74-Flight Enabled-"), true);
					}
				}
			}
			// The leap needs BLOOD_LUST_EFFECT or INDOMITABLE_WILL_EFFECT and no NO_FALL; because
			// the leap itself applies NO_FALL with duration -1, it cannot repeat while that effect
			// remains.
			if (!(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(QuirksunchainedModMobEffects.NO_FALL.get()))
					&& ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get()))
							|| (entity instanceof LivingEntity _livEnt10
									&& _livEnt10.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get())))) {
				// Runs only when entity.m_20096_() is false; the Jet jump uses the same gate.
				if (!entity.m_20096_()) {
					AnimationsProcedure.execute(entity, true, false, 0, 0, "jump");
					if (world instanceof ServerLevel _level) {
						// The impact entity is created at the entity's block position and added to
						// the level only after its rotation, despawn effect, synced yaw, pitch,
						// scale, animation and texture are set.
						Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// Random yaw between 0 and 360.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityToSpawn instanceof ImpactEntity _datEntS)
								_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
							// Stored pitch is the entity's pitch plus 90, truncated to int; a
							// pitch of -30.7 gives 59.3, stored as 59.
							if (entityToSpawn instanceof ImpactEntity _datEntS)
								_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) ((entity.m_146909_()) + 90));
							if (entityToSpawn instanceof ImpactEntity _datEntS)
								_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) 1);
							if (entityToSpawn instanceof ImpactEntity _toSetAnim)
								_toSetAnim.setAnimation("groundimpact");
							if (entityToSpawn instanceof ImpactEntity _toSetTex)
								_toSetTex.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Server side plays the crit sound through m_5594_ and client side
							// through m_7785_; the pitch comes from Mth.m_216271_ over 0 and 1.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit"))), SoundSource.PLAYERS,
									1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit"))),
									SoundSource.PLAYERS, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1), false);
						}
					}
					// Horizontal velocity gains 1.3 times the m_20154_ vector; vertical velocity
					// is halved before adding, so -0.4 with a direction y of 0.5 becomes -0.2 +
					// 0.65 = 0.45.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 1.3), (entity.m_20184_().m_7098_() / 2) + (entity.m_20154_().f_82480_ * 1.3),
							entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 1.3)));
					// This NO_FALL is what the check at the top of this block reads to stop a
					// second leap.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
				}
			}
			// Jet jumps pass whenever JetJumps is not exactly 2, so from 0 they allow two jumps
			// before stopping.
			if (AfoPassiveCheckProcedure.execute(entity, "Jet")) {
				if (!entity.m_20096_()) {
					if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).JetJumps == (double) 2)) {
						// The second jump, with JetJumps already 1, uses the jetjumpleft
						// animation; others use jetjump.
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).JetJumps == (double) 1) {
							AnimationsProcedure.execute(entity, false, false, 0, 0, "jetjumpleft");
						} else {
							AnimationsProcedure.execute(entity, false, false, 0, 0, "jetjump");
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
						{
							// The increment reads the current value through orElse; the message
							// below reads it again, so after the first jump it shows 1/2.
							double _setval = (double) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).JetJumps + 1);
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.JetJumps = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// ScalingHitboxProcedure.execute(entity, 0.8, 1, 0) is evaluated three
						// times: as the multiplier on the direction's x and z added to the current
						// velocity, and alone as the vertical value.
						ServerMovementProcedure.execute(entity,
								entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * ScalingHitboxProcedure.execute(entity, 0.8, 1, 0)),
								ScalingHitboxProcedure.execute(entity, 0.8, 1, 0),
								entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * ScalingHitboxProcedure.execute(entity, 0.8, 1, 0)));
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
								if (entityToSpawn instanceof ImpactEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
								// Pitch is fixed at -90 here, unlike the leap, which derives it
								// from the entity's pitch.
								if (entityToSpawn instanceof ImpactEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, -90);
								// Scale comes from ScalingSizeProcedure truncated to int, where
								// the leap uses a fixed 1.
								if (entityToSpawn instanceof ImpactEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
								if (entityToSpawn instanceof ImpactEntity _toSetAnim)
									_toSetAnim.setAnimation("windtrailpoof");
								if (entityToSpawn instanceof ImpactEntity _toSetTex)
									_toSetTex.setTexture(ImpactQuirkReturnProcedure.execute(entity));
								_level.m_7967_(entityToSpawn);
							}
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Crit sound at volume 0.5 with pitch from Mth.m_216263_ over 1.4
								// and 1.6, then an explosion at volume 0.3 over 1.2 and 1.3; both
								// play at x, y, z instead of the entity's position.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit"))), SoundSource.PLAYERS,
										(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
							} else {
								_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit"))),
										SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.PLAYERS,
										(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3));
							} else {
								_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))),
										SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3), false);
							}
						}
						// DecimalFormat("##") prints the count without decimals, so 2.0 shows as
						// 2/2.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A7e-Jet Jumps "
											+ new DecimalFormat("##")
													.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new QuirksunchainedModVariables.PlayerVariables())).JetJumps)
											+ "/2-"),
									true);
					}
				}
			}
		}
		// Runs for any non-null entity, independent of the gamemode and effect gates above.
		if (QuirkCheckProcedure.execute(entity, "Permeation")) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpaceClicked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
