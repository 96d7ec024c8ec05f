/*
 * Watches server chat for New Order rule commands. If the speaker has the "New Order" quirk, an
 * exact raw message of the form "New Order! <rule>" runs one of six rule procedures. Any other
 * text does nothing, and the chat event itself is left untouched.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NewOrderChatProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The raw message text is matched, and the sending player is the entity that gets the
		// rule.
		execute(event, event.getPlayer(), event.getRawText());
	}

	/**
	 * This overload lets other code run the same matching without a chat event.
	 */
	public static void execute(Entity entity, String text) {
		execute(null, entity, text);
	}

	private static void execute(@Nullable Event event, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		if (QuirkCheckProcedure.execute(entity, "New Order")) {
			// Matching is exact, including case, the exclamation mark and the single space.
			if (text.equals("New Order! Superhuman")) {
				SuperhumanProcedure.execute(entity);
			} else if (text.equals("New Order! Supersonic")) {
				SuperSonicUseProcedure.execute(entity);
			} else if (text.equals("New Order! Flight")) {
				NewOrderFlightProcedure.execute(entity);
			} else if (text.equals("New Order! Attraction")) {
				AttractionProcedure.execute(entity);
			} else if (text.equals("New Order! Air Bubble")) {
				AirBubbleRuleProcedure.execute(entity);
			} else if (text.equals("New Order! Fluid Stroll")) {
				FluidStrollRuleProcedure.execute(entity);
			}
		}
	}
}
