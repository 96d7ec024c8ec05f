/*
 * Checks world content through the game host: hero, villain and student mobs fighting, Re-Destro's
 * move history, placing and drawing a loot box, wearing a costume piece, the katana dash and its
 * cooldown, and the creative tabs. Mob tests turn the player between two spawns so the mobs face
 * each other, then wait with tickUntil for a condition instead of a fixed number of ticks.
 */
package net.mcreator.quirksunchained;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.quirksunchained.block.entity.LootBoxTier3TileEntity;
import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.OverhaulEntity;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModBlocks;
import net.mcreator.quirksunchained.init.QuirksunchainedModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The jobs of hero and villain mobs, UA students, loot boxes, costumes, weapons, creative tabs. */
class WorldJobsTest extends GameTest {
	/** Lets up to 200 ticks pass, one at a time, until the condition holds; answers whether it did. */
	static boolean tickUntil(BooleanSupplier condition) {
		// The condition is tested before each tick and once more at the end, so at most 200 ticks
		// run; a condition true from the start costs no ticks.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			run("tick");
		return condition.getAsBoolean();
	}

	@Test
	void heroAndVillainFightEachOther() {
		// Turning to 180 before the first spawn and back to 0 before the second puts the two mobs
		// on opposite sides of the player.
		run("spawn quirksunchained:all_might", "look 180 0", "spawn quirksunchained:overhaul", "look 0 0");
		AllMightEntity hero = around(AllMightEntity.class).get(0);
		OverhaulEntity villain = around(OverhaulEntity.class).get(0);
		// Passes once each mob was last hurt by the other, within 200 ticks.
		assertTrue(tickUntil(() -> villain.getLastHurtByMob() == hero && hero.getLastHurtByMob() == villain));
	}

	@Test
	void reDestroPicksAStressMoveByDistance() {
		run("spawn quirksunchained:re_destro", "look 180 0", "spawn quirksunchained:criminal", "look 0 0");
		ReDestroEntity reDestro = around(ReDestroEntity.class).get(0);
		// Waits for the last state to be one of the seven Stress moves, then for a different
		// state, and checks that the earlier one moved into QuirksEntSecondLastState.
		assertTrue(tickUntil(() -> reDestro.getPersistentData().m_128461_("QuirksEntLastState").matches("Stress Slam|Revenge|Stress Balls|Pummel|StressGround|StressFist|Burden")));
		String first = reDestro.getPersistentData().m_128461_("QuirksEntLastState");
		assertTrue(tickUntil(() -> !reDestro.getPersistentData().m_128461_("QuirksEntLastState").equals(first)));
		assertEquals(first, reDestro.getPersistentData().m_128461_("QuirksEntSecondLastState"), "the move before stays in the history");
	}

	@Test
	void studentRollsAQuirkAndFightsACriminal() {
		run("spawn quirksunchained:student", "look 180 0", "spawn quirksunchained:criminal", "look 0 0");
		StudentEntity student = around(StudentEntity.class).get(0);
		// The student's quirk entry in its entity data must not be empty right after the spawn.
		assertFalse(student.m_20088_().m_135370_(StudentEntity.DATA_Quirk).isEmpty());
		CriminalEntity criminal = around(CriminalEntity.class).get(0);
		assertTrue(tickUntil(() -> student.getTarget() == criminal && criminal.getLastHurtByMob() == student));
	}

	@Test
	void lootBoxIsPlacedFromItsItemWithItsBlockEntity() {
		BlockPos pos = new BlockPos(0, 0, 1);
		try {
			// Looking 60 degrees down and using the item places the box at 0, 0, 1; the finally
			// block sets air there again, after which no block entity may remain.
			String shown = run("hold quirksunchained:loot_box_tier_3", "look 0 60", "use");
			assertTrue(shown.contains("placed quirksunchained:loot_box_tier_3 at 0 0 1"), shown);
			assertSame(QuirksunchainedModBlocks.LOOT_BOX_TIER_3.get(), host.server.overworld().getBlockState(pos).getBlock());
			assertInstanceOf(LootBoxTier3TileEntity.class, host.server.overworld().getBlockEntity(pos));
			String drawn = run("draw");
			// Drawing must show the tier 3 renderer with its texture, and the anim line for its
			// controller exactly as given.
			assertTrue(drawn.contains("[draw] LootBoxTier3TileRenderer quirksunchained:textures/block/lootboxtier3.png"), drawn);
			assertTrue(drawn.contains("[anim] quirksunchained:loot_box_tier_3 at 0 0 1 controller: 0 (loop)"), drawn);
			// Placing uses up the held item.
			assertTrue(player().getMainHandItem().isEmpty());
		} finally {
			host.server.overworld().setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
		}
		assertNull(host.server.overworld().getBlockEntity(pos));
	}

	@Test
	void costumePieceIsWornAndArmours() {
		run("hold quirksunchained:gran_torino_suit_chestplate", "use");
		assertEquals("gran_torino_suit_chestplate", ForgeRegistries.ITEMS.getKey(player().getItemBySlot(EquipmentSlot.CHEST).getItem()).getPath());
		// The chestplate alone makes m_21230_ answer 6.
		assertEquals(6, player().m_21230_());
	}

	@Test
	void katanaDashesThreeBlocksThenCoolsDown() {
		run("hold quirksunchained:basic_katana", "use", "tick");
		// The dash moves the player to z 3.5 and leaves a slash; a second use right after leaves z
		// unchanged while the cooldown holds.
		assertEquals(3.5, player().getZ(), 0.01);
		assertFalse(around(SlashEntity.class).isEmpty());
		run("use", "tick");
		assertEquals(3.5, player().getZ(), 0.01);
	}

	@Test
	void sevenCreativeTabsListTheModItems() {
		List<RegistryObject<CreativeModeTab>> tabs = List.of(QuirksunchainedModTabs.MOBS, QuirksunchainedModTabs.QUIRKS, QuirksunchainedModTabs.ARMOUR, QuirksunchainedModTabs.WEAPONS,
				QuirksunchainedModTabs.FABRIC, QuirksunchainedModTabs.TECH, QuirksunchainedModTabs.INGREDIENTS);
		// Every item listed in the seven tabs must be non-air and in this mod's namespace; a
		// failure names the tab's id.
		for (RegistryObject<CreativeModeTab> tab : tabs)
			for (ItemStack stack : tab.get().getDisplayItems())
				assertTrue(stack.getItem() != Items.AIR && ForgeRegistries.ITEMS.getKey(stack.getItem()).getNamespace().equals("quirksunchained"), tab.getId().toString());
		// The fabric tab must hold exactly 16 items whose path starts with fabric_.
		assertEquals(16, QuirksunchainedModTabs.FABRIC.get().getDisplayItems().stream().filter(s -> ForgeRegistries.ITEMS.getKey(s.getItem()).getPath().startsWith("fabric_")).count());
		String shown = run("tabs");
		// The tabs command must list the three loot boxes under the vanilla building blocks tab,
		// and the fabric tab must start with fabric_white.
		assertTrue(shown.contains("[tab] minecraft:building_blocks \"itemGroup.buildingBlocks\": quirksunchained:loot_box, quirksunchained:loot_box_tier_2, quirksunchained:loot_box_tier_3\n"), shown);
		assertTrue(shown.contains("[tab] quirksunchained:fabric \"item_group.quirksunchained.fabric\": quirksunchained:fabric_white, "), shown);
	}
}
