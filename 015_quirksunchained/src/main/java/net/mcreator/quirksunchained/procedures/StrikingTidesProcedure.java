/*
 * Runs a water-wheel melee strike, but only when the caster holds a sword or axe in either hand.
 * It starts a cooldown on the slot holding "Water Wheel", throws the caster forward and up, swings
 * the main hand and plays a splash sound. It then samples points along 39 spokes of a nearly full
 * circle standing in the vertical plane of the caster's facing. At each point it spawns particles
 * and damages and knocks back nearby living entities, with the damage amount taken from
 * DamageReturnHeavyProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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

public class StrikingTidesProcedure {
	/**
	 * x, y, z only place the sound; the wheel is centred on the caster's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xrot2 = 0;
		double yrot2 = 0;
		double no = 0;
		double i = 0;
		double length = 0;
		double hy = 0;
		double hx = 0;
		double hz = 0;
		double y1 = 0;
		double x1 = 0;
		double z1 = 0;
		// Swords and axes count alike in either hand; with any other item nothing at all happens.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			// The else-if chain stops at the first slot holding "Water Wheel", so at most one
			// 100-tick cooldown starts; with no match the strike still runs without one.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Water Wheel")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Water Wheel")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Water Wheel")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Water Wheel")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, false, false));
			}
			// Velocity is replaced, not added to: horizontal facing times 1.3 plus a fixed 0.7
			// upward, so looking straight up or down gives almost no forward push.
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.3, 0.7, entity.m_20154_().f_82481_ * 1.3));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// On the server the sound is sent to nearby players; on the client it is only
				// played locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			x1 = entity.m_20185_();
			y1 = entity.m_20186_() + 1.2;
			z1 = entity.m_20189_();
			// With Minecraft's yaw convention, cos and sin of yaw plus 90 give the x and z of the
			// horizontal facing, so the wheel's plane contains the look direction.
			xrot2 = entity.m_146908_() + 90;
			// yrot2 is the angle around the wheel, measured from the caster's pitch.
			yrot2 = entity.m_146909_() - 90;
			i = 2;
			// 39 spokes 9.12 degrees apart cover 355.68 degrees, just short of a full turn; the
			// angle advances before each spoke, so the first sits at pitch minus 80.88.
			for (int index0 = 0; index0 < (int) (39); index0++) {
				yrot2 = yrot2 + 9.12;
				// i grows before use, so each spoke samples from 2.2 outward in 0.2 steps until i
				// passes 4, roughly ten points, leaving the inner 2 blocks empty.
				while (i <= 4) {
					i = i + 0.2;
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123769_, x1 + i * Math.cos(Math.toRadians(xrot2)) * Math.cos(Math.toRadians(yrot2)), y1 + i * Math.sin(Math.toRadians((yrot2 * -1))),
								z1 + i * Math.cos(Math.toRadians(yrot2)) * Math.sin(Math.toRadians(xrot2)), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.WATER.get()), x1 + i * Math.cos(Math.toRadians(xrot2)) * Math.cos(Math.toRadians(yrot2)),
								y1 + i * Math.sin(Math.toRadians((yrot2 * -1))), z1 + i * Math.cos(Math.toRadians(yrot2)) * Math.sin(Math.toRadians(xrot2)), 1, 0, 0, 0, 0);
					{
						final Vec3 _center = new Vec3(x1 + i * Math.cos(Math.toRadians(xrot2)) * Math.cos(Math.toRadians(yrot2)), y1 + i * Math.sin(Math.toRadians((yrot2 * -1))),
								z1 + i * Math.cos(Math.toRadians(yrot2)) * Math.sin(Math.toRadians(xrot2)));
						// The box reaches 1 block each way from the point and is sorted nearest
						// first; boxes of neighbouring points overlap, so one entity can be hit
						// several times in a strike.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator instanceof LivingEntity) {
								// Pets tamed by the caster are spared; the caster itself and
								// non-living entities were skipped just above.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownerLiving && _tamIsTamed.m_21830_(_ownerLiving))) {
									// The caster is the attacker on the damage source, and the
									// amount is re-read for every hit.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) DamageReturnHeavyProcedure.execute(entity));
									// Knockback overwrites velocity with twice the caster's
									// horizontal facing plus 1 upward, whatever side of the wheel
									// the target is on.
									entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 1, entity.m_20154_().f_82481_ * 2));
								}
							}
						}
					}
				}
				// After the inner loop i is above 4, so this resets it to 2 once for the next
				// spoke.
				while (i >= 4) {
					i = 2;
				}
			}
		}
	}
}
