/*
 * Runs the "Manchester" move in two stages. Right away it sets a 110-tick cooldown on the first
 * slot holding the move. It also plays or broadcasts the "manchesterstart" animation the way
 * LunaRushProcedure does, and replaces the entity's motion with a vertical vector. Ten ticks
 * later, queued work adds three endless effects and discards any LunaEntity in entity.m_20197_().
 * It then spawns a scale-2 Luna with the "fall" animation and "ring" texture, riding the caster.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ManchesterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Else-if chain: only the first slot naming "Manchester" is cooled down. 110 ticks is 5.5
		// seconds at 20 ticks a second.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Manchester")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Manchester")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Manchester")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Manchester")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
		}
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "manchesterstart"))));
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// play the animation on every connected client
			List<Connection> _entcl = _level.m_7654_().m_129919_().m_184193_();
			synchronized (_entcl) {
				Iterator<Connection> _iterator = _entcl.iterator();
				while (_iterator.hasNext()) {
					Connection _conn = _iterator.next();
					if (!_conn.m_129537_() && _conn.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("manchesterstart"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The horizontal components become 0, dropping any sideways motion. The vertical one comes
		// from OFAKnockbackProcedure.execute(entity). This step has no side check, so it runs
		// wherever execute is called.
		entity.m_20256_(new Vec3(0, (OFAKnockbackProcedure.execute(entity)), 0));
		{
			final int _tickWaitTime = 10;
			// The lambda captures world and entity and runs 10 ticks later. Each step rechecks
			// type and side when it runs, not when it was queued.
			QuirksunchainedMod.queueServerWork(_tickWaitTime, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MANCHESTER_EFFECT.get(), -1, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
				// Iterating a copy keeps the loop steady if m_146870_ alters the source list. Only
				// LunaEntity members are touched.
				for (Entity entityiterator : new ArrayList<>(entity.m_20197_()))
					if (entityiterator instanceof LunaEntity && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				if (world instanceof ServerLevel _level) {
					// Same placement and random rotation as Luna Rush: 1.5 is added to the second
					// coordinate.
					Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LunaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof LunaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_pitch, 0);
						if (entityToSpawn instanceof LunaEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_Scale, 2);
						if (entityToSpawn instanceof LunaEntity _datEntSetS)
							_datEntSetS.setAnimation("fall");
						if (entityToSpawn instanceof LunaEntity _datEntSetS)
							_datEntSetS.setTexture("ring");
						// the Luna rides on the caster
						entityToSpawn.m_20329_(entity);
						// All setup, riding included, precedes adding the Luna to the level.
						_level.m_7967_(entityToSpawn);
					}
				}
			});
		}
	}
}
