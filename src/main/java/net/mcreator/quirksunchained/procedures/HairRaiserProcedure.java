/*
 * Reads the main hand and picks one of three cases. A hair sword in hand switches the sword off,
 * an empty hand switches it on, and any other item shows an error and stops. Only the first two
 * cases reach the sweep sound at the end, because the third returns early.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Hair Raiser toggle: hardens the hair into a hair sword in the empty main hand, or takes the
 * hair swords back when one is held. A hand holding anything else is left alone.
 */
public class HairRaiserProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == QuirksunchainedModItems.HAIR_SWORD.get()) {
			// Every hair sword in the inventory goes back into the hair, not only the one in hand.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(QuirksunchainedModItems.HAIR_SWORD.get());
				// The match is by item alone, so hair swords anywhere in the player's inventory
				// are removed; -1 puts no limit on the count.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), -1, _player.f_36095_.m_39730_());
			} else if (entity instanceof LivingEntity _entity) {
				// A non-player living entity only has its main hand cleared.
				_entity.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76Hair Sword: Off"), true);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41619_()) {
			if (entity instanceof LivingEntity _entity) {
				// A fresh stack holding exactly one hair sword.
				ItemStack _setstack = new ItemStack(QuirksunchainedModItems.HAIR_SWORD.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// Marks the player's inventory as changed after the hand slot is set.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76Hair Sword: On"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76-Main hand must be empty-"), true);
			// Returning here skips the sweep sound, so the refusal gives only the message.
			return;
		}
		{
			Level _level = entity.m_9236_();
			// The sweep plays at pitch 1.5 whether the sword was switched on or off.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1.5f);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundSource.NEUTRAL, 1, 1.5f, false);
			}
		}
	}
}
