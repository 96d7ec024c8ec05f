/*
 * Replaces the main-hand item with the result of a recipe lookup when the player right-clicks
 * while m_6144_() is true. This applies to a Hellflame user, or to a Copy user whose active copied
 * quirk is Hellflame. The event handler filters by hand and forwards to the shared execute, which
 * other procedures can also call without an event.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HellflameRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Skips the event when its hand is not the one returned by m_7655_(), so only one of the
		// per-hand events can trigger the replacement.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other procedures run the same logic directly by passing a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both quirk checks come first, then m_6144_(), then a recipe lookup of type f_44108_
		// using the m_21205_() item as the single input. The final instanceof binds _entity, which
		// the body uses, only after everything else has passed.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Quirk.equals("Hellflame"))
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.CopyActiveQuirk.equals("Hellflame"))
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))
				&& (entity.m_6144_() && world instanceof Level _level && _level.m_7465_()
						.m_44015_(RecipeType.f_44108_,
								new SimpleContainer(
										new ItemStack[] {(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)}),
								_level)
						.isPresent()
						&& entity instanceof LivingEntity _entity)) {
			// The same lookup is repeated to obtain the result stack. Its Level test and f_41583_
			// fallbacks cannot change the outcome, because the condition already required a Level
			// and a present recipe.
			ItemStack _setstack = (world instanceof Level _lvlSmeltResult
					? _lvlSmeltResult.m_7465_().m_44015_(RecipeType.f_44108_,
							new SimpleContainer(
									new ItemStack[] {(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)}),
							_lvlSmeltResult).map(minecraftSmeltingRecipe -> minecraftSmeltingRecipe.m_8043_(_lvlSmeltResult.m_9598_()).m_41777_())
							.orElse(ItemStack.f_41583_)
					: ItemStack.f_41583_).m_41777_();
			// Applies the held stack's m_41613_() value to the new stack before it replaces the
			// main-hand item.
			_setstack.m_41764_((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41613_());
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
	}
}
