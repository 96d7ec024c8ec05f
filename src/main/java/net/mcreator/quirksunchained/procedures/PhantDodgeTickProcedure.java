/*
 * Drives a dive move tied to PHANTOM_DODGE_EFFECT, reading that effect's instance on the entity on
 * each call. While its m_19564_ value reads 0, or the effect is absent, the entity loses
 * horizontal motion and sinks. The effect and MOVE_USED are reapplied for 5 ticks while the block
 * at its position fails m_60815_. When the m_19557_ value is 1 and the UUID stored in the
 * PlayerVariables field PhantDiveEnt resolves to a live entity, the entity is moved onto that
 * target, its slot goes on cooldown, effects are dropped, sounds play, an ImpactEntity spawns and
 * the target is damaged. Any other m_19557_ value plays the phantdodgefall animation, locally on a
 * client and by packet from a server.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all state between calls lives in the entity's effects and its PlayerVariables
 * capability.
 */
public class PhantDodgeTickProcedure {
	/**
	 * x, y and z are used as given for the block checks and sound positions and are not re-read
	 * after the entity is moved, whereas the ImpactEntity spawn reads the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Evaluates to the m_19564_ value of the PHANTOM_DODGE_EFFECT instance, or to 0 when the
		// entity is not a LivingEntity or m_21023_ is false, so an entity without the effect also
		// enters this block; any non-zero value skips the whole procedure.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get())) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_((QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get())).m_19564_() : 0) : 0) == 0) {
			// Both the block one below (y - 1) and the block at the position must report -1 from
			// m_60800_; only then is all motion cleared instead of pulled down.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60800_(world, BlockPos.m_274561_(x, y - 1, z)) == -1 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) == -1) {
				entity.m_20256_(new Vec3(0, 0, 0));
			} else {
				// Keeps half the current vertical speed, subtracts 0.3 and discards horizontal
				// speed; for example a vertical speed of -0.8 becomes -0.4 - 0.3 = -0.7, and an
				// entity at 0 gets -0.3.
				entity.m_20256_(new Vec3(0, (entity.m_20184_().m_7098_()) / 2 + -0.3, 0));
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					// Only when the block at the position fails m_60815_ are both effects renewed,
					// each for 5 ticks at amplifier 0 with both boolean flags false, and only on
					// levels where m_5776_ is false.
					if (!(_bs.m_60815_())) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get()), 5, 0, (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.MOVE_USED.get()), 5, 0, (false), (false)));
					}
				}
			}
			// Same pattern as the outer check, but it reads m_19557_ and compares it to 1; an
			// entity without the effect yields 0 and goes to the animation branch.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get())) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_((QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get())).m_19557_() : 0) : 0) == 1) {
				// The stored dive target must still exist in this server level
				if ((new BiFunction<LevelAccessor, String, Entity>() {
					// Parses the stored string as a UUID and looks it up with m_8791_; a malformed
					// string throws and gives null, and any level that is not a ServerLevel gives
					// null, so a client level never takes this branch. If the lookup gives null on
					// a server, neither this branch nor the animation branch runs.
					public Entity apply(LevelAccessor levelAccess, String uuidString) {
						if (levelAccess instanceof ServerLevel _level) {
							try {
								UUID uuid = UUID.fromString(uuidString);
								return _level.m_8791_(uuid);
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)) != null) {
					// The capability falls back to a fresh PlayerVariables when absent. Slots are
					// tested in order 1 to 4 and only the first one holding "Phant Dodge" gets its
					// cooldown effect for 180 ticks; with the move in both Slot2 and Slot4, only
					// COOLDOWN_EFFECT_SLOT_2 is applied, and with it in no slot none is.
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Phant Dodge")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 180, 0, (false), (false)));
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Phant Dodge")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 180, 0, (false), (false)));
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Phant Dodge")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 180, 0, (false), (false)));
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Phant Dodge")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 180, 0, (false), (false)));
					}
					Entity _ent = entity;
					// Moves the entity to the target's m_20185_, m_20186_ and m_20189_, resolving
					// the target anew for each coordinate from the same PhantDiveEnt string.
					_ent.m_6021_((new BiFunction<LevelAccessor, String, Entity>() {
						public Entity apply(LevelAccessor levelAccess, String uuidString) {
							if (levelAccess instanceof ServerLevel _level) {
								try {
									UUID uuid = UUID.fromString(uuidString);
									return _level.m_8791_(uuid);
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)).m_20185_(), (new BiFunction<LevelAccessor, String, Entity>() {
						public Entity apply(LevelAccessor levelAccess, String uuidString) {
							if (levelAccess instanceof ServerLevel _level) {
								try {
									UUID uuid = UUID.fromString(uuidString);
									return _level.m_8791_(uuid);
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)).m_20186_(), (new BiFunction<LevelAccessor, String, Entity>() {
						public Entity apply(LevelAccessor levelAccess, String uuidString) {
							if (levelAccess instanceof ServerLevel _level) {
								try {
									UUID uuid = UUID.fromString(uuidString);
									return _level.m_8791_(uuid);
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)).m_20189_());
					// A ServerPlayer also has the same three target coordinates passed to m_9774_
					// on its f_8906_, together with its own m_146908_ and m_146909_ values.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((new BiFunction<LevelAccessor, String, Entity>() {
							public Entity apply(LevelAccessor levelAccess, String uuidString) {
								if (levelAccess instanceof ServerLevel _level) {
									try {
										UUID uuid = UUID.fromString(uuidString);
										return _level.m_8791_(uuid);
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)).m_20185_(), (new BiFunction<LevelAccessor, String, Entity>() {
							public Entity apply(LevelAccessor levelAccess, String uuidString) {
								if (levelAccess instanceof ServerLevel _level) {
									try {
										UUID uuid = UUID.fromString(uuidString);
										return _level.m_8791_(uuid);
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)).m_20186_(), (new BiFunction<LevelAccessor, String, Entity>() {
							public Entity apply(LevelAccessor levelAccess, String uuidString) {
								if (levelAccess instanceof ServerLevel _level) {
									try {
										UUID uuid = UUID.fromString(uuidString);
										return _level.m_8791_(uuid);
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					// MOVE_USED and PERMEATING are removed and the "-Permeation Off-" message goes
					// to a player only where m_5776_ is false; then m_21011_ runs for the main
					// hand and vanilla effect f_19597_ is added for 10 ticks at amplifier 2.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((QuirksunchainedModMobEffects.MOVE_USED.get()));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((QuirksunchainedModMobEffects.PERMEATING.get()));
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_(("\u00A7b-Permeation Off-")), true);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, (false), (false)));
					// Each sound is played once: a server level uses m_5594_ with a null player, a
					// client level uses m_7785_. Pitch comes from Mth.m_216263_ with bounds 0.9
					// and 1.1 for the crit, and 1.4 and 1.6 for the explosion at volume 0.5.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
						}
					}
					// The impact is created at the entity's current position raised by 1.5, given
					// a random yaw and ENT_DESPAWN_EFFECT for 25 ticks, and fully configured
					// before m_7967_ adds it to the level; if m_262451_ returns null nothing is
					// spawned.
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 25, 0, (false), (false)));
							// Yaw is truncated to an int and pitch is fixed at 90. Scale is
							// AirForceScaleReturnProcedure's result plus 1, truncated, so 2.7
							// becomes 3.7 and is stored as 3.
							if (entityToSpawn instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityToSpawn instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 90);
							if (entityToSpawn instanceof ImpactEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 1));
							if (entityToSpawn instanceof ImpactEntity _datEntSetS)
								_datEntSetS.setAnimation("impactairforceslow");
							if (entityToSpawn instanceof ImpactEntity _datEntSetS)
								_datEntSetS.setTexture("impact");
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
					(new BiFunction<LevelAccessor, String, Entity>() {
						// Resolves the target once more so that m_6469_ below can hurt it with a
						// DamageTypes.f_268464_ source credited to this entity, for the amount
						// DamageReturnHeavyProcedure gives.
						public Entity apply(LevelAccessor levelAccess, String uuidString) {
							if (levelAccess instanceof ServerLevel _level) {
								try {
									UUID uuid = UUID.fromString(uuidString);
									return _level.m_8791_(uuid);
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt)).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
					// Starts the clothesline animation only after the target has been hit and the
					// impact spawned.
					AnimationOverideStartProcedure.execute(entity, "clothesline");
				}
			} else {
				// Runs for any m_19557_ value other than 1. On a client the animation is set
				// locally through SetupAnimationsProcedure; on a server with a Player it is sent
				// to clients instead.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "phantdodgefall", true);
				}
				if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl_)) {
					// Send the fall animation to every remote client connection
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// The server's connection list is iterated while holding its lock. Only
					// connections passing the m_129537_ and m_129536_ checks get the message,
					// which carries the entity's m_19879_ so the receiver can find the entity.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("phantdodgefall"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
