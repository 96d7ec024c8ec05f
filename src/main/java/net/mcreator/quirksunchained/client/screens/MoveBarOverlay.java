/*
 * Draws the local player's move bar as text on the GUI each time RenderGuiEvent.Pre fires. Every
 * string and every show or hide choice comes from a procedure given the player, so this class only
 * decides where the text goes. It reads an anchor corner and a size from the player's data, scales
 * the pose, lays out rows from that anchor and restores the pose at the end.
 */
package net.mcreator.quirksunchained.client.screens;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.CooldownGuiCheck1Procedure;
import net.mcreator.quirksunchained.procedures.CooldownGuiCheck2Procedure;
import net.mcreator.quirksunchained.procedures.CooldownGuiCheck3Procedure;
import net.mcreator.quirksunchained.procedures.CooldownGuiCheck4Procedure;
import net.mcreator.quirksunchained.procedures.CooldownTrueGuiCheck1Procedure;
import net.mcreator.quirksunchained.procedures.CooldownTrueGuiCheck2Procedure;
import net.mcreator.quirksunchained.procedures.CooldownTrueGuiCheck3Procedure;
import net.mcreator.quirksunchained.procedures.CooldownTrueGuiCheck4Procedure;
import net.mcreator.quirksunchained.procedures.CopyTimeReturn2Procedure;
import net.mcreator.quirksunchained.procedures.CopyTimeReturnProcedure;
import net.mcreator.quirksunchained.procedures.OverlayGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.SlotReturn1Procedure;
import net.mcreator.quirksunchained.procedures.SlotReturn2Procedure;
import net.mcreator.quirksunchained.procedures.SlotReturn3Procedure;
import net.mcreator.quirksunchained.procedures.SlotReturn4Procedure;
import net.mcreator.quirksunchained.procedures.SpecialOverlayBottomProcedure;
import net.mcreator.quirksunchained.procedures.SpecialOverlayProcedure;
import net.mcreator.quirksunchained.procedures.SpecialOverlayTopLineProcedure;
import net.mcreator.quirksunchained.procedures.ToggleCooldownReturnProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The move bar: the four slot names with their cooldowns and, for quirks with a state, its name and
 * value. Drawn in the corner set with the GUI mover (GuiBoundDirection) at the size set there
 * (QuirksGuiSize), while the player has it on (OverlayToggle).
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class MoveBarOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// Nothing has been pushed yet, so returning here leaves the pose untouched.
		if (entity == null || !OverlayGuiCheckProcedure.execute(entity))
			return;
		// A fresh PlayerVariables stands in when the capability is absent. Only startsWith("top")
		// and endsWith("Left") are tested, and case matters: "topLeft" anchors top-left, while
		// "TopLeft" counts as a bottom corner.
		String bound = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GuiBoundDirection;
		double size = entity.getPersistentData().m_128459_("QuirksGuiSize");
		// Any size of 0 or below falls back to 1, so the bar is never drawn at zero or mirrored
		// scale.
		float scale = (float) (size > 0 ? size : 1);
		GuiGraphics gui = event.getGuiGraphics();
		gui.m_280168_().m_85836_();
		// Only x and y are scaled, and every coordinate below is in scaled units, so each point
		// lands at its coordinate times the scale on screen.
		gui.m_280168_().m_85841_(scale, scale, 1);
		// The width is divided by the scale so the 104-unit layout still ends at the right edge:
		// with w at 480 and a scale of 2, x = 240 - 104 = 136.
		int x = bound.endsWith("Left") ? 4 : (int) (w / scale) - 104;
		// For the bottom, 76 units are left, which is room for the last row at y + 60; with h at
		// 270 and a scale of 1, y = 194.
		int y = bound.startsWith("top") ? 4 : (int) (h / scale) - 76;
		// The state block uses the top row at y and a second row at y + 10, with its right-hand
		// value at x + 80.
		if (SpecialOverlayProcedure.execute(entity)) {
			gui.m_280056_(Minecraft.m_91087_().f_91062_, SpecialOverlayTopLineProcedure.execute(entity), x, y, -1, false);
			gui.m_280056_(Minecraft.m_91087_().f_91062_, SpecialOverlayBottomProcedure.execute(entity), x, y + 10, -1, false);
			gui.m_280056_(Minecraft.m_91087_().f_91062_, ToggleCooldownReturnProcedure.execute(entity), x + 80, y + 10, -1, false);
		}
		// The two copy-time strings sit on the top row at x + 80 and x + 92 whether or not the
		// state block is shown.
		gui.m_280056_(Minecraft.m_91087_().f_91062_, CopyTimeReturnProcedure.execute(entity), x + 80, y, -1, false);
		gui.m_280056_(Minecraft.m_91087_().f_91062_, CopyTimeReturn2Procedure.execute(entity), x + 92, y, -1, false);
		// Slot names run down from y + 24 in 12-unit steps: 24, 36, 48 and 60.
		gui.m_280056_(Minecraft.m_91087_().f_91062_, SlotReturn1Procedure.execute(entity), x, y + 24, -1, false);
		gui.m_280056_(Minecraft.m_91087_().f_91062_, SlotReturn2Procedure.execute(entity), x, y + 36, -1, false);
		gui.m_280056_(Minecraft.m_91087_().f_91062_, SlotReturn3Procedure.execute(entity), x, y + 48, -1, false);
		gui.m_280056_(Minecraft.m_91087_().f_91062_, SlotReturn4Procedure.execute(entity), x, y + 60, -1, false);
		// Each cooldown is drawn only when its check passes, at x + 88 on its slot's row, in
		// colour -43691 instead of the -1 used for the other text.
		if (CooldownTrueGuiCheck1Procedure.execute(entity))
			gui.m_280056_(Minecraft.m_91087_().f_91062_, CooldownGuiCheck1Procedure.execute(entity), x + 88, y + 24, -43691, false);
		if (CooldownTrueGuiCheck2Procedure.execute(entity))
			gui.m_280056_(Minecraft.m_91087_().f_91062_, CooldownGuiCheck2Procedure.execute(entity), x + 88, y + 36, -43691, false);
		if (CooldownTrueGuiCheck3Procedure.execute(entity))
			gui.m_280056_(Minecraft.m_91087_().f_91062_, CooldownGuiCheck3Procedure.execute(entity), x + 88, y + 48, -43691, false);
		if (CooldownTrueGuiCheck4Procedure.execute(entity))
			gui.m_280056_(Minecraft.m_91087_().f_91062_, CooldownGuiCheck4Procedure.execute(entity), x + 88, y + 60, -43691, false);
		// Pops the pose pushed before scaling, so the scale does not carry into the rest of the
		// GUI.
		gui.m_280168_().m_85849_();
	}
}
