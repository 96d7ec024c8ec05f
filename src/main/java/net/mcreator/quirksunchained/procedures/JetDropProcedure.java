/*
 * Runs Jet Drop in two stages. At once, it plays the "backjump" animation and a blaze-shoot sound,
 * pushes the entity back and up, and gives it JET_DROP_E, MOVE_USED and NO_FALL. Six ticks later,
 * on the server work queue, it plays "jetkick", decides the outcome from where the entity is then
 * looking, records it and launches the dive. The delayed part reads the caster's position and look
 * at that later tick, not at cast time.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Jet Drop: flips backwards, then after 6 ticks the jets fire and the entity dives along its look
 * direction. What the dive will strike is decided at that moment and stored as JetDropEndType
 * ("HitEnt", "HitBlock" or "Miss"); when JET_DROP_E ends, JetDropEndProcedure lands the kick and
 * sets the cooldown from it.
 */
public class JetDropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "backjump");
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The push reverses the horizontal look, scales it by 0.6 and adds a fixed 0.8 upward;
		// e.g. facing +x gives (-0.6, 0.8, 0).
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * -0.6, 0.8, entity.m_20154_().f_82481_ * -0.6);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JET_DROP_E.get(), 14, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 14, 0, false, false));
		// NO_FALL is given -1 as its duration, where the two effects above get a tick count of 14.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		{
			final Entity _ent = entity;
			QuirksunchainedMod.queueServerWork(6, () -> {
				String endType = "Miss";
				double range = 1;
				AnimationsProcedure.execute(_ent, true, false, 0, 0, "jetkick");
				// The dive covers about 12 blocks in the 8 ticks left, so that is how far ahead
				// it looks for what it will strike.
				while (range <= 12 && endType.equals("Miss")) {
					// Probes run at whole-block ranges from 1 to 12 along the full look from the
					// eyes, each searching a 2-block cube. The loop stops after the first probe
					// that finds a living entity other than the caster or an animal it owns.
					final Vec3 _center = new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * range, _ent.m_20188_() + _ent.m_20154_().f_82480_ * range, _ent.m_20189_() + _ent.m_20154_().f_82481_ * range);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt)))
							endType = "HitEnt";
					}
					range = range + 1;
				}
				// The block ray runs only when no entity was found: a 12-block outline clip from
				// the eyes along the view, ignoring fluids. A non-air block at the returned
				// position makes the result "HitBlock". A ray that hits nothing reports its end
				// position, so open air there keeps "Miss".
				if (endType.equals("Miss") && !(world.m_8055_(_ent.m_9236_().m_45547_(new ClipContext(_ent.m_20299_(1), _ent.m_20299_(1).m_82549_(_ent.m_20252_(1).m_82490_(12)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, _ent)).m_82425_()).m_60734_() == Blocks.f_50016_))
					endType = "HitBlock";
				// The outcome is stored before the dive moves, so it reflects what lay ahead at
				// this tick rather than what the dive later meets.
				_ent.getPersistentData().m_128359_("JetDropEndType", endType);
				// The launch velocity is the full look vector times 1.6, so looking down sends the
				// dive downward.
				ServerMovementProcedure.execute(_ent, _ent.m_20154_().f_82479_ * 1.6, _ent.m_20154_().f_82480_ * 1.6, _ent.m_20154_().f_82481_ * 1.6);
			});
		}
	}
}
