/*
 * Turns a right-clicked block into a Compress Marble held in the main hand: the block is removed
 * without drops, and its registry id and name are written onto the marble. A click with both hands
 * empty starts a new marble of one. Sneaking while holding an item tagged with the same block id
 * grows that stack by one. The event handler supplies position and block state, and the public
 * overload runs without an event; both end in the private method that does the checks and edits.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CompressBlockProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The click event can fire once per hand, and only the pass for the entity's active hand
		// goes on, so one click compresses one block.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getLevel().m_8055_(event.getPos()),
				event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Requires four things: the Compress quirk, the CompressPassive flag, either two empty
		// hands or a sneak with the held item's CompressBlock tag equal to the clicked block's id,
		// and a destroy speed above zero. That last test refuses blocks with zero or negative
		// hardness.
		if (QuirkCheckProcedure.execute(entity, "Compress") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CompressPassive
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())
						|| (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString()
								.equals((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("CompressBlock")) && entity.m_6144_()))
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) > 0) {
			// Sneaking adds one more block to the marble already in hand
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(QuirksunchainedModItems.COMPRESS_MARBLE.get()).m_41777_();
				// A full marble stack takes no more blocks.
				if (entity.m_6144_() && _entity.m_21205_().m_41613_() >= _setstack.m_41741_())
					return;
				// The new count is the held count plus one when sneaking, else one; holding 5 and
				// sneaking gives 6.
				_setstack.m_41764_((int) ((entity.m_6144_() ? (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41613_() : 0) + 1));
				// The fresh stack carries no tag, so the type, block id and name below are
				// rewritten on every grab.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.COMPRESS_MARBLE.get()) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("CompressType", "Block");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("CompressBlock", ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString());
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("Compress Marble (" + ((ForgeRegistries.BLOCKS
						.getValue(new ResourceLocation(ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().toLowerCase(Locale.ENGLISH)))).m_49954_().getString() + ")")));
				// Removed without dropping items, so the block remains only as the marble's data.
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
				if (!entity.m_6144_() && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§1-Sneak to grab same type of block-"), true);
			}
		}
	}
}
