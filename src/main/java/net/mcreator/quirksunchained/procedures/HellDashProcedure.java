/*
 * Performs a flame dash: it sets a 20-unit cooldown named Hell Dash, plays the dash animation and
 * a main-hand action, and plays a flame sound at the given coordinates. It then pushes the entity
 * along its look direction. On a server level it also spawns a short-lived flame visual at the
 * entity's position, turned to the entity's facing and tinted with the entity's stored flame
 * colour.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HellDashProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		CooldownProcedure.execute(world, entity, 20, "Hell Dash");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "dash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The server branch sends the sound to nearby players with no player excluded, while
			// the client branch only plays it locally. In both, the pitch is drawn from 0.9 to 1.1
			// so repeated dashes sound varied.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Each axis of the look vector is multiplied by the same size-based factor. For example,
		// looking straight along +z with a factor of 1.7 gives a push of (0, 0, 1.7).
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * (ScalingSizeProcedure.execute(entity, 1.7, 0.2, 0)), entity.m_20154_().f_82480_ * (ScalingSizeProcedure.execute(entity, 1.7, 0.2, 0)),
				entity.m_20154_().f_82481_ * (ScalingSizeProcedure.execute(entity, 1.7, 0.2, 0)));
		if (world instanceof ServerLevel _level) {
			// The visual spawns at the block of the entity's current position, not at the x, y, z
			// arguments.
			Entity entityToSpawn = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The random body rotation is separate from DATA_yaw and DATA_pitch, which are set
				// below from the caster.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) entity.m_146909_());
				if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof CremationVFXEntity)
					((CremationVFXEntity) entityToSpawn).setAnimation("flamewavelook");
				if (entityToSpawn instanceof CremationVFXEntity animatable)
					animatable.setTexture(FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HellflameColour));
				// The entity is added only after all data, the animation and the texture are set,
				// so it appears already configured.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
