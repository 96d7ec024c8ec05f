/*
 * Runs the "Rising Balls" move for a caster entity. It puts the first ability slot holding that
 * name on a 120-tick cooldown and plays the "risingball" animation: the client sets it directly,
 * and the server sends it by packet to every client. It then swings the caster's arm, applies a
 * short vanilla effect and plays a crit sound at (x, y, z). Finally it damages each qualifying
 * living entity near that point, and on a server level it also summons a short-lived
 * BingingBallEntity, particles and sounds at each target.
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
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.effect.MobEffects;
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

public class RisingBallsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The checks form an else-if chain, so only the first slot whose name equals "Rising
		// Balls" gets the cooldown, and no cooldown is added if no slot matches. Without the
		// capability, a fresh default PlayerVariables is compared instead.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Rising Balls")) {
			// Effects are added only when the entity's level is not client-side: 120 ticks at
			// amplifier 0, with the ambient and visible flags both false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Rising Balls")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Rising Balls")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Rising Balls")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
		}
		// On the client, the keyframe animation goes straight onto the layer stored under
		// quirksunchained:player_animation. If that layer was never registered for the player,
		// nothing plays.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "risingball"))));
				}
			}
		}
		// On the server, a player caster's animation is broadcast with the caster's entity id so
		// each receiving client can find the right player. The connection list is iterated while
		// holding its own lock so that code locking it the same way cannot change it mid-loop.
		if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _tlScr) {
			List<Connection> _players = _tlScr.m_7654_().m_129919_().m_184193_();
			synchronized (_players) {
				Iterator<Connection> it = _players.iterator();
				while (it.hasNext()) {
					Connection con = it.next();
					if (!con.m_129537_() && con.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("risingball"), entity.m_19879_(), true),
								con, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The main-hand swing runs on both sides, unlike the effects, which are server-only.
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		// The caster gets a vanilla effect for 15 ticks at amplifier 3.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 3, false, false));
		// The server plays the sound with a null player, so it reaches every nearby player. The
		// client plays it locally. Each side rolls its own pitch between 0.4 and 0.6.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		Vec3 _center = new Vec3(x, y, z);
		// A zero-size box at (x, y, z) grown by 5 in every direction gives a 10-block cube, not a
		// sphere. An entity at offset (5, 5, 5), about 8.7 blocks away, can still be hit. Results
		// are sorted nearest first by squared distance.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Targets are skipped if they are the caster, are not living, are a TamableAnimal
			// owned by the caster (checked only when the caster is living), or have an entity type
			// in the quirksunchained:quirks_ent_tag tag.
			if (entityiterator != entity && entityiterator instanceof LivingEntity
					&& !((entityiterator instanceof TamableAnimal _tamIsEnt && entity instanceof LivingEntity _livEnt) ? _tamIsEnt.m_21830_(_livEnt) : false)
					&& !((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
				// The caster is recorded as the damage source entity. The amount is recomputed for
				// each target by DamageReturnMediumProcedure from the world and caster.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
				if (world instanceof ServerLevel _level) {
					// The ball is placed at the target's block position, lifted half a block, and
					// is only added to the level after its data is set below.
					Entity entityToSpawn = QuirksunchainedModEntities.BINGING_BALL.get().m_262451_(_level, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 0.5), entityiterator.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// Each ball gets a random yaw between 0 and 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// The ball gets ENT_DESPAWN_EFFECT for 15 ticks.
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						// The synched data is set to yaw 0, pitch -90 and scale 4, and then the
						// "bitepet" animation is started before the ball is added.
						if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) 0);
						if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_pitch, (int) -90);
						if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_scale, (int) 4);
						if (entityToSpawn instanceof BingingBallEntity) {
							((BingingBallEntity) entityToSpawn).setAnimation("bitepet");
						}
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// Ten BING_DRIP particles appear one block above the target's feet, with zero
					// spread and speed 0.1.
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BING_DRIP.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 10, 0, 0, 0, 0.1);
				}
				// A crit sound plays at the target at full volume, followed by an evoker fangs
				// attack sound at half volume. Both use a pitch between 0.4 and 0.6.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
					} else {
						_level.m_7785_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
								SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker_fangs.attack"))), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
					} else {
						_level.m_7785_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")),
								SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
					}
				}
			}
		}
	}
}
