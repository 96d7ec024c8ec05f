/*
 * Performs a downward slam attack, but only while the entity is airborne; on the ground, players
 * just get a "-Must be in air-" action-bar message. When airborne, it puts a 100-tick cooldown on
 * the first ability slot holding "Downslam" and swings the main hand. It then plays one of two
 * randomly chosen animations, pins the user with a short stop effect and plays two sounds. Next it
 * damages nearby living entities and drives them downward. Finally, on a server level, it spawns a
 * decorative impact entity under the caster.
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
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DownSlamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		// The whole move is gated on the entity not being on the ground; the else branch at the
		// bottom handles the grounded case.
		if (!entity.m_20096_()) {
			// Slots are checked in order 1 to 4 and only the first match gets a cooldown, so a
			// move placed in two slots cools down only the lower one; if no slot matches, no
			// cooldown is applied. Entities without the capability fall back to a freshly built
			// PlayerVariables.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Downslam")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Downslam")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Downslam")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Downslam")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// pick one of the two slam animations at random
			RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (RandNum == 1) {
				// On the client, the animation is set directly on this player's "player_animation"
				// layer; a player with no registered layer gets no animation.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
								.getAnimation(new ResourceLocation("quirksunchained", "downslam"))));
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						// On the server, the animation message is sent to every connection that is
						// connected and not in-memory, so other clients can play it for this
						// entity's id. The list is locked while it is iterated.
						List<Connection> _vc = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_vc) {
							Iterator<Connection> _vciterator = _vc.iterator();
							while (_vciterator.hasNext()) {
								Connection _con = _vciterator.next();
								if (!_con.m_129537_() && _con.m_129536_())
									QuirksunchainedMod.PACKET_HANDLER.sendTo(

											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("downslam"), entity.m_19879_(), true), _con,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (RandNum == 2) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
								.getAnimation(new ResourceLocation("quirksunchained", "downkick"))));
					}
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _vc = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_vc) {
							Iterator<Connection> _vciterator = _vc.iterator();
							while (_vciterator.hasNext()) {
								Connection _con = _vciterator.next();
								if (!_con.m_129537_() && _con.m_129536_())
									QuirksunchainedMod.PACKET_HANDLER.sendTo(

											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("downkick"), entity.m_19879_(), true), _con,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// The 10-tick stop effect is applied only server-side, like the cooldowns.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server, the crit sound is played with no excluded player, so nearby
					// clients hear it; the client branch only plays it locally. Pitch is drawn
					// from 0.9 to 1.1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The explosion sound is played at half volume with a higher pitch of 1.4 to
					// 1.6, layered over the crit sound.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is a point inflated by 2.5 on every side, a 5 by 5 by 5 cube
				// around the caster's position. Hits are sorted nearest-first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						// Skips the caster, non-living entities, tamed animals owned by the
						// caster, and entity types in the quirksunchained:quirks_ent_tag tag.
						if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy) || !(entity instanceof LivingEntity _livEnt) || !_tamIsTamedBy.m_21830_(_livEnt)) {
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								// The damage is credited to the caster. Its amount comes from
								// DamageReturnMediumProcedure for this world and caster.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity), (float) DamageReturnMediumProcedure.execute(world, entity));
								// The target's motion is replaced outright, not added to, so a
								// victim moving sideways or up ends up with velocity (0, -0.8, 0).
								entityiterator.m_20256_(new Vec3(0, -0.8, 0));
							}
						}
					}
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The impact entity is placed 1.5 blocks below the caster's feet and is only added
				// to the world if creation returns non-null. It gets a random yaw from 0 to 360
				// and a 15-tick despawn effect.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (180));
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					if (entityinstance instanceof ImpactEntity _entToGoIdle) {
						((ImpactEntity) _entToGoIdle).setAnimation("uppercut");
					}
					if (entityinstance instanceof ImpactEntity animatable)
						animatable.setTexture("impact");
					// The entity is added to the world only after all its data, animation and
					// texture are set.
					_serverLevel.m_7967_(entityinstance);
				}
			}
		} else {
			// This grounded branch only shows the message, and only to players on the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be in air-"), true);
		}
	}
}
