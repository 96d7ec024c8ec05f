/*
 * Runs only when a sword or axe is in either hand; otherwise the call does nothing, not even the
 * cooldown. The first phase runs on the calling tick. It sets the cooldown, the animation, a
 * 10-tick MOVE_USED and NO_FALL, plays the flame sound and particles, and launches the entity. The
 * second phase is queued 8 ticks later through QuirksunchainedMod.queueServerWork. It runs the
 * landing burst around wherever the entity is at that moment, not around (x, y, z).
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Flame Tiger: with a blade in hand, the Firey Sword style pounces forward wrapped in flame, and
 * 8 ticks later lands in a burst of fire that burns and throws everything around the landing spot.
 */
public class FlameTigerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each hand is checked for SwordItem and for AxeItem, and any one of the four matches lets
		// the move run.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			CooldownProcedure.execute(world, entity, 160, "Flame Tiger");
			AnimationsProcedure.execute(entity, true, false, 0, 0, "dashslashleft");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
			// NO_FALL is given duration -1, which does not run out on its own timer.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 0.8f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 0.8f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Fifteen flame particles, spread 0.4, 0.6 and 0.4, appear one block above the start
			// point as the pounce begins.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SWORD_FLAME.get()), x, y + 1, z, 15, 0.4, 0.6, 0.4, 0.05);
			// The launch takes only the horizontal part of the look vector, scaled by 1.4, plus a
			// fixed 0.6 upward. Looking level along +x gives (1.4, 0.6, 0). Looking straight up
			// gives almost no forward push, because the look vector's x and z are then near 0.
			ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 1.4, 0.6, entity.m_20154_().f_82481_ * 1.4);
			{
				final Entity _ent = entity;
				QuirksunchainedMod.queueServerWork(8, () -> {
					// If the entity died during the 8-tick flight, the landing is dropped
					// entirely.
					if (!_ent.m_6084_())
						return;
					if (_ent instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// The swing and the downslash animation are started at landing, in the same
					// queued task as the burst.
					AnimationsProcedure.execute(_ent, false, false, 0, 0, "downslash");
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.8f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")),
									SoundSource.PLAYERS, 0.8f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// Twenty large flame particles, spread 1.5 wide and 0.5 tall, mark the landing
					// area half a block above the feet.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_SWORD_FLAME.get()), _ent.m_20185_(), _ent.m_20186_() + 0.5, _ent.m_20189_(), 20, 1.5, 0.5, 1.5, 0.05);
					{
						// The centre is half a block above the entity's feet at landing time.
						final Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_() + 0.5, _ent.m_20189_());
						// The box grows by half of ScalingHitboxProcedure's value for the caster
						// with 6, 1, 0, so that value is the box's edge. Results are sorted
						// nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(_ent, 6, 1, 0) / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Uses the same target rule as the fire fist burst: not the caster,
							// living, and not a tamed animal the caster owns.
							if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
									&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
								// Heavy damage is credited to the caster.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
										(float) DamageReturnHeavyProcedure.execute(world, _ent));
								// Burns the target for 6 seconds, one second longer than the fire
								// fist.
								entityiterator.m_20254_(6);
								// The push points away from the caster and grows with horizontal
								// distance. A target 2 blocks east gets (1.0, 0.5, 0), one 0.5
								// blocks north gets (0, 0.5, -0.25), and one directly above the
								// caster gets only the 0.5 lift.
								entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - _ent.m_20185_()) * 0.5, 0.5, (entityiterator.m_20189_() - _ent.m_20189_()) * 0.5));
							}
						}
					}
				});
			}
		}
	}
}
