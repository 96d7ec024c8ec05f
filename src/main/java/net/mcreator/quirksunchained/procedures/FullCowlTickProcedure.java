/*
 * Runs one call of a repeating per-entity routine driven by the player-variables capability.
 * Living entities whose Quirk is not "One for All", and not "Copy" with CopyActiveQuirk "One for
 * All", get m_21195_ called with FULL_COWL_EFFECT, and f_19789_ is zeroed whenever FullCowl is 50
 * or more. A counter in the entity's persistent data advances on every call. When that counter
 * reaches 1 (if m_20142_() is true) or 5 (otherwise), it is reset and, on a ServerLevel only, one
 * entity of the type selected by FullCowlColour is created 1.5 above the caller, configured and
 * handed to the level. That counter is the only state carried from one call to the next, and the
 * capability is re-read at every check instead of being cached.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CowlBanjoEntity;
import net.mcreator.quirksunchained.entity.CowlBruceEntity;
import net.mcreator.quirksunchained.entity.CowlEnEntity;
import net.mcreator.quirksunchained.entity.CowlHikageEntity;
import net.mcreator.quirksunchained.entity.CowlKudoEntity;
import net.mcreator.quirksunchained.entity.CowlMightEntity;
import net.mcreator.quirksunchained.entity.CowlNanaEntity;
import net.mcreator.quirksunchained.entity.CowlYoichiEntity;
import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only a static entry point and stores nothing on the class, so the timer and every setting
 * come from the entity passed in.
 */
public class FullCowlTickProcedure {
	/**
	 * Expects the caller entity and its level, and a null entity returns at once. A world that is
	 * not a ServerLevel still runs the effect check, the FullCowl check and the timer, and skips
	 * only the creation of a new entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The negated condition is true for any Quirk other than "One for All", unless Quirk is
		// "Copy" and CopyActiveQuirk is "One for All". For example, Quirk "Copy" with
		// CopyActiveQuirk "Other" enters this branch. An entity without the capability is read
		// through a freshly built PlayerVariables, and equals compares case-sensitively.
		if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")))) {
			// Only living entities get m_21195_, and a non-living entity skips it. In both cases
			// the method carries on below, so the timer and spawning run whatever the quirk is.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
		}
		// At FullCowl 50 or above, f_19789_ is set to zero on every call, and below 50 this method
		// leaves that field as it is.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 50) {
			entity.f_19789_ = 0;
		}
		// The counter is read with m_128459_, increased by one and stored back under the same key
		// with m_128347_. This happens before any colour or world check, so it keeps counting even
		// on calls where nothing can be spawned.
		entity.getPersistentData().m_128347_("FullCowlLightningTimer", (entity.getPersistentData().m_128459_("FullCowlLightningTimer") + 1));
		// The threshold is 1 when m_20142_() is true and 5 otherwise. With it false, the stored
		// value goes 1, 2, 3, 4, 5 over five calls and the fifth call spawns, giving one spawn per
		// five calls. With it true, the value reaches 1 on the first call after each reset, so
		// every call spawns. Using >= means a counter left at 3 when m_20142_() turns true fires
		// on the next call.
		if (entity.getPersistentData().m_128459_("FullCowlLightningTimer") >= (entity.m_20142_() ? 1 : 5)) {
			// The reset happens before the colour is looked at. An unmatched FullCowlColour, a
			// null creation result or a non-server world therefore still restarts the count, and
			// the next attempt waits a full interval.
			entity.getPersistentData().m_128347_("FullCowlLightningTimer", 0);
			// FullCowlColour is compared in a fixed order: AllMight, Yoichi, Kudo, Bruce, Hikage,
			// Banjo, En, Nana, Deku. At most one branch runs, and a colour that matches none of
			// these exact strings spawns nothing on this call.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("AllMight")) {
				// The AllMight branch creates a COWL_MIGHT entity. The eight branches below repeat
				// these same steps with their own entity type and class, and only the Bruce branch
				// also differs in the effect duration.
				if (world instanceof ServerLevel _level) {
					// Creation uses the BlockPos from m_274561_ on the caller's m_20185_, m_20186_
					// + 1.5 and m_20189_ values, with MOB_SUMMONED and both trailing flags false.
					// The result can be null, which the next check covers.
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_MIGHT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					// If creation returned null, nothing else in this branch runs, although the
					// timer has already been reset.
					if (entityToSpawn != null) {
						// m_146922_ receives the level random's m_188501_() multiplied by 360, so
						// a draw of 0.25 gives 90.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// ENT_DESPAWN_EFFECT is applied with duration 15, amplifier 0 and both
						// flags false. This happens only when m_5776_() on the new entity's own
						// level returns false.
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						// When m_20142_() is true, DATA_yaw follows the caller as m_146908_() +
						// 180 cast to int, so 90.7 becomes 270 and 170.0 becomes 350 with no
						// wrapping. Otherwise it is Mth.m_216263_ with bounds -180 and 180. The
						// int cast truncates toward zero, so -12.9 becomes -12.
						if (entityToSpawn instanceof CowlMightEntity animatable)
							animatable.m_20088_().m_135381_(CowlMightEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						// DATA_pitch uses bounds -10 and 10 when m_20142_() is true, and 20 and 75
						// otherwise, before the int cast. Each draw uses a RandomSource obtained
						// from RandomSource.m_216327_() at that point, not the level random used
						// for m_146922_.
						if (entityToSpawn instanceof CowlMightEntity animatable)
							animatable.m_20088_().m_135381_(CowlMightEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						// DATA_scale is set to 1, the same value in every branch.
						if (entityToSpawn instanceof CowlMightEntity animatable)
							animatable.m_20088_().m_135381_(CowlMightEntity.DATA_scale, (int) (1));
						// m_20329_ is given the caller and m_8127_ follows straight after, both
						// before the vertical adjustment. The m_20185_, m_20186_ and m_20189_ read
						// next are therefore the values left after these two calls.
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							// The new entity is moved down from its current m_20186_ by a
							// Mth.m_216263_ draw with bounds 0.15 and 0.6, keeping x and z. For
							// example, a draw of 0.4 at y 65.0 gives 64.6.
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							// For a ServerPlayer, f_8906_ also gets m_9774_ with a second,
							// separate draw, so that offset need not equal the one just applied.
							// The rotation passed is taken from m_146908_ and m_146909_.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// The "run" animation is set only when the caller's m_20142_() is true,
						// and otherwise setAnimation is not called at all.
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlMightEntity animatable)
								animatable.setAnimation("run");
						}
						// m_7967_ comes last, so rotation, effect, data values, position and
						// animation are already on the entity when the level receives it.
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Yoichi")) {
				// The Yoichi branch creates COWL_YOICHI and writes the CowlYoichiEntity data keys.
				// Its effect duration is the fixed 15.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_YOICHI.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof CowlYoichiEntity animatable)
							animatable.m_20088_().m_135381_(CowlYoichiEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof CowlYoichiEntity animatable)
							animatable.m_20088_().m_135381_(CowlYoichiEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof CowlYoichiEntity animatable)
							animatable.m_20088_().m_135381_(CowlYoichiEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlYoichiEntity animatable)
								animatable.setAnimation("run");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Kudo")) {
				// The Kudo branch creates COWL_KUDO and writes the CowlKudoEntity keys. Its yaw,
				// pitch and scale rules match the AllMight branch.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_KUDO.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof CowlKudoEntity animatable)
							animatable.m_20088_().m_135381_(CowlKudoEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof CowlKudoEntity animatable)
							animatable.m_20088_().m_135381_(CowlKudoEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof CowlKudoEntity animatable)
							animatable.m_20088_().m_135381_(CowlKudoEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlKudoEntity animatable)
								animatable.setAnimation("run");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Bruce")) {
				// The Bruce branch creates COWL_BRUCE and writes the CowlBruceEntity keys. It is
				// the only branch whose effect duration is not fixed.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_BRUCE.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// The duration comes from Mth.m_216271_ with bounds 10 and 15, drawn once
						// for each created entity, rather than the 15 used in the other eight
						// branches.
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									Mth.m_216271_(RandomSource.m_216327_(), 10, 15), 0, false, false));
						if (entityToSpawn instanceof CowlBruceEntity animatable)
							animatable.m_20088_().m_135381_(CowlBruceEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof CowlBruceEntity animatable)
							animatable.m_20088_().m_135381_(CowlBruceEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof CowlBruceEntity animatable)
							animatable.m_20088_().m_135381_(CowlBruceEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlBruceEntity animatable)
								animatable.setAnimation("run");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Hikage")) {
				// The Hikage branch creates COWL_HIKAGE and writes the CowlHikageEntity keys, with
				// the same duration, yaw, pitch and offset rules as AllMight.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_HIKAGE.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof CowlHikageEntity animatable)
							animatable.m_20088_().m_135381_(CowlHikageEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof CowlHikageEntity animatable)
							animatable.m_20088_().m_135381_(CowlHikageEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof CowlHikageEntity animatable)
							animatable.m_20088_().m_135381_(CowlHikageEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlHikageEntity animatable)
								animatable.setAnimation("run");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Banjo")) {
				// The Banjo branch creates COWL_BANJO and writes the CowlBanjoEntity keys. It is
				// reached only after the six earlier colour strings have failed to match.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_BANJO.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof CowlBanjoEntity animatable)
							animatable.m_20088_().m_135381_(CowlBanjoEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof CowlBanjoEntity animatable)
							animatable.m_20088_().m_135381_(CowlBanjoEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof CowlBanjoEntity animatable)
							animatable.m_20088_().m_135381_(CowlBanjoEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlBanjoEntity animatable)
								animatable.setAnimation("run");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("En")) {
				// The En branch creates COWL_EN and writes the CowlEnEntity keys. Because equals
				// is exact, a value such as "en" in lower case matches no branch.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_EN.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof CowlEnEntity animatable)
							animatable.m_20088_().m_135381_(CowlEnEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof CowlEnEntity animatable)
							animatable.m_20088_().m_135381_(CowlEnEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof CowlEnEntity animatable)
							animatable.m_20088_().m_135381_(CowlEnEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlEnEntity animatable)
								animatable.setAnimation("run");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Nana")) {
				// The Nana branch creates COWL_NANA and writes the CowlNanaEntity keys, following
				// the same sequence of steps.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.COWL_NANA.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof CowlNanaEntity animatable)
							animatable.m_20088_().m_135381_(CowlNanaEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof CowlNanaEntity animatable)
							animatable.m_20088_().m_135381_(CowlNanaEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof CowlNanaEntity animatable)
							animatable.m_20088_().m_135381_(CowlNanaEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof CowlNanaEntity animatable)
								animatable.setAnimation("run");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Deku")) {
				// The Deku branch, checked last, creates FULL_COWL_ENT and writes the
				// FullCowlEntEntity data keys. If this branch also fails to match, the call ends
				// with the counter at 0 and nothing created.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.FULL_COWL_ENT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof FullCowlEntEntity animatable)
							animatable.m_20088_().m_135381_(FullCowlEntEntity.DATA_yaw,
									(int) (entity.m_20142_() ? (entity.m_146908_() + 180) : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityToSpawn instanceof FullCowlEntEntity animatable)
							animatable.m_20088_().m_135381_(FullCowlEntEntity.DATA_pitch, (int) (entity.m_20142_()
									? Mth.m_216263_(RandomSource.m_216327_(), -10, 10)
									: Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityToSpawn instanceof FullCowlEntEntity animatable)
							animatable.m_20088_().m_135381_(FullCowlEntEntity.DATA_scale, (int) (1));
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(),
									(entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entityToSpawn.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.6)),
										entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// As in every branch, the caller's m_20142_() is read again at this point
						// rather than reused from the threshold check, so both reads see the
						// caller's current state.
						if (entity.m_20142_()) {
							if (entityToSpawn instanceof FullCowlEntEntity animatable)
								animatable.setAnimation("run");
						}
						// This is the last action of the call, and the counter stays at 0 until
						// the next call increments it.
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
