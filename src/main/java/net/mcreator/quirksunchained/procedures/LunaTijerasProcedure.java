/*
 * Grabs a nearby target for Tijeras. It searches a box in front of the caster, takes the nearest
 * entity that passes the filters, and if one is found sets a 120-tick cooldown, plays the
 * animation, swing and sound, and makes the caster ride it with a 15-tick effect. With no target
 * it only shows a red action-bar message, and no cooldown is spent.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Tijeras move. The caster grabs the nearest target in front by riding it; when TIJERAS ends,
 * TijerasEndProcedure slams the ridden target and throws the caster off.
 */
public class LunaTijerasProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		{
			// The search centre sits 2 blocks ahead along the look direction's x and z and 1 block
			// above the caster's feet; vertical look is ignored.
			final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * 2, y + 1, z + entity.m_20154_().f_82481_ * 2);
			// The box extends half of ScalingHitboxProcedure's value in every direction from the
			// centre; sorting by squared distance to the centre makes the first match the nearest.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 1, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A target must not be the caster, must be living, must not be tamed by the
				// caster, and must not be tagged quirksunchained:quirks_ent_tag.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					target = entityiterator;
					break;
				}
			}
		}
		if (target != null) {
			// The cooldown is only spent once a target is found.
			CooldownProcedure.execute(world, entity, 120, "Tijeras");
			AnimationsProcedure.execute(entity, false, false, 0, 0, "tijeras");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// TijerasEndProcedure reads the ridden target as the vehicle, so the ride must start
			// before the effect can end.
			entity.m_20329_(target);
			// Both effects last 15 ticks, and the ride started above must already be in place when
			// TIJERAS ends.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.TIJERAS.get(), 15, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		} else {
			// Only a player on the server gets the message, shown in the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74-No target in reach-"), true);
		}
	}
}
