/*
 * Performs the Whirlpool ability, but only while the entity holds a sword or axe in one of its two
 * held stacks. It sets an 80-tick cooldown on the first slot named "Whirlpool", swings the main
 * hand and plays two sounds. It then traces ten rings of 36 water-particle points around the
 * coordinates and damages living entities near each point. The caster and tamable animals matched
 * by m_21830_ are excluded, and the damage for every hit comes afresh from
 * DamageReturnHeavyProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class WhirlpoolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// CircleSize is the ring radius and height offset, and CurrentDrgree is the running angle
		// in radians; the remaining variables hold the computed point and the vertical tilt
		// factor.
		double CircleSize = 0;
		double DegreeAdd = 0;
		double CurrentDrgree = 0;
		double X_Pos = 0;
		double Y_Pos = 0;
		double Z_Pos = 0;
		double y_speed = 0;
		// Both held stacks, from m_21205_ and m_21206_, are tested for SwordItem or AxeItem; if
		// none matches, the method does nothing, not even set a cooldown.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem))) {
			// Only the first of Slot1 to Slot4 naming "Whirlpool" gets the cooldown of 80 ticks,
			// four seconds; with no match the attack still runs without one.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Whirlpool")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 80, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Whirlpool")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 80, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Whirlpool")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 80, 0, false, false));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Whirlpool")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 80, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			CircleSize = 0;
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// A second sound at half volume layers a sweep over the underwater sound at the same
			// position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.5, 1, false);
				}
			}
			// Growing rings of water particles; living entities near each point are damaged
			for (int index0 = 0; index0 < 10; index0++) {
				// The radius grows by 0.5 per ring, so the ten rings run from 0.5 to 5.0 blocks,
				// and each ring also sits higher because Y_Pos adds CircleSize.
				CircleSize = CircleSize + 0.5;
				// Each ring starts at the entity's m_146908_ angle, converted from degrees, so the
				// first point of every ring lies in the same direction.
				CurrentDrgree = Math.toRadians(entity.m_146908_());
				// DegreeAdd is the ring radius despite its name; it always equals CircleSize.
				DegreeAdd = CircleSize;
				// y_speed is drawn with both bounds 0 and scales the sine term in Y_Pos, which
				// would tilt the ring vertically if it were non-zero.
				y_speed = Mth.m_216263_(RandomSource.m_216327_(), 0, 0);
				// 36 steps of 10 degrees cover the full circle once; on the third ring, radius
				// 1.5, the first point lies at x + cos(start)*1.5 and z + sin(start)*1.5.
				for (int index1 = 0; index1 < 36; index1++) {
					X_Pos = x + Math.cos(CurrentDrgree) * DegreeAdd;
					Y_Pos = y + CircleSize + Math.sin(CurrentDrgree) * y_speed;
					Z_Pos = z + Math.sin(CurrentDrgree) * DegreeAdd;
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuirksunchainedModParticleTypes.WATER.get(), X_Pos, Y_Pos, Z_Pos, 5, 0.1, 0.1, 0.1, 0);
					Vec3 _center = new Vec3(X_Pos, Y_Pos, Z_Pos);
					// The search box is the single point grown by 2 through m_82400_, and hits are
					// processed nearest first by m_20238_ distance. Neighbouring points and rings
					// overlap, so one entity can be damaged many times in a single call.
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
						if (!(entityiterator == entity)) {
							if (entityiterator instanceof LivingEntity) {
								// Skips tamable animals for which m_21830_ is true with the
								// caster; a non-living caster never triggers this exclusion.
								if (!((entityiterator instanceof TamableAnimal _tamIsTam && entity instanceof LivingEntity _livEnt ? _tamIsTam.m_21830_(_livEnt) : false))) {
									// The damage source takes the DamageTypes.f_268464_ entry from
									// the damage-type registry, with the caster as the source
									// entity, and DamageReturnHeavyProcedure computes the amount
									// again for every hit.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
								}
							}
						}
					}
					// Advances the angle by 10 degrees to the next point on the ring.
					CurrentDrgree = CurrentDrgree + Math.toRadians(10);
				}
			}
		}
	}
}
