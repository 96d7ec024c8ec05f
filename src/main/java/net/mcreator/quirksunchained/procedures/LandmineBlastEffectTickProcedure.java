/*
 * Handles one step of the landmine dive and the blast on landing. Each call renews the landmine
 * slot's short cooldown and the blast effect, clears fall distance, shows and broadcasts the
 * falling animation, and pushes the entity downward along its look direction. Once the entity is
 * on the ground, it sets a 140-tick cooldown and removes the blast and move-used effects. It then
 * plays an explosion at the landing point and damages the living entities in a 6-block cube around
 * it, nearest first, except the caster and tamed animals the caster owns.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LandmineBlastEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These hold the position of the entity currently being damaged, so that its particles
		// appear on it rather than at the landing point.
		double exposZ = 0;
		double exposY = 0;
		double exposX = 0;
		{
			// Renewing the 6-tick cooldown on every call keeps the landmine slot locked for as
			// long as the calls continue. Only the first slot, from 1 to 4, that holds Landmine is
			// affected.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
					.equals("Landmine")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) (6), 0, false, false));
			} else {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
						.equals("Landmine")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) (6), 0, false, false));
				} else {
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
							.equals("Landmine")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) (6), 0, false, false));
					} else {
						if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
								.equals("Landmine")) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) (6), 0, false, false));
						}
					}
				}
			}
		}
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// This replaces any running animation but a landminefall still playing, so the fall
				// is not restarted on every tick.
				var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null && !(animation.getAnimation() instanceof KeyframeAnimationPlayer _playing && _playing.isActive()
						&& _playing.getData() == PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "landminefall")))) {
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "landminefall"))));
				}
			}
		}
		// Unlike the launch, this broadcast goes out on every call, with the landminefall name and
		// a true flag.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			// Tell every connected client to play the animation
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("landminefall"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Clearing fall distance on every call means the dive builds up none by the time the
		// entity lands.
		entity.f_19789_ = 0;
		// Re-adding the 5-tick blast effect here keeps it from expiring while the entity is
		// airborne. The landing branch removes it after this line has run.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LANDMINE_BLAST_EFFECT.get(), (int) (5), 0, false, false));
		// The horizontal parts come from the unit look vector, and the vertical speed is forced to
		// -2. A player looking level toward +z moves at (0, -2, 1), and pitching 60 degrees down
		// halves the horizontal part to 0.5.
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, (-2), entity.m_20154_().f_82481_));
		// The landing branch runs on the first call made while the entity touches the ground.
		if (entity.m_20096_()) {
			{
				// The 140-tick cooldown goes on the first slot, from 1 to 4, holding Landmine, and
				// takes over from the 6-tick one set at the top.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
						.equals("Landmine")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) (140), 0, false, false));
				} else {
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
							.equals("Landmine")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) (140), 0, false, false));
					} else {
						if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
								.equals("Landmine")) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) (140), 0, false, false));
						} else {
							if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
									.equals("Landmine")) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) (140), 0, false, false));
							}
						}
					}
				}
			}
			// Removing the blast effect here undoes the renewal made above, so that renewal does
			// not carry past landing. MOVE_USED is cleared alongside it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.LANDMINE_BLAST_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			// The 35 particles spread 2 blocks on x and z but not vertically, which gives a flat
			// spread at the landing height.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 35, 2, 0, 2, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			// These larger effects are raised half a block above the landing point's y.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_EXPLOSION_PARTICLE.get()), x, (y + 0.5), z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_BIG.get()), x, (y + 0.5), z, 1, 0, 0, 0, 0);
			{
				// Inflating a zero-size box at the landing point by 6 / 2d, which is 3 in each
				// direction, gives a 6x6x6 cube. The results are sorted by squared distance, so
				// nearer entities are hit first.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities other than the caster qualify. A tamable animal is
					// spared only when the caster is a living entity that owns it, so untamed
					// animals and other players' pets are still hit.
					if (entityiterator != entity && entityiterator instanceof LivingEntity) {
						if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
							// The damage is credited to the caster. The amount comes from
							// DamageReturnHeavyProcedure for this world and caster and is
							// requested again for each victim.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
									entity),
									(float) (DamageReturnHeavyProcedure.execute(world, entity)));
							// The particle origin moves to each victim, so every hit gets its own
							// burst, with 5 flame particles against the launch's 10.
							exposX = entityiterator.m_20185_();
							exposY = entityiterator.m_20186_();
							exposZ = entityiterator.m_20189_();
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123813_, exposX, exposY, exposZ, 5, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), exposX, exposY, exposZ, 5, 0, 0, 0, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get()), exposX, exposY, exposZ, 1, 0, 0, 0,
										0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
						}
					}
				}
			}
		}
	}
}
