/*
 * Runs one tick of a two-phase ability for an entity, choosing the phase from the amplifier of its
 * pop-up blitz effect. At amplifier 1 the entity is pushed upward while the block at the given
 * position occludes. Once it is clear, the effect is replaced after a delay by an endless
 * amplifier-0 copy, with a poof and a sound, and that copy selects the slam phase. In the slam
 * phase the entity is driven forward and down, and on touching ground it gets a slot cooldown,
 * loses the effect and damages nearby living entities. The class keeps no fields, so phase state
 * lives only in the entity's effects.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

/**
 * Stateless holder for the tick procedure, so each call depends only on its arguments and the
 * entity's current effects.
 */
public class PopUpBlitzTickProcedure {

	/**
	 * The x, y, z arguments serve the block check, the slam sounds and the damage centre, while
	 * the poof spawns use the entity's own live position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Evaluates to 0 when the entity is not living or lacks the effect, so those cases fall
		// into the slam branch together with amplifier 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.POP_UP_BLITZ_EFFECT.get())) ? _livEnt.m_21124_((QuirksunchainedModMobEffects.POP_UP_BLITZ_EFFECT.get())).m_19564_() : 0 : 0) == 1) {
			// While the block at the position occludes, the entity is still inside terrain, so an
			// upward velocity of 1.8 is set on every tick until it emerges.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
				entity.m_20256_(new Vec3(0, 1.8, 0));
			} else {
				// Removing the blitz effect here means that, during the delay below, the amplifier
				// check above reads 0 and the entity takes the slam branch.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.POP_UP_BLITZ_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.PERMEATING.get());
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b-Permeation Off-"), (true));
				// This 10-duration no-fall effect matches the 10 delay passed to the queued work
				// that follows.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 10, 0, false, false));
				AnimationOverideStartProcedure.execute(entity, "popupstart");
				// The lambda captures world and entity, and it reads the entity's position when it
				// runs rather than when it is queued.
				QuirksunchainedMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.POP_UP_BLITZ_EFFECT.get(), -1, 0, false, false));
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false,
								false);
						if (entityToSpawn != null) {
							// Random yaw from 0 up to 360, taken from the level's random source.
							entityToSpawn.m_146922_((float) (world.m_213780_().m_188501_() * 360));
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
							if (entityToSpawn instanceof PoofEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
							if (entityToSpawn instanceof PoofEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
							if (entityToSpawn instanceof PoofEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, 2);
							if (entityToSpawn instanceof PoofEntity animatable)
								animatable.setAnimation("poofgroundsmall");
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				});
			}
		} else {
			// Client-side calls start the slam animation locally, while server-side calls
			// broadcast it.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "popupslam", true);
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
				// Send the animation to every connected remote client
				List<Connection> listCopy = _server.m_7654_().m_129919_().m_184193_();
				// The lock on the connection list is held while iterating, so other code that
				// synchronizes on it cannot change it mid-loop.
				synchronized (listCopy) {
					Iterator<Connection> iterator = listCopy.iterator();
					while (iterator.hasNext()) {
						Connection networkManager = iterator.next();
						// Only remote connections that are still open receive the packet, and
						// in-memory connections are skipped.
						if (!networkManager.m_129537_() && networkManager.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("popupslam"), entity.m_19879_(), true), networkManager,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Horizontal speed is the look direction times 1.5 and vertical speed is a fixed -1.4,
			// so looking straight down gives almost no horizontal drift.
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, -1.4, entity.m_20154_().f_82481_ * 1.5));
			// Fall distance is cleared on every slam tick, so the landing does not count the
			// height of the dive.
			entity.f_19789_ = 0;
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.2F,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.2F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
			// Everything below runs once, on the first slam tick that finds the entity on the
			// ground, because that tick removes the blitz effect.
			if ((entity.m_20096_()) == true) {
				// Slots are checked in order and only the first one holding "Pop Up" gets the
				// 160-duration cooldown, and an entity without the capability falls back to
				// default variables.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Pop Up")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Pop Up")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Pop Up")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Pop Up")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.POP_UP_BLITZ_EFFECT.get());
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5F,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false,
							false);
					if (entityToSpawn != null) {
						// Same ground poof as the rising phase, but it lies flat with pitch 0 and
						// its size scales with the user.
						entityToSpawn.m_146922_((float) (world.m_213780_().m_188501_() * 360));
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
						if (entityToSpawn instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, 0);
						if (entityToSpawn instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 2));
						if (entityToSpawn instanceof PoofEntity animatable)
							animatable.setAnimation("poofgroundsmall");
						_level.m_7967_(entityToSpawn);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				// The box is inflated by (hitbox + 2) / 2 on every side, so a hitbox of 4 gives a
				// 6-wide cube around (x, y, z), and the hits are ordered nearest first by squared
				// distance.
				List<Entity> _entfound = world.m_6443_(Entity.class,
						new AABB(_center, _center).m_82400_((AirForceHitboxReturnProcedure.execute(entity) + 2) / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The user is excluded by identity, so it never damages itself.
					if (!(entityiterator == entity)) {
						// Skip the user's own tamed pets and the mod's own quirk entities
						if (((entityiterator instanceof LivingEntity) == true
								&& ((entityiterator instanceof TamableAnimal _tamIsTam && entity instanceof LivingEntity _livOwn ? _tamIsTam.m_21830_(_livOwn) : false) == false && (entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))) == false)))) {
							// Each remaining living target takes the heavy damage amount once,
							// from a vanilla damage type that credits the user as the attacker.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnHeavyProcedure.execute(world, entity)));
						}
					}
				}
			}
		}
	}
}
