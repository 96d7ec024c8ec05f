/*
 * Runs per call for an entity with Full Cowl active: it first strips FULL_COWL_EFFECT when the
 * entity's quirk data no longer grants One for All, then advances a counter kept in the entity's
 * persistent data. On each third call it picks one visual entity type from the FullCowlColour
 * string in the player variables capability and builds it just above the entity. It sets
 * randomised yaw, pitch and scale through that type's synced data fields, gives it a short
 * ENT_DESPAWN_EFFECT and lowers it slightly before adding it to the server level. The nine colour
 * branches differ only in the entity type they create.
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

public class FullCowlTickProcedure {
	/**
	 * Returns at once on a null entity; otherwise the effect check and the counter update run on
	 * every call, whatever the world type. Only the spawning further down needs a ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The effect is removed unless Quirk is "One for All", or Quirk is "Copy" while
		// CopyActiveQuirk is "One for All". For example, Quirk "Copy" with CopyActiveQuirk "Float"
		// removes it. If the capability is absent, a fresh PlayerVariables supplies the values
		// compared here.
		if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All"))
				&& (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))
						|| !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
										.equals("One for All")))) {
			// Only a LivingEntity can carry the effect, so other entity types skip the removal.
			// Execution carries on to the counter either way.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
		}
		// Spawn a lightning entity every third tick
		entity.getPersistentData().m_128347_("FullCowlLightningTimer",
				(entity.getPersistentData().m_128459_("FullCowlLightningTimer") + 1));
		// The counter is stored as a double under "FullCowlLightningTimer" and starts from
		// whatever is stored there. Starting from 0, calls one and two leave it at 1 and 2; call
		// three reaches 3, passes this test and spawns.
		if (entity.getPersistentData().m_128459_("FullCowlLightningTimer") >= 3) {
			// Resetting to 0 before any spawn work means the count restarts even when the colour
			// matches no branch or the world is not a ServerLevel.
			entity.getPersistentData().m_128347_("FullCowlLightningTimer", 0);
			// FullCowlColour chooses the entity type through an exact, case-sensitive string
			// match. The capability is read again for each comparison, and a value that matches
			// none of the nine names spawns nothing.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("AllMight"))) {
				// On a world that is not a ServerLevel, only the counter advances and nothing is
				// created.
				if (world instanceof ServerLevel _serverLevel) {
					// The position is built from the entity's x, y + 1.5 and z, so the new entity
					// starts about one and a half blocks above the caster's feet. It is created
					// here but not yet added to the level; that happens at the end of the branch.
					Entity entityinstance = QuirksunchainedModEntities.COWL_MIGHT.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					// A null result means no entity could be made, so all setup and the add are
					// skipped.
					if (entityinstance != null) {
						// A random float in [0, 1) times 360 gives a starting rotation anywhere in
						// a full turn, for example 0.25 gives 90.
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						// The despawn effect lasts 15 ticks with amplifier 0, and both boolean
						// flags are false. It is applied only when the new entity is a
						// LivingEntity whose level is not client-side.
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						// If entity.m_20142_() is true, DATA_yaw is the caster's m_146908_() plus
						// 180, truncated to an int, so a rotation of 30.7 gives 210. Otherwise it
						// is a random value between -180 and 180 drawn from a newly created
						// RandomSource.
						if (entityinstance instanceof CowlMightEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlMightEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						// DATA_pitch is a random value truncated to an int, drawn between 20 and
						// 35 when m_20142_() is true and between 20 and 75 otherwise. For example,
						// 47.8 is stored as 47.
						if (entityinstance instanceof CowlMightEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlMightEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						// DATA_scale is always 1 here; all three data fields are written only when
						// the instance is the matching Cowl type.
						if (entityinstance instanceof CowlMightEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlMightEntity.DATA_scale, (int) 1);
						// m_20329_(entity) and then m_8127_() run on the new entity while it is
						// still outside the level. The coordinates read just below are taken after
						// these two calls, so reordering them can change the final position.
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							// The entity keeps its x and z but is moved down by a random 0.1 to
							// 0.7 blocks. For example, starting at y 65.0 with a draw of 0.3, it
							// ends at 64.7.
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							// This repeats the same move through the player connection when the
							// instance is a ServerPlayer; that call makes its own random draw for
							// the y offset.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						// The entity is added only after its rotation, effect, data fields and
						// position are set, so it joins the level already configured.
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Yoichi"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.COWL_YOICHI.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityinstance instanceof CowlYoichiEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlYoichiEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof CowlYoichiEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlYoichiEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof CowlYoichiEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlYoichiEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Kudo"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.COWL_KUDO.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityinstance instanceof CowlKudoEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlKudoEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof CowlKudoEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlKudoEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof CowlKudoEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlKudoEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Bruce"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.COWL_BRUCE.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityinstance instanceof CowlBruceEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlBruceEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof CowlBruceEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlBruceEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof CowlBruceEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlBruceEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Hikage"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.COWL_HIKAGE.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityinstance instanceof CowlHikageEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlHikageEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof CowlHikageEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlHikageEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof CowlHikageEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlHikageEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Banjo"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.COWL_BANJO.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityinstance instanceof CowlBanjoEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlBanjoEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof CowlBanjoEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlBanjoEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof CowlBanjoEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlBanjoEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("En"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.COWL_EN.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityinstance instanceof CowlEnEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlEnEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof CowlEnEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlEnEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof CowlEnEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlEnEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Nana"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.COWL_NANA.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityinstance instanceof CowlNanaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlNanaEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof CowlNanaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlNanaEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof CowlNanaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CowlNanaEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour.equals("Deku"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityinstance = QuirksunchainedModEntities.FULL_COWL_ENT.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						// The casts check FullCowlEntEntity, so the yaw, pitch and scale writes
						// take effect only for that type, just as each earlier branch checks its
						// own class.
						if (entityinstance instanceof FullCowlEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FullCowlEntEntity.DATA_yaw,
									(int) (entity.m_20142_() ? entity.m_146908_() + 180 : Mth.m_216263_(RandomSource.m_216327_(), -180, 180)));
						if (entityinstance instanceof FullCowlEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FullCowlEntEntity.DATA_pitch,
									(int) (entity.m_20142_() ? Mth.m_216263_(RandomSource.m_216327_(), 20, 35) : Mth.m_216263_(RandomSource.m_216327_(), 20, 75)));
						if (entityinstance instanceof FullCowlEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FullCowlEntEntity.DATA_scale, (int) 1);
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						{
							Entity _ent = entityinstance;
							_ent.m_6021_((entityinstance.m_20185_()),
									(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
									(entityinstance.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityinstance.m_20185_()),
										(entityinstance.m_20186_() - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)),
										(entityinstance.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						// No else branch follows this one. A colour string outside the nine
						// checked names leaves the counter reset with nothing added to the level.
						_serverLevel.m_7967_(entityinstance);
					}
				}
			}
		}
	}
}
