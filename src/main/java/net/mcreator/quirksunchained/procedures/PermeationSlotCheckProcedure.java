/*
 * Dispatches a pressed move slot for the Permeation quirk. slotpressed is matched,
 * case-sensitively, against eleven fixed move names, and the matching move procedure runs with the
 * given world, position and entity. On a match the player variables capability records Permeation
 * as QuirkUsed and the slot name as MoveUsed, syncing after each write; an unknown name runs
 * nothing and leaves both variables unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PermeationSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
			return;
		String Move1 = "";
		String Move2 = "";
		String Move3 = "";
		String Move4 = "";
		String Move5 = "";
		String Move6 = "";
		String Move7 = "";
		String Move8 = "";
		String Move9 = "";
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String Move13 = "";
		String Move14 = "";
		String Move15 = "";
		String SelectedSlot = "";
		boolean moveUsed = false; // 플레이어가 무브를 사용했는지 추적하는 변수
		Move1 = "Blinder";
		Move2 = "Phase Rush";
		Move3 = "Menace";
		Move4 = "Phant Dive";
		Move5 = "Phant Dodge";
		Move6 = "Phant Knee";
		Move7 = "Pop Up";
		Move8 = "Peachy";
		Move9 = "Suffo Grasp";
		Move10 = "Ghost Hug";
		Move11 = "Phant World";
		SelectedSlot = slotpressed;
		// Set to true up front and reset only in the final else, so every matching branch keeps it
		// set.
		moveUsed = true; // 무브가 사용되었음을 표시
		if (SelectedSlot.equals(Move1)) {
			BlinderTouchProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			PhaseRushProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			// Menace has no procedure of its own here; it starts a charge through
			// ChargeStartProcedure with the name phantommenacekick.
			ChargeStartProcedure.execute(entity, true, 0, 4, 0, 0, "", "phantommenacekick", "", "");
		} else if (SelectedSlot.equals(Move4)) {
			PhantomDiveProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			PhantomDodgeProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move6)) {
			PhantomKneeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			PopUpBlitzProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			PeachyKeenProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			SuffocatingGraspProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			GhostlyHugProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move11)) {
			PhantomWorldProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false; // 아무 무브도 사용되지 않았을 경우
		}
		// An empty or unmatched slot name skips both capability writes.
		if (moveUsed) { // 무브가 사용된 경우에만 실행
			final String quirkName = "Permeation";
			// ifPresent skips entities without the capability, so such an entity still runs the
			// move but records nothing.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = quirkName;
				capability.syncPlayerVariables(entity);
			});
			// MoveUsed 업데이트 - 실제 선택된 슬롯 사용
			final String moveName = SelectedSlot;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = moveName;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
