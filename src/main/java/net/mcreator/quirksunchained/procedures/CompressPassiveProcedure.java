/*
 * Captures a right-clicked non-player living entity into a Compress Marble. The player's main hand
 * receives a single marble whose tags record the entity's type id and UUID, and the entity is then
 * disabled and moved away. It runs only when AfoPassiveCheckProcedure reports Compress, the
 * CompressPassive flag is set and both hands are empty. Targets carrying the
 * quirksunchained:quirks_ent_tag type tag are refused. The event handler passes the clicked target
 * as entity and the clicking player as sourceentity.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CompressPassiveProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Skips the event pass for the hand the player is not using, so one interaction triggers
		// at most one capture.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The orElse default is used only when the capability is missing, in which case
		// CompressPassive is read from a freshly built PlayerVariables.
		if (AfoPassiveCheckProcedure.execute(sourceentity, "Compress") && (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CompressPassive
				&& (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_() && entity instanceof LivingEntity
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))) && !(entity instanceof Player) && !(entity instanceof ServerPlayer)) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(QuirksunchainedModItems.COMPRESS_MARBLE.get()).m_41777_();
				// The count is fixed at 1, and because the check above demands empty hands, an
				// existing marble is never added to here.
				_setstack.m_41764_((int) (1));
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.COMPRESS_MARBLE.get()) {
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("CompressType", "Entity");
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("CompressId", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString());
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("CompressUUID", entity.m_20149_());
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41714_(Component.m_237113_("Compress Marble (" + entity.m_5446_().getString() + ")"));
				if (entity instanceof Mob _mndEntToSetTgt)
					_mndEntToSetTgt.m_21530_();
				if (entity instanceof Mob _mobEntity)
					_mobEntity.m_21557_(true);
				// A duration of -1 makes the effect endless. It is added only when the entity's
				// level is not client-side, and its ambient and visible flags are false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, (int) -1, 0, false, false));
				// Park the compressed entity high above the world spawn
				{
					Entity _ent = entity;
					// Uses the world's spawn x and z at height 500, so the captured entity keeps
					// existing in the same level instead of being removed.
					_ent.m_6021_(world.m_6106_().m_6789_(), 500, world.m_6106_().m_6526_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(world.m_6106_().m_6789_(), 500, world.m_6106_().m_6526_(), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
