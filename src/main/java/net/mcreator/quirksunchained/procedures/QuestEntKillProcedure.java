/*
 * Counts quest kills: on each living death, the killer's Quests stack from player variables is
 * checked against the dead entity, and a match raises QuestKillAmount. QuestStartProcedure writes
 * the keys read here. Once the count reaches TargetAmount, the quest name is set to "None", which
 * makes later kills return early, and the XP reward goes to XpAddProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class QuestEntKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The killer is the damage source's m_7639_ entity; deaths without one stop at the
			// null check in execute.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The defaults stay if any early return fires. questData is only read for quest keys,
		// while the count is written on the live Quests stack.
		ItemStack questData = ItemStack.f_41583_;
		double questKillAmount = 0;
		double questTargetAmount = 0;
		// An empty Quests stack means no quest was ever started, so the kill is ignored.
		if (!(((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quests).m_41720_() == ItemStack.f_41583_.m_41720_())) {
			questData = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quests.m_41777_();
			if ((questData.m_41784_().m_128461_("QuestName")).equals("None")) {
				return;
			}
			// the kill counts when the entity matches the quest's registry name, tag or UUID
			if ((questData.m_41784_().m_128461_("TargetRegistry")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())
					|| (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(questData.m_41784_().m_128461_("TargetTag").toLowerCase(java.util.Locale.ENGLISH)))))
					|| (questData.m_41784_().m_128461_("TargetUUID")).equals(entity.m_20149_())) {
				// With QuirkKill set, the killer's QuirkUsed must equal it exactly; with "None",
				// any quirk counts. Target keys not written by the current quest remain from an
				// earlier one, so they still take part in the match above.
				if (!(questData.m_41784_().m_128461_("QuirkKill")).equals("None")) {
					if (!((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed.equals(questData.m_41784_().m_128461_("QuirkKill"))))
						return;
				} else {
					if (!(questData.m_41784_().m_128461_("QuirkKill")).equals("None")) {
						return;
					}
				}
			} else {
				return;
			}
		} else {
			return;
		}
		questTargetAmount = questData.m_41784_().m_128459_("TargetAmount");
		{
			QuirksunchainedModVariables.PlayerVariables _vars = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
			// Adds one to the stored count; e.g. with TargetAmount 5 from the Hard Headed quest,
			// the fifth matching kill stores 5.0.
			_vars.Quests.m_41784_().m_128347_("QuestKillAmount", ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quests.m_41784_().m_128459_("QuestKillAmount")) + 1);
		}
		// The doubles are concatenated as text, so the message reads like "Target Killed 3.0/5.0".
		if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Target Killed " + ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quests
					.m_41784_().m_128459_("QuestKillAmount")) + "/" + questTargetAmount)), false);
		// Uses >= so a count already past the target still completes. Resetting QuestName here is
		// what stops further counting, since the first check returns on "None".
		if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quests.m_41784_().m_128459_("QuestKillAmount")) >= questTargetAmount) {
			{
				QuirksunchainedModVariables.PlayerVariables _vars = (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()));
				_vars.Quests.m_41784_().m_128359_("QuestName", "None");
			}
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Quest Over"), false);
			// XpReward is read from questData, which holds the values present before this kill.
			XpAddProcedure.execute(world, x, y, z, sourceentity, questData.m_41784_().m_128459_("XpReward"));
		}
	}
}
