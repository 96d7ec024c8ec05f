/*
 * Starts the "Luna Rush" move: a 200-tick cooldown on the slot holding it, the "lunarush" player
 * animation, two 40-tick effects and a spawned LunaEntity riding the caster. When world.m_5776_()
 * is true, the code animates a local AbstractClientPlayer. Otherwise it sends the same animation
 * name to connected clients. The spawn needs a ServerLevel, and each effect is added only where
 * the entity's level reports m_5776_() false.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class LunaRushProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested 1 to 4 in an else-if chain, so only the first slot naming "Luna Rush"
		// gets a cooldown, and none gets one if no slot matches. A missing capability falls back
		// to a fresh PlayerVariables. 200 ticks is 10 seconds at 20 ticks a second. The two false
		// flags are MobEffectInstance's ambient and visible arguments.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 200, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 200, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 200, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 200, 0, false, false));
		}
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The layer under quirksunchained:player_animation may be absent for this player,
			// hence the null check.
			var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "lunarush"))));
		}
		// Only a Player caster triggers the broadcast.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// play the animation on every connected client
			List<Connection> _entcl = _level.m_7654_().m_129919_().m_184193_();
			// Holding the list's monitor keeps other code that synchronizes on it from changing
			// the list mid-loop.
			synchronized (_entcl) {
				Iterator<Connection> _iterator = _entcl.iterator();
				while (_iterator.hasNext()) {
					Connection _conn = _iterator.next();
					if (!_conn.m_129537_() && _conn.m_129536_()) {
						// Carries the literal "lunarush", matching the animation path played
						// locally, plus the caster's m_19879_() value.
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("lunarush"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// These 40 ticks match the ENT_DESPAWN_EFFECT given to the Luna below.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LUNA_RUSH_EFFECT.get(), 40, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
		if (world instanceof ServerLevel _level) {
			// Placed at the caster's coordinates with 1.5 added to the second one.
			Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// A random value scaled by 360F sets the rotation, e.g. 0.25 gives 90.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_pitch, 0);
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_Scale, 1);
				if (entityToSpawn instanceof LunaEntity _datEntSetS)
					_datEntSetS.setAnimation("rush");
				// the Luna rides on the caster
				entityToSpawn.m_20329_(entity);
				// Data, animation and riding are all set before this add, so the Luna enters the
				// level configured.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
