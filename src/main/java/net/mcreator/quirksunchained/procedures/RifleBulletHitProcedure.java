/*
 * Applies a rifle bullet's impact at (x, y, z) on behalf of the shooting entity. The bullet type
 * comes from the shooter's BulletType capability field or from its "QuirksRifleBulletType"
 * persistent string. "Explosive" is tested before "Stunning", and any other value counts as a
 * plain hit. The type picks the particles, the search size, the damage procedure and any extra
 * effect. Every living entity found near the impact is hit, nearest first, except the shooter and
 * tamable animals that pass the m_21830_ test against it.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RifleBulletHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// RIFLE_HIT is spawned for every bullet type on a server level: one particle at y + 0.5
		// with zero spread, and the typed particles below use the same height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.RIFLE_HIT.get()), x, (y + 0.5), z, 1, 0, 0, 0, 0);
		// A match in either source is enough, so a capability value of "Stunning" with persistent
		// data "Explosive" is treated as Explosive.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType).equals("Explosive")
				|| (entity.getPersistentData().m_128461_("QuirksRifleBulletType")).equals("Explosive")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get()), x, (y + 0.5), z, 1, 0, 0, 0, 0);
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType).equals("Stunning")
				|| (entity.getPersistentData().m_128461_("QuirksRifleBulletType")).equals("Stunning")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.LIGHTNING.get()), x, (y + 0.5), z, 5, 0, 0, 0, 0.1);
		}
		// The explosion sound plays for every bullet type at volume 1 and pitch 1; when m_5776_ is
		// false it goes through m_5594_ with a null first argument, and otherwise through m_7785_.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		Vec3 _center = new Vec3(x, y, z);
		// The search box is a cube around the impact, grown by 6 / 2 = 3 for Explosive or Stunning
		// and by 4 / 2 = 2 otherwise. The capability or persistent data decides this size. Hits are sorted
		// nearest first.
		List<Entity> _entfound = world
				.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType).equals("Explosive")
						|| (entity.getPersistentData().m_128461_("QuirksRifleBulletType")).equals("Explosive")
						|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType).equals("Stunning")
						|| (entity.getPersistentData().m_128461_("QuirksRifleBulletType")).equals("Stunning")
								? 6
								: 4)
								/ 2),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		// Because of the sorted order, closer entities are damaged before farther ones.
		for (Entity entityiterator : _entfound) {
			// The shooter itself and any entity that is not a LivingEntity are skipped.
			if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
				if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType).equals("Explosive")
							|| (entity.getPersistentData().m_128461_("QuirksRifleBulletType")).equals("Explosive")) {
						// Explosive hits take their amount from DamageReturnHeavyProcedure, and
						// all three branches use DamageTypes.f_268464_ with the shooter as the
						// source entity.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnHeavyProcedure.execute(world, entity));
						(entityiterator).m_20256_(new Vec3((x - entityiterator.m_20185_()) * -1.5, (y - entityiterator.m_20186_()) * -1.5, (z - entityiterator.m_20189_()) * -1.5));
					} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType).equals("Stunning")
							|| (entity.getPersistentData().m_128461_("QuirksRifleBulletType")).equals("Stunning")) {
						// Stunning hits take the medium amount from DamageReturnMediumProcedure.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnMediumProcedure.execute(world, entity));
						// The MobEffects.f_19597_ effect lasts 100 ticks at amplifier 2 with both
						// flags false, and it is added only when the target's level has m_5776_
						// false.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2, false, false));
					} else {
						// Any other bullet type value takes the light amount from
						// DamageReturnLightProcedure, with no knockback or effect.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnLightProcedure.execute(world, entity));
					}
				}
			}
		}
	}
}
