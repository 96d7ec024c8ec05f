/*
 * Runs one Luna Hops step for an entity. When m_20096_ is true it pushes the entity forward and
 * up, stores QuirksSlamExpand = 5.0 in its persistent data, calls SlamProcedure, then picks one of
 * two sweep attacks at random. Each sweep starts a player animation (a local layer or a broadcast
 * message), swings the main hand, plays a sweep sound, and then walks a point along an arc around
 * the entity. At each point it spawns dust through a server command and damages living entities
 * near that point. The two sweeps differ in arc shape, radius range and animation name.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LunaHopsEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// px/py/pz hold the arc origin, xangle and yangle its horizontal and vertical angles in
		// degrees, and distance the current radius. Each branch assigns all of them before use.
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		double yangle = 0;
		double distance = 0;
		double random = 0;
		if (entity.m_20096_()) {
			{
				// Horizontal velocity is 1.5 times the x and z components of m_20154_, while
				// vertical velocity is fixed at 0.5. The hop height therefore does not depend on
				// the y component of that vector.
				Vec3 _vec3 = new Vec3(entity.m_20154_().f_82479_ * 1.5, 0.5, entity.m_20154_().f_82481_ * 1.5);
				entity.m_20256_(_vec3);
			}
			{ Entity _ent = entity;
				// Written before SlamProcedure.execute, so the value is already in the entity's
				// persistent data when that call runs with the same entity.
				_ent.getPersistentData().m_128347_("QuirksSlamExpand", 5.0); }
			SlamProcedure.execute(world, x, y, z, entity);
			// The result is compared only with 1 and 2; any other value runs no sweep.
			random = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (random == 1) {
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("quirksunchained", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "lunaring"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
								Connection _conn = iterator.next();
								if (!_conn.m_129537_() && _conn.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("lunaring"), entity.m_19879_(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Ring sweep: the origin sits 1.2 above m_20186_, xangle is m_146908_ plus 90, and
				// yangle starts at m_146909_ minus 90, all in degrees.
				px = entity.m_20185_();
				py = entity.m_20186_() + 1.2;
				pz = entity.m_20189_();
				xangle = entity.m_146908_() + 90;
				yangle = entity.m_146909_() - 90;
				distance = 1;
				// 39 steps of 9.12 degrees turn yangle by 355.68 degrees in total. The points
				// therefore trace nearly a full vertical circle in the plane fixed by xangle.
				for (int index0 = 0; index0 < 39; index0++) {
					yangle = yangle + 9.12;
					// Each angle walks distance outward in 0.2 steps starting at 1.2. The loop
					// runs until distance exceeds 2, so the last radius used lies between 2 and
					// 2.2.
					while (distance <= 2) {
						distance = distance + 0.2;
						// The dust is spawned by running a command string through the server's
						// dispatcher, from a source placed at the computed point with permission
						// level 4. The ~ ~ ~ in the command therefore resolves to that point. This
						// happens only on a ServerLevel.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * (-1))),
													pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle))), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("particle dust 1 0.97 0 3 ~ ~ ~ 0 0 0 0 1"));
						// The damage centre repeats the particle formula. A zero-size box at
						// _center, passed through m_82400_(1.0), collects the entities, which are
						// then sorted by m_20238_ to the centre.
						Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * (-1))),
								pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
								.toList();
						// The caster and non-living entities are skipped, as are TamableAnimal
						// targets for which m_21830_ returns true with the caster. Every other
						// target takes the DamageReturnMediumProcedure amount, as a
						// DamageTypes.f_268464_ source attributed to the caster. An entity found
						// at several points of one sweep is hit once per point.
						for (Entity entityiterator : _entfound) {
							if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
								if ((entityiterator instanceof TamableAnimal _tamIsIt && entity instanceof LivingEntity _livEnt && _tamIsIt.m_21830_(_livEnt))) {

								} else {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), (entity)),
											(float) (DamageReturnMediumProcedure.execute(world, entity)));
								}
							}
						}
					}
					// The while loop always leaves distance above 2, so this reset runs on every
					// outer step and each angle walks the same radii again.
					if (distance >= 2) {
						distance = 1;
					}
				}
			} else if (random == 2) {
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("quirksunchained", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "lunaarc"))));
						}
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
								Connection _conn = iterator.next();
								if (!_conn.m_129537_() && _conn.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("lunaarc"), entity.m_19879_(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Arc sweep: the origin sits 1 above m_20186_, and xangle starts at m_146908_ plus
				// 180. yangle stays 0, so the arc is flat at height py.
				px = entity.m_20185_();
				py = entity.m_20186_() + 1;
				pz = entity.m_20189_();
				xangle = entity.m_146908_() + 180;
				yangle = 0;
				distance = 2;
				// 39 steps of minus 10 degrees cover 390 degrees, slightly more than one full
				// turn. Radii start at 2.2 and stop once distance exceeds 3, so the last radius
				// lies between 3 and 3.2.
				for (int index1 = 0; index1 < 39; index1++) {
					xangle = xangle - 10;
					while (distance <= 3) {
						distance = distance + 0.2;
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(px + distance * Math.cos(Math.toRadians(xangle)), py + distance * Math.sin(Math.toRadians(yangle * (-1))), pz + distance * Math.sin(Math.toRadians(xangle))), Vec2.f_82462_,
											_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("/particle dust 1 0.97 0 3 ~ ~ ~ 0 0 0 0 1"));
						// With yangle fixed at 0, the cos(yangle) factors here equal 1. This
						// centre therefore matches the particle position above, even though that
						// formula leaves them out.
						Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * (-1))),
								pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
								if ((entityiterator instanceof TamableAnimal _tamIsIt && entity instanceof LivingEntity _livEnt && _tamIsIt.m_21830_(_livEnt))) {

								} else {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), (entity)),
											(float) (DamageReturnMediumProcedure.execute(world, entity)));
								}
							}
						}
					}
					// Always true after the while loop; it restores radius 2 for the next angle.
					if (distance >= 3) {
						distance = 2;
					}
				}
			}
		}
	}
}
