/*
 * Performs a sword or axe strike ability. It first puts the cooldown effect on whichever of four
 * ability slots holds "Strike". If the main hand holds a sword or axe, it then swings the arm,
 * plays a sweep sound and traces one of four randomly chosen arcs of 19 rays out from the entity.
 * Along each ray it spawns dust particles through a server command and damages nearby living
 * entities by an amount from DamageReturnLightProcedure. Without a sword or axe the attack is
 * handed to PunchProcedure instead, and the cooldown is applied in both cases.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xRange = 0;
		double zRange = 0;
		double PunchPower = 0;
		double radian = 0;
		double xPosition = 0;
		double yPosition = 0;
		double zPosition = 0;
		double multianim = 0;
		double numb = 0;
		double endPlacex = 0;
		double endPlacey = 0;
		double endPlacez = 0;
		double xDeg = 0;
		double yDeg = 0;
		// Slots are checked in order and only the first one holding "Strike" gets its cooldown. A
		// missing capability falls back to default variables. The effect lasts 50 ticks (about 2.5
		// seconds at 20 ticks per second) with amplifier 0.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Strike")) {
			if (entity instanceof LivingEntity _entity) {
				// The effect is added only when the level is not client side.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 50, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Strike")) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 50, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Strike")) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 50, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Strike")) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 50, 0, false, false));
			}
		}
		// A non-living entity is tested against the empty stack, so it never passes this check and
		// goes to PunchProcedure.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof SwordItem) || ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)) {
			// One random draw in [0, 1) picks the arc and is reused on every step, so the start
			// angles and the per-step turn stay matched. The [0, 0.4) branch takes about 40% of
			// draws and the other three about 20% each.
			multianim = Math.random();
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is played for nearby players with no player
					// excluded; on the client it is played locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			xPosition = entity.m_20185_();
			// Rays start 1.2 blocks above the entity's position.
			yPosition = entity.m_20186_() + 1.2;
			zPosition = entity.m_20189_();
			// pick one of four swing directions
			if (multianim >= 0 && multianim < 0.4) {
				// Diagonal arc: xDeg starts 5 below the base rotation and yDeg starts 90 above it.
				// After 19 steps of +10 and -9.12 they reach base+185 and about base-83.28.
				xDeg = (entity.m_146908_()) - 5.0f;
				yDeg = (entity.m_146909_()) + 90.0f;
			} else if (multianim >= 0.4 && multianim < 0.6) {
				// Horizontal arc: xDeg drops 10 per step, so 19 steps cover 190 degrees (from
				// base+180 to base-10) while yDeg stays unchanged.
				xDeg = (entity.m_146908_()) + 180.0f;
				yDeg = (entity.m_146909_());
			} else if (multianim >= 0.6 && multianim <= 0.8) {
				xDeg = (entity.m_146908_()) + 180.0f;
				yDeg = (entity.m_146909_()) + 90.0f;
			} else if (multianim >= 0.8 && multianim <= 1) {
				// Vertical arc: xDeg stays at base+90 while yDeg climbs 9.12 per step, from
				// base-90 to about base+83.28.
				xDeg = (entity.m_146908_()) + 90.0f;
				yDeg = (entity.m_146909_()) - 90.0f;
			}
			// numb is the distance along the current ray. Starting it at 2 keeps the arc a little
			// way out from the entity.
			numb = 2;
			// sweep the blade arc in steps, drawing particles and hurting entities along each ray
			for (int index0 = 0; index0 < 19; index0++) {
				// Angles are advanced before any drawing, so the start angles themselves are never
				// used and the first ray is already one step in.
				if (multianim >= 0 && multianim < 0.4) {
					xDeg = xDeg + 10;
					yDeg = yDeg - 9.12;
				} else if (multianim >= 0.4 && multianim < 0.6) {
					xDeg = xDeg - 10;
				} else if (multianim >= 0.6 && multianim < 0.8) {
					xDeg = xDeg - 10;
					yDeg = yDeg - 9.12;
				} else if (multianim >= 0.8 && multianim <= 1) {
					yDeg = yDeg + 9.12;
				}
				// This branch does the same ray walk and reset as the else branch below.
				if (multianim >= 0.8 && multianim <= 1) {
					if (multianim >= 0.8 && multianim <= 1) {
						// From 2, adding 0.2 gives points at about 2.2, 2.4, 2.6, 2.8 and 3.0
						// blocks. Floating-point sums leave the last value just above 3, which
						// ends the loop after five points.
						while (numb <= 3) {
							numb = numb + 0.2;
							// Particles come from a particle command run from a source placed at
							// the ray point, so its ~ ~ ~ coordinates mean that point. This
							// happens only on a server level.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3((xPosition + numb * Math.cos(Math.toRadians(xDeg)) * Math.cos(Math.toRadians(yDeg))), (yPosition + numb * Math.sin(Math.toRadians(yDeg * (-1)))),
														(zPosition + numb * Math.cos(Math.toRadians(yDeg)) * Math.sin(Math.toRadians(xDeg)))),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"/particle dust 0.84 0.84 0.84 1 ~ ~ ~ 0 0 0 0 1");
							{
								// The same point is recomputed for the target search, with d =
								// numb: x = x0 + d·cos(xDeg)·cos(yDeg), y = y0 - d·sin(yDeg), z =
								// z0 + d·cos(yDeg)·sin(xDeg). A positive yDeg therefore lowers the
								// point.
								final Vec3 _center = new Vec3((xPosition + numb * Math.cos(Math.toRadians(xDeg)) * Math.cos(Math.toRadians(yDeg))), (yPosition + numb * Math.sin(Math.toRadians(yDeg * (-1)))),
										(zPosition + numb * Math.cos(Math.toRadians(yDeg)) * Math.sin(Math.toRadians(xDeg))));
								// The search box reaches 1 block each way from the point, and
								// matches are sorted nearest first.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Targets exclude the attacker itself, anything not living,
									// tamed animals owned by the attacker, and the attacker's
									// owner when the attacker is itself tamed. An entity near
									// several points reaches the damage call once for each point
									// it is found at.
									if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
											&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt2 && _tamIsTamedBy.m_21830_(_livEnt2))
											&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt3 && _tamIsTamedBy1.m_21830_(_livEnt3))) {
										// Damage uses a type looked up in the damage-type registry
										// with the attacker as source. The amount is computed
										// afresh for each hit by DamageReturnLightProcedure.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
												(float) DamageReturnLightProcedure.execute(world, entity));
									}
								}
							}
						}
						// Resetting to 2 lets the next ray run its while loop. Without it numb
						// would stay above 3, and only the first ray would be drawn or deal
						// damage.
						if (numb >= 3) {
							numb = 2;
						}
					}
				} else {
					// Same ray walk as above, used for the other three arcs.
					while (numb <= 3) {
						numb = numb + 0.2;
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3((xPosition + numb * Math.cos(Math.toRadians(xDeg)) * Math.cos(Math.toRadians(yDeg))), (yPosition + numb * Math.sin(Math.toRadians(yDeg * (-1)))),
													(zPosition + numb * Math.cos(Math.toRadians(yDeg)) * Math.sin(Math.toRadians(xDeg)))),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"/particle dust 0.84 0.84 0.84 1 ~ ~ ~ 0 0 0 0 1");
						{
							final Vec3 _center = new Vec3((xPosition + numb * Math.cos(Math.toRadians(xDeg)) * Math.cos(Math.toRadians(yDeg))), (yPosition + numb * Math.sin(Math.toRadians(yDeg * (-1)))),
									(zPosition + numb * Math.cos(Math.toRadians(yDeg)) * Math.sin(Math.toRadians(xDeg))));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
										&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt2 && _tamIsTamedBy.m_21830_(_livEnt2))
										&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt3 && _tamIsTamedBy1.m_21830_(_livEnt3))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) DamageReturnLightProcedure.execute(world, entity));
								}
							}
						}
					}
					if (numb >= 3) {
						numb = 2;
					}
				}
			}
		} else {
			// With no sword or axe, the strike becomes a punch with the same arguments.
			PunchProcedure.execute(world, x, y, z, entity);
		}
	}
}
