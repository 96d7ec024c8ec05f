/*
 * Runs a four-strike area attack around the caster, with a 5-tick VANQUISH_EFFECT acting as both
 * the trigger and the countdown. A call without that effect starts the move: it puts the first
 * ability slot holding "Vanquish" on cooldown, applies the countdown and companion effects, and
 * starts the "vanquish" player animation. A call while the effect is active reads the remaining
 * ticks and, for 5, 4, 3 and 2, strikes a point 1.5 blocks from the caster at a different
 * quarter-turn each time. Each strike spawns a short-lived DecayEntEntity visual, plays two
 * sounds, damages living entities near the point except the caster and its own tamed pets, and
 * emits dust particles.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder. All progress between calls lives in the caster's effects, so each call decides
 * what to do from those effects alone.
 */
public class VanquishProcedure {
	/**
	 * Handles both starting the move and each strike tick. Only remaining durations 5, 4, 3 and 2
	 * produce a strike. At 1, or any other value, the effect branch does nothing, so calls made
	 * while the countdown is outside that range are no-ops.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity gives no position, facing or effects to work from, so the call ends here.
		if (entity == null)
			return;
		// Non-living entities can never carry the effect, so they always take the start-of-move
		// path below.
		if (entity instanceof LivingEntity _entGetEffect88 && _entGetEffect88.m_21023_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get())) {
			// the remaining duration of the effect picks the side of the next strike
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get())
					? _livEnt.m_21124_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get()).m_19557_() : 0) == 5) {
				// Plays the main-hand swing for every strike, so the arm moves once per
				// quarter-turn.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof ServerLevel _serverLevel) {
					// The strike point uses angle yaw + 90°. Since cos(yaw+90°) = -sin(yaw) and
					// sin(yaw+90°) = cos(yaw), this matches the horizontal look direction, so the
					// first strike lands 1.5 blocks ahead. Example: a caster at (10.3, 64, -5.6)
					// with yaw 0 gives (10.3, 64.5, -4.1). BlockPos.containing floors that to (10,
					// 64, -5).
					Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get()
							.m_262451_(_serverLevel, null, null,
									BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
											entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180)))),
									MobSpawnType.MOB_SUMMONED, false, false);
					// create() can return null, and in that case every spawn step is skipped while
					// the sounds, damage and particles below still run.
					if (entityinstance != null) {
						// Gives the ent a random body rotation in [0, 360) from the world's random
						// source. Its facing therefore varies between strikes.
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						// Adds a 15-tick hidden effect with no ambient flag and no particles,
						// which limits how long the visual lingers.
						if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(
									new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, (false), (false)));
						// Stores the caster's yaw, truncated toward zero, in synced data. For
						// example, 45.7 becomes 45 and -30.9 becomes -30. The pitch of 90 and
						// scale of 4 that follow are fixed for every strike.
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (90));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (4));
						// All four strikes use the same "impactalt" animation. Only the position
						// differs between them.
						if (entityinstance instanceof DecayEntEntity _datEntSetAnim)
							_datEntSetAnim.setAnimation("impactalt");
						// The entity is added only after its rotation, effect, synced data and
						// animation are set, so it enters the world already carrying them.
						_serverLevel.m_7967_(entityinstance);
					}
				}
				{
					// The server plays the sound to nearby players with no excluded player. A
					// client-side world plays it only locally. In both cases the sound sits at the
					// floored block position rather than the exact strike point.
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							// The pitch is drawn from a freshly created RandomSource in 0.9 to
							// 1.1, so repeated strikes sound slightly different.
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
				}
				{
					// This second sound layers on the first at full volume with a lower pitch
					// drawn from 0.4 to 0.6, at the same block position.
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
						} else {
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
						}
					}
				}
				{
					// The damage centre keeps exact coordinates, unlike the floored spawn and
					// sound position. In the yaw-0 example it stays at (10.3, 64.5, -4.1).
					final Vec3 _center = new Vec3(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))));
					// Inflating a zero-size box by 2.0 gives a 4×4×4 cube around the centre. For
					// the example that is (8.3, 62.5, -6.1) to (12.3, 66.5, -2.1). Results are
					// sorted by squared distance, so the nearest targets are hurt first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// Boxes from neighbouring strikes overlap: adjacent centres are about 2.12
					// blocks apart, while each box reaches 2 blocks out. One target can therefore
					// be reached by several strikes in a row.
					for (Entity entityiterator : _entfound) {
						// Skips the caster, anything that isn't living, and tamable animals owned
						// by the caster. Pets of other owners are still hit.
						if ((entityiterator != entity) && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy && (entity instanceof LivingEntity _tamOwnedBy ? _tamIsTamedBy.m_21830_(_tamOwnedBy) : false)))) {
							// Looks up the damage-type holder from the world's registry access and
							// names the caster as the source. The amount is recomputed from
							// DamageReturnMediumProcedure for every target, not cached once per
							// strike.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				// Only a server level broadcasts these 5 decay-dust particles, with zero spread
				// and speed 0.1. A client-side call shows none here.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuirksunchainedModParticleTypes.DECAY_DUST.get(),
							entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (90 * (Math.PI / 180))), 5, 0, 0, 0, 0.1);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get())
					? _livEnt.m_21124_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get()).m_19557_() : 0) == 4) {
				// Second strike. The angle becomes yaw + 180°, a quarter-turn on from the first.
				// With yaw 0, cos = -1 and sin ≈ 0, so the point moves to x - 1.5 at the caster's
				// z.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof ServerLevel _serverLevel) {
					// Same spawn setup as the first strike, using the 180° offset. In the yaw-0
					// example the point (8.8, 64.5, -5.6) floors to (8, 64, -6).
					Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get()
							.m_262451_(_serverLevel, null, null,
									BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), entity.m_20186_() + 0.5,
											entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180)))),
									MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(
									new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, (false), (false)));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (90));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (4));
						if (entityinstance instanceof DecayEntEntity _datEntSetAnim)
							_datEntSetAnim.setAnimation("impactalt");
						_serverLevel.m_7967_(entityinstance);
					}
				}
				{
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
				}
				{
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
						} else {
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
						}
					}
				}
				{
					// The damage box for this strike sits 1.5 blocks along the 180° direction. Its
					// contents are filtered and hurt exactly as in the first strike.
					final Vec3 _center = new Vec3(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity) && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy && (entity instanceof LivingEntity _tamOwnedBy ? _tamIsTamedBy.m_21830_(_tamOwnedBy) : false)))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuirksunchainedModParticleTypes.DECAY_DUST.get(),
							entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (180 * (Math.PI / 180))), 5, 0, 0, 0, 0.1);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get())
					? _livEnt.m_21124_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get()).m_19557_() : 0) == 3) {
				// Third strike, using angle yaw - 90°, which is the same as +270° and one more
				// quarter-turn. With yaw 0 the point is at the caster's x and z - 1.5, opposite
				// the first strike.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof ServerLevel _serverLevel) {
					// Spawn position for the -90° strike. cos(yaw-90°) = sin(yaw) and sin(yaw-90°)
					// = -cos(yaw), so the offset is the reverse of the look direction.
					Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get()
							.m_262451_(_serverLevel, null, null,
									BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
											entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180)))),
									MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(
									new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, (false), (false)));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (90));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (4));
						if (entityinstance instanceof DecayEntEntity _datEntSetAnim)
							_datEntSetAnim.setAnimation("impactalt");
						_serverLevel.m_7967_(entityinstance);
					}
				}
				{
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
				}
				{
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
						} else {
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
						}
					}
				}
				{
					// This damage box is centred 1.5 blocks opposite the first strike's centre, so
					// those two boxes are 3 blocks apart and still overlap by 1 block along that
					// axis.
					final Vec3 _center = new Vec3(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity) && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy && (entity instanceof LivingEntity _tamOwnedBy ? _tamIsTamedBy.m_21830_(_tamOwnedBy) : false)))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuirksunchainedModParticleTypes.DECAY_DUST.get(),
							entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (-90 * (Math.PI / 180))), 5, 0, 0, 0, 0.1);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get())
					? _livEnt.m_21124_(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get()).m_19557_() : 0) == 2) {
				// Fourth and last strike, at angle yaw + 0°, which completes the sweep of 90°,
				// 180°, 270° and 360°. With yaw 0 the point lands at x + 1.5 at the caster's z.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof ServerLevel _serverLevel) {
					// Spawn position for the 0° strike. The offset is simply (1.5·cos(yaw),
					// 1.5·sin(yaw)).
					Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get()
							.m_262451_(_serverLevel, null, null,
									BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), entity.m_20186_() + 0.5,
											entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180)))),
									MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(
									new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, (false), (false)));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (90));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (4));
						if (entityinstance instanceof DecayEntEntity _datEntSetAnim)
							_datEntSetAnim.setAnimation("impactalt");
						_serverLevel.m_7967_(entityinstance);
					}
				}
				{
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 0.5F,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
				}
				{
					Level _level = world instanceof Level _l1 ? _l1 : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180)))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
						} else {
							_level.m_7785_(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), entity.m_20186_() + 0.5,
									entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
						}
					}
				}
				{
					// The final damage box is centred 1.5 blocks along the 0° direction, opposite
					// the second strike's box.
					final Vec3 _center = new Vec3(entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity) && entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy && (entity instanceof LivingEntity _tamOwnedBy ? _tamIsTamedBy.m_21830_(_tamOwnedBy) : false)))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				// After this branch nothing is scheduled here. Further calls at lower durations
				// fall through every check without effect.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuirksunchainedModParticleTypes.DECAY_DUST.get(),
							entity.m_20185_() + 1.5 * Math.cos((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), entity.m_20186_() + 0.5,
							entity.m_20189_() + 1.5 * Math.sin((entity.m_146908_() * (Math.PI / 180)) + (0 * (Math.PI / 180))), 5, 0, 0, 0, 0.1);
			}
		} else {
			// Reads the player-variables capability and falls back to a freshly made
			// PlayerVariables when the entity has none. The slots are checked in order 1 to 4, and
			// only the first slot holding exactly "Vanquish" gets a cooldown.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Vanquish")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 105, 0, (false), (false)));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Vanquish")) {
				// Slot 2 is considered only when slot 1 doesn't hold "Vanquish". The cooldown
				// length of 105 ticks is the same for every slot.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 105, 0, (false), (false)));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Vanquish")) {
				// Slot 3 gets its own cooldown effect, so each slot's cooldown can run
				// independently of the others.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 105, 0, (false), (false)));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Vanquish")) {
				// When no slot holds "Vanquish", no cooldown is applied, but the move still starts
				// below.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 105, 0, (false), (false)));
			}
			// Starting the countdown at 5 ticks makes the first strike branch match a remaining
			// duration of 5. Because this is guarded by !isClientSide, the effect is only ever
			// added on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.VANQUISH_EFFECT.get(), 5, 0, (false), (false)));
			// MOVE_USED runs for the same 5 ticks as the countdown, so it spans the same window as
			// the strikes.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, (false), (false)));
			// Adds a vanilla effect at amplifier 4 (level 5) for 10 ticks, twice the length of the
			// countdown, hidden with no particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, (false), (false)));
			// The animation is started directly only when this call runs on a client-side world.
			// The server path below reaches clients through network messages instead.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					// Fetches the animation layer registered under
					// "quirksunchained:player_animation" for this player. The cast is unchecked
					// and assumes that layer holds a ModifierLayer.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
					// No layer is registered for this player, so no animation is set.
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "vanquish"))));
					}
				}
			}
			// The server notifies clients only when the caster is a Player. Other living casters
			// still get the effects but trigger no animation message.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Walks the server's connection list rather than tracking players, so every listed
				// connection can receive the message, not just players near the caster.
				List<Connection> _listeners = _level.m_7654_().m_129919_().m_184193_();
				// Holds the list's monitor while iterating, so that other code locking the same
				// list cannot change it in the middle of the loop.
				synchronized (_listeners) {
					for (Connection _connection : _listeners) {
						// Sends only to connections that pass both state checks. Others are
						// skipped for this call and are not retried later.
						if (!_connection.m_129537_() && _connection.m_129536_()) {
							// The message carries the animation name "vanquish", the caster's
							// network id so receivers can find the entity, and a true flag. It
							// goes out server-to-client on every qualifying connection.
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("vanquish"), entity.m_19879_(), (true)),
									_connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
