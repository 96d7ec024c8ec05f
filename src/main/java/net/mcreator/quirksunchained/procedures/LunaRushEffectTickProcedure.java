/*
 * Each call cancels the entity's horizontal motion, re-applies a short mob effect on the server,
 * swings the main hand and plays a quiet sweep sound. It then sweeps a flat ring of dust around
 * the entity and damages nearby living entities at each ring point. Particles spawn only on a
 * ServerLevel through a level-4 command, while the motion change and hit scan run on whichever
 * side calls it. The ring is rebuilt from the entity's current yaw and position on every call.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LunaRushEffectTickProcedure {
	/**
	 * Applied every time it is called. With a 5-tick duration the effect below lapses soon after
	 * calls stop.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double particleLength = 0;
		double particleStartX = 0;
		double particleStartY = 0;
		double particleStartZ = 0;
		double particleYaw = 0;
		double particlePitch = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// Amplifier 4 is level V, re-applied for 5 ticks on each call.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 4, (false), (false)));
		}
		// Cancels horizontal motion but keeps vertical speed, so the entity still falls.
		entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
		// Swings on each call, so the arm animation replays for as long as calls continue.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The server branch broadcasts to nearby players and the client branch plays only
			// locally, at volume 0.3 on both sides.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.3f, 1);
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.3f, 1, false);
			}
		}
		// The centre follows the entity's current position, and horizontal motion was just zeroed,
		// so the ring forms where it stands.
		particleStartX = entity.m_20185_();
		particleStartY = entity.m_20186_() + 1;
		particleStartZ = entity.m_20189_();
		// Yaw starts behind the entity; pitch 0 makes a flat ring 1 block above the feet.
		particleYaw = entity.m_146908_() + 180;
		particlePitch = 0;
		particleLength = 1;
		// 39 steps of −10° cover 390°, so the first 30° are swept twice.
		for (int index0 = 0; index0 < 39; index0++) {
			// Yaw drops before any point is placed, so the first spoke sits at yaw + 170. For a
			// facing yaw of 0, the spokes run from 170° down to −210°.
			particleYaw = particleYaw - 10;
			// Lengths run 1.5, 2.0, 2.5; 2.0 still passes the <= 2 check. That gives 117 points
			// per call.
			while (true) {
				if (!(particleLength <= 2))
					break;
				// Length grows before it is used, so no point lands at length 1 and the first sits
				// at 1.5.
				particleLength = particleLength + 0.5;
				// Particle x and z leave out the cos(pitch) factor that the hit centre uses. With
				// pitch fixed at 0 that factor is 1, so particles and hit boxes coincide, and
				// sin(0) = 0 keeps every point at start height.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(particleStartX + particleLength * Math.cos(Math.toRadians(particleYaw)),
											particleStartY + particleLength * Math.sin(Math.toRadians(particlePitch * (-1))),
											particleStartZ + particleLength * Math.sin(Math.toRadians(particleYaw))), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 1 0.97 0 3 ~ ~ ~ 0 0 0 0 1");
				{
					final Vec3 _center = new Vec3(particleStartX + particleLength * Math.cos(Math.toRadians(particleYaw)) * Math.cos(Math.toRadians(particlePitch)),
							particleStartY + particleLength * Math.sin(Math.toRadians(particlePitch * (-1))),
							particleStartZ + particleLength * Math.cos(Math.toRadians(particlePitch)) * Math.sin(Math.toRadians(particleYaw)));
					// The ±1 block boxes of neighbouring points overlap, so one entity can be
					// damaged several times in a single call.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTame
								&& entity instanceof LivingEntity _livEnt1 && _tamIsTame.m_21830_(_livEnt1))) {
							// Damage amount comes from ConstantReturnMediumProcedure. No knockback
							// is applied, unlike the ring.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
						}
					}
				}
			}
			// The next spoke must restart at 1.5, since otherwise the inner check fails for every
			// later spoke.
			particleLength = 1;
		}
	}
}
