/*
 * Runs Distant Thunder only when the entity holds a sword or an axe in either hand. Otherwise it
 * does nothing at all, not even the cooldown. When it runs, it sets a 120-tick cooldown, plays the
 * spin slash animation and a main-hand swing, and marks the move used for 10 ticks. It then plays
 * a sound at the entity and hands off to DistantThunderSlashProcedure for the slash itself.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Distant Thunder: with a blade in hand, the Sparking Sword style swings a lightning slash around
 * the entity (DistantThunderSlashProcedure) after starting the move's cooldown.
 */
public class DistantThunderProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is checked against the empty stack, so it never passes. Each of the
		// four checks reads its hand afresh.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			// Because the cooldown sits inside the blade check, a failed attempt costs nothing.
			CooldownProcedure.execute(world, entity, 120, "Distant");
			AnimationsProcedure.execute(entity, true, false, 0, 0, "spinslash");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound plays at the entity's own position, since this method takes no
					// coordinates.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:electricimpact")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:electricimpact")),
							SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The slash runs last, after the cooldown and MOVE_USED are already in place.
			DistantThunderSlashProcedure.execute(world, entity);
		}
	}
}
