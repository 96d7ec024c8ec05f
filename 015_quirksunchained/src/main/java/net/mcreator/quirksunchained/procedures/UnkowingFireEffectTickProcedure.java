/*
 * Each call launches the entity along its look direction and keeps it from taking fall damage. It
 * then strikes every living entity near (x, y, z) except itself and the tamed animals it owns.
 * Each hit plays a sweep sound and draws a flame arc of particles around the entity, and one of
 * four arc shapes is picked at random for each hit.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UnkowingFireEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rr = 0;
		double d = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		double yangle = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 5, 0, false, false));
		// Velocity is replaced, not added to. Since the look vector has length 1, the new speed is
		// 2 blocks per tick.
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2), (entity.m_20154_().f_82480_ * 2), (entity.m_20154_().f_82481_ * 2)));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.BIG_SWORD_FLAME.get(), x, y, z, 5, 0, 0, 0, 0.1);
		// The box is the point grown by 2 on each side, which makes a 4-block cube. Results are
		// sorted nearest first by squared distance, so hits land in that order.
		for(Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
			// Non-living entities are never hit. A tamable animal is spared only when the acting
			// entity is living and is its owner.
			if ((entityiterator != entity) && ((entityiterator instanceof LivingEntity))
					&& (!(entityiterator instanceof TamableAnimal _tntc) || !(entity instanceof LivingEntity _livEnt) || !_tntc.m_21830_(_livEnt))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// The amount comes from DamageReturnHeavyProcedure, and the acting entity is
				// recorded as the source's attacker.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(entity));
				// A new roll is made for each target, so several targets each get their own arc
				// shape.
				rr = Math.random();
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
				px = entity.m_20185_();
				py = entity.m_20186_() + 1;
				pz = entity.m_20189_();
				if ((rr >= 0) && (rr < 0.4)) {
					xangle = (double) entity.m_146908_() - 5;
					yangle = (double) entity.m_146909_() + 90;
				} else if ((rr >= 0.4) && (rr < 0.6)) {
					xangle = (double) entity.m_146908_() + 180;
					yangle = (double) entity.m_146909_();
				} else if ((rr >= 0.6) && (rr <= 0.8)) {
					xangle = (double) entity.m_146908_() + 180;
					yangle = (double) entity.m_146909_() + 90;
				} else if ((rr >= 0.8) && (rr <= 1)) {
					xangle = (double) entity.m_146908_() + 90;
					yangle = (double) entity.m_146909_() - 90;
				}
				d = 2;
				// The arc takes 19 steps. For rr = 0.3, xangle starts at yaw - 5 and rises by 10
				// per step to yaw + 185, while yangle falls by 9.12 per step from pitch + 90 to
				// pitch - 83.28.
				for (int index0 = 0; index0 < (int) (19); index0++) {
					if ((rr >= 0) && (rr < 0.4)) {
						xangle = xangle + 10;
						yangle = yangle - 9.12;
					} else if ((rr >= 0.4) && (rr < 0.6)) {
						xangle = xangle - 10;
					} else if ((rr >= 0.6) && (rr < 0.8)) {
						xangle = xangle - 10;
						yangle = yangle - 9.12;
					} else if ((rr >= 0.8) && (rr <= 1)) {
						yangle = yangle + 9.12;
					}
					if (!((rr >= 0.8) && (rr <= 1))) {
						// Each ray starts at d = 2 and adds 0.2 before each spawn. The running sum
						// passes just above 3.0, so five particles land at about 2.2, 2.4, 2.6,
						// 2.8 and 3.0 blocks.
						while (d <= 3) {
							d = d + 0.2;
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuirksunchainedModParticleTypes.SWORD_FLAME.get(), (px + (d * Math.cos(Math.toRadians(xangle)))), (py + (d * Math.sin(Math.toRadians((-1) * yangle)))),
										(pz + (d * Math.sin(Math.toRadians(xangle)))), 1, 0, 0, 0, 0);
						}
						d = 2;
					} else {
						if ((rr >= 0.8) && (rr <= 1)) {
							while (d <= 3) {
								d = d + 0.2;
								// The top band scales the horizontal offset by cos(yangle), so its
								// points lie on a sphere of radius d. The other bands keep the
								// full horizontal length d.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(QuirksunchainedModParticleTypes.SWORD_FLAME.get(), (px + (d * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)))),
											(py + (d * Math.sin(Math.toRadians((-1) * yangle)))), (pz + (d * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)))), 1, 0, 0, 0, 0);
							}
							d = 2;
						}
					}
				}
			}
		}
	}
}
