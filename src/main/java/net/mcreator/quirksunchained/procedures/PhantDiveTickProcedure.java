/*
 * Runs a two-phase dive for the given entity, choosing the phase by whether the m_19564_ value of
 * its PHANT_DIVE_EFFECT is 1. In the other phase the entity sinks and keeps short effects
 * refreshed; when the effect's m_19557_ value reaches 1, it is moved onto the entity whose UUID
 * string is stored in the PhantDiveEnt capability field. That move re-adds the effect with level
 * 1, so a later call takes the first phase: an upward push, then, once the block at the position
 * fails m_60815_, a slot cooldown, removal of the dive effects, sounds, an ImpactEntity and area
 * damage. State passes between calls only through mob effects and capability variables.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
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
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PhantDiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the target's Y while the landing height is searched; it is only assigned in the
		// teleport step.
		double TpLocation = 0;
		// Reads 0 when the entity is not living or lacks the effect, so a missing effect always
		// falls to the sinking phase; only level 1, set by the teleport step, reaches the impact
		// phase.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get())
				? _livEnt.m_21124_(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get()).m_19564_()
				: 0) == 1) {
			// The client-side path casts to Player, so it requires the entity to be a Player
			// whenever the world is client-side.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "phantdive", true);
			}
			// Server-side, the animation is announced to each connection that passes the m_129537_
			// and m_129536_ checks. Iteration holds the list's monitor so that other users
			// synchronizing on the list cannot change it during the loop.
			if (!(world.m_5776_()) && (entity) instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("phantdive"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			((entity)).m_20256_(new Vec3(0, 1.4, 0));
			// The impact only fires once the block at the current position fails m_60815_. Until
			// then, each call repeats only the upward push above.
			if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_())) {
				// Only the first slot whose name equals "Phant Dive" gets a cooldown, for 130
				// ticks. If no slot matches, no cooldown is applied. A missing capability is read
				// as a fresh PlayerVariables.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Phant Dive")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 130, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Phant Dive")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 130, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Phant Dive")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 130, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Phant Dive")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 130, 0, false, false));
				}
				// Ends the ability by removing the dive effect, the move-used marker and
				// PERMEATING. Without the dive effect, a later call reads 0 and takes the sinking
				// phase.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.PERMEATING.get());
				if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b-Permeation Off-"), true);
				// Adds MobEffects.f_19597_ for 10 ticks and NO_FALL for 40 ticks, both at
				// amplifier 2.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 40, 2, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Each of the three sounds is played through m_5594_ with a null player on the
				// server, and locally through m_7785_ on the client. Their pitches come from
				// Mth.m_216263_ with the bounds shown.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The impact entity is placed 3.5 blocks above the entity's position. It gets a
				// random m_146922_ angle of up to 360 and a 15-tick ENT_DESPAWN_EFFECT. It is only
				// added to the world through m_7967_ after its data is set.
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 3.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 3));
						if (entityinstance instanceof ImpactEntity)
							((ImpactEntity) entityinstance).setAnimation(AirForceAnimationProcedure.execute(entity));
						if (entityinstance instanceof ImpactEntity animatable)
							animatable.setTexture("impact");
						_serverLevel.m_7967_(entityinstance);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// A zero-size box at the position is grown by (h + 2) / 2, where h is the
					// AirForce hitbox value; for example, h = 4 grows it by 3 on each side. Hits
					// are sorted ascending by m_20238_ to the center.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((((AirForceHitboxReturnProcedure.execute(entity) + 2) / 2d))), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The entity itself, non-living entities, animals for which m_21830_ is
						// true against the user, and types in the quirks_ent_tag tag are all
						// skipped.
						if (entityiterator != entity && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Damage is credited to the user as the source entity. The hit
							// entity's movement vector is then replaced with a purely vertical
							// one, the AirForce knockback value.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnMediumProcedure.execute(world, entity)));
							((entityiterator)).m_20256_(new Vec3(0, AirForceKnockbackReturnProcedure.execute(entity), 0));
						}
					}
				}
			}
		} else {
			// When the blocks both at and below the position give -1 from m_60800_, the movement
			// is zeroed. No effects are refreshed in that case, so the dive effect can run down.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60800_(world, BlockPos.m_274561_(x, y - 1, z)) == -1 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) == -1) {
				((entity)).m_20256_(new Vec3(0, 0, 0));
			} else {
				((entity)).m_20256_(new Vec3(0, ((entity.m_20184_().m_7098_() / 2)) + -0.3, 0));
				if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_())) {
					// The dive effect and MOVE_USED are renewed for 5 ticks at level 0, keeping
					// this phase active. Because this resets the duration, m_19557_ reaches 1 only
					// after calls where this renewal was skipped.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get(), (int) 5, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 5, 0, false, false));
				}
			}
			// The UUID lookup only works on a ServerLevel; a client world or a string that
			// UUID.fromString rejects yields null. So the teleport only happens server-side and
			// only when the stored entity can be found.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get()).m_19557_() : 0) == 1
					&& new BiFunction<LevelAccessor, String, Entity>() {
						public Entity apply(LevelAccessor _w, String u) {
							if (_w instanceof ServerLevel _servLvl) {
								try {
									return _servLvl.m_8791_(UUID.fromString(u));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt) != null) {
				// The same lookup is repeated for each coordinate; every repeat resolves the same
				// stored string.
				TpLocation = new BiFunction<LevelAccessor, String, Entity>() {
					public Entity apply(LevelAccessor _w, String u) {
						if (_w instanceof ServerLevel _servLvl) {
							try {
								return _servLvl.m_8791_(UUID.fromString(u));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt).m_20186_();
				// step down at most 5 blocks, stopping above an unbreakable block
				for (int index0 = 0; index0 < 5; index0++) {
					if (!(world.m_8055_(BlockPos.m_274561_(x, (TpLocation - 1), z)).m_60800_(world, BlockPos.m_274561_(x, (TpLocation - 1), z)) != -1)) {
						break;
					}
					TpLocation = TpLocation - 1;
				}
				{
					Entity _ent = entity;
					// The entity is moved to the target's x and z at the searched height via
					// m_6021_. For a ServerPlayer, m_9774_ is also called on its f_8906_ with the
					// same spot, keeping its own yaw and pitch.
					_ent.m_6021_(new BiFunction<LevelAccessor, String, Entity>() {
						public Entity apply(LevelAccessor _w, String u) {
							if (_w instanceof ServerLevel _servLvl) {
								try {
									return _servLvl.m_8791_(UUID.fromString(u));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt).m_20185_(), TpLocation,
							new BiFunction<LevelAccessor, String, Entity>() {
								public Entity apply(LevelAccessor _w, String u) {
									if (_w instanceof ServerLevel _servLvl) {
										try {
											return _servLvl.m_8791_(UUID.fromString(u));
										} catch (Exception e) {
											return null;
										}
									}
									return null;
								}
							}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt).m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(new BiFunction<LevelAccessor, String, Entity>() {
							public Entity apply(LevelAccessor _w, String u) {
								if (_w instanceof ServerLevel _servLvl) {
									try {
										return _servLvl.m_8791_(UUID.fromString(u));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt).m_20185_(), TpLocation,
								new BiFunction<LevelAccessor, String, Entity>() {
									public Entity apply(LevelAccessor _w, String u) {
										if (_w instanceof ServerLevel _servLvl) {
											try {
												return _servLvl.m_8791_(UUID.fromString(u));
											} catch (Exception e) {
												return null;
											}
										}
										return null;
									}
								}.apply(world, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantDiveEnt).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					// Re-adds the dive effect with duration -1 and level 1, so the next call takes
					// the impact phase. MOVE_USED is re-added with the same duration at level 0.
					if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANT_DIVE_EFFECT.get(), (int) -1, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) -1, 0, false, false));
				}
			}
			// The start animation is sent on every call that takes the sinking phase, including
			// the call that teleports.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "phantdivestart", true);
			}
			if (!(world.m_5776_()) && (entity) instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("phantdivestart"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}
}
