/*
 * Starts the charged Detroit 45 move for an entity. It sets the Detroit cooldown to 150, plays the
 * detroit45 animation, swings the main hand and plays a charge sound. It then spawns two
 * short-lived effect entities tied to the user and gives the user brief timed effects. The first
 * is a One For All entity at the user's feet with scale 2 and the user's yaw. The second is a poof
 * spike two blocks higher with pitch 90 and scale 3. Each spawn step runs only when the world is a
 * ServerLevel.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class Detroit45Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any cooldown, sound or spawn happens.
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 150, "Detroit");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "detroit45");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// On the server, the sound goes out from the block at x, y, z with a null player,
				// so no nearby listener is left out; the pitch is drawn between 0.9 and 1.1 so
				// repeated casts vary.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				// The other branch plays the same sound only locally, with distance delay turned
				// off.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = new Object() {
					public Entity createEntity(ServerLevel level, EntityType<?> type, BlockPos position, MobSpawnType reason) {
						// The factory yields null when the type can't be created, and the null
						// check below then skips all setup and spawning.
						Entity entity = type.m_262451_(level, null, null, position, reason, false, false);
						if (entity != null)
							return entity;
						return null;
					}
				}.createEntity(_level, QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get(), BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityinstance != null) {
					// The random 0 to 360 body rotation is only cosmetic; the synced yaw data
					// below carries the user's real facing.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityinstance instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
						_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					{
						// Yaw is cut to an int for the synced data, so a facing of 37.8 is stored
						// as 37.
						if (entityinstance instanceof OneForAllEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(OneForAllEntEntity.DATA_yaw, (int) entity.m_146908_());
					}
					;
					{
						if (entityinstance instanceof OneForAllEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(OneForAllEntEntity.DATA_pitch, (int) 0);
					}
					;
					{
						if (entityinstance instanceof OneForAllEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(OneForAllEntEntity.DATA_scale, (int) 2);
					}
					;
					if (entityinstance instanceof OneForAllEntEntity _datEntSetS)
						_datEntSetS.setAnimation("detroit45");
					if (entityinstance instanceof OneForAllEntEntity _datEntSetS)
						_datEntSetS.setTexture("oneforall100");
					// The entity is attached to the user before it is added to the world, so it
					// enters already following them for its 20-tick life.
					entityinstance.m_20329_(entity);
					_level.m_7967_(entityinstance);
				}
			}
		}
		{
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = new Object() {
					public Entity createEntity(ServerLevel level, EntityType<?> type, BlockPos position, MobSpawnType reason) {
						Entity entity = type.m_262451_(level, null, null, position, reason, false, false);
						if (entity != null)
							return entity;
						return null;
					}
				}.createEntity(_level, QuirksunchainedModEntities.POOF.get(), BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityinstance instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
						_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					{
						if (entityinstance instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) entity.m_146908_());
					}
					;
					{
						if (entityinstance instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 90);
					}
					;
					{
						if (entityinstance instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) 3);
					}
					;
					if (entityinstance instanceof PoofEntity _datEntSetS)
						_datEntSetS.setAnimation("poofgroundspike");
					entityinstance.m_20329_(entity);
					entityinstance.m_8127_();
					_level.m_7967_(entityinstance);
				}
			}
		}
		// Go-beyond lasts 11 ticks, one longer than the 10-tick Detroit 45 and move-used effects.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 11, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DETROIT_45_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
	}
}
