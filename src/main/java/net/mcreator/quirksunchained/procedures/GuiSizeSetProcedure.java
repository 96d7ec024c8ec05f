/*
 * Reads the guisize text field from the screen state map, parses it as a number and stores it in
 * the entity's persistent data under QuirksGuiSize. It then echoes the value to a player in chat.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GuiSizeSetProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double size = 0;
		// Text that is not a number gives 0.
		size = new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((guistate.containsKey("textin:guisize") ? (String) guistate.get("textin:guisize") : ""));
		entity.getPersistentData().m_128347_("QuirksGuiSize", size);
		// The echo reads the stored value back and shows at most two decimals; for example, 1.256
		// shows as 1.26.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Size: " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("QuirksGuiSize")))), false);
	}
}
