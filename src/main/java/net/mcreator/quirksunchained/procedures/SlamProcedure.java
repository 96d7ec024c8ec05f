/*
 * Plays a heavy hit sound. On a server it spawns a GROUND crater, scatters particles and hurts and
 * lifts each nearby living entity except the caster, its tamed animals and quirks_ent_tag
 * entities, then starts a screenshake. Expand, read from persistent data, drives the crater scale,
 * the particle count and spread, the search radius and the shake. Nothing here clears
 * QuirksSlamExpand, so the value stays until a caller overwrites it.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shared ground slam. The caller writes the shockwave size into the persistent value
 * QuirksSlamExpand first; the slam cracks the ground there and throws up everything around.
 */
public class SlamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Expand = 0;
		// A missing key reads as 0, which the next check raises to 3.
		Expand = entity.getPersistentData().m_128459_("QuirksSlamExpand");
		// A caller that wrote nothing still gets a small slam.
		if (Expand <= 0) {
			Expand = 3;
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The crater spawns at the block containing the point, with no item or player; a
			// failed spawn returns null and is skipped.
			Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The entity gets a random rotation, while its DATA_yaw below copies the caster's
				// yaw.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// ENT_DESPAWN_EFFECT is given for 20 ticks, on the server side only.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof GroundEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof GroundEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_pitch, 0);
				// The crater grows with the slam: a size of 10 gives scale 3.
				if (entityToSpawn instanceof GroundEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_Scale, (int) Math.max(Expand / 3, 1));
				if (entityToSpawn instanceof GroundEntity _datEntSetS)
					_datEntSetS.setAnimation("expandalt");
				_level.m_7967_(entityToSpawn);
			}
		}
		// The particle count is four per unit of Expand, with spread Expand/3 sideways and 0.1
		// upward: the default 3 gives 12 particles spread 1 wide.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, (int) (Expand * 4), Expand / 3, 0.1, Expand / 3, 0.05);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Searches a cube reaching Expand/2 each way from the point, nearest first; the
			// default 3 reaches 1.5 blocks.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(Expand / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster, animals tamed by the caster, entities tagged quirks_ent_tag
				// and anything that is not living.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// The shockwave is the light part of the slam; the move that calls it deals its
					// own main hit.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) ConstantReturnLightProcedure.execute(world, entity));
					// The push grows with distance from the centre: 0.2 of the horizontal offset
					// plus a fixed 0.6 upward, so an entity 2 blocks east is sent 0.4 east.
					ServerMovementProcedure.execute(entityiterator, (entityiterator.m_20185_() - x) * 0.2, 0.6, (entityiterator.m_20189_() - z) * 0.2);
				}
			}
		}
		// The shake size follows Expand and runs once per slam, whether or not anything was hit.
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, Expand, 0);
	}
}
