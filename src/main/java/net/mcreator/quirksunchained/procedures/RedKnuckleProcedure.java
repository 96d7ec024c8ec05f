/*
 * Runs the Red Knuckle move in two branches chosen by entity.m_20096_(). When that is false, the
 * entity's motion becomes a straight -0.7 on y, and RED_KNUCKLE_EFFECT and MOVE_USED are added
 * with duration -1. When it is true, the call sets 110-tick slot cooldowns and plays the
 * "redknuckle" animation, locally and by packet. It also adds MobEffects.f_19597_, plays an
 * explosion sound, hits and throws nearby living entities, and spawns a short-lived POOF entity
 * whose texture follows the Steel quirk. Slot names and quirk strings come from the
 * player-variables capability, with a fresh PlayerVariables used when it is absent.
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
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class RedKnuckleProcedure {
	/**
	 * x, y and z place the sound and act as the knockback origin. The hit box and the POOF spawn
	 * use the entity's own coordinates instead, so the two differ if a caller passes another
	 * point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_()) {
			// Slots are tested from Slot1 to Slot4, and only the first one holding "Red Knuckle"
			// gets the 110-tick cooldown; later matches are ignored.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Red Knuckle")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Red Knuckle")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Red Knuckle")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Red Knuckle")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
			}
			// A separate chain that compares against "Steel Knuckl" exactly as written. Because it
			// is a new if, a loadout with both names in different slots gets two cooldowns.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Steel Knuckl")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Steel Knuckl")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Steel Knuckl")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Steel Knuckl")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Client half: the animation plays on the caster's "player_animation" layer, and is
			// skipped when that lookup returns null.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "redknuckle"))));
				}
			}
			// Server half: the same animation goes out by name, with the caster's m_19879_ id, to
			// each connection that passes both checks, under the list's monitor.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Send the animation to every remote client connection
				List<Connection> serverPlayers = _level.m_7654_().m_129919_().m_184193_();

				synchronized (serverPlayers) {
					Iterator<Connection> iterator = serverPlayers.iterator();
					while (iterator.hasNext()) {
						Connection next = iterator.next();

						if (!next.m_129537_() && next.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("redknuckle"), entity.m_19879_(), true), next,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The effect lasts 10 ticks at amplifier 4, which is level 5, with both flags false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
			// The server plays the sound with a null player, so no one is excluded from it. The
			// client plays it only locally through m_7785_. The pitch is drawn fresh each call
			// from 0.9 to 1.1, at volume 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// Takes every entity (the predicate accepts all) in the zero-size box at the
				// caster's position grown by 3.0. They are sorted by m_20238_ to that centre,
				// which only sets the order in which hits land.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Excluded are the caster itself, non-living entities, tamable animals for
					// which m_21830_ is true with the caster, and any type in the quirks_ent_tag
					// tag.
					if (entityiterator != entity) {
						if ((entityiterator instanceof LivingEntity) && !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
								&& _tamIsTamedBy.m_21830_(_livEnt))) {
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								// The damage type is looked up in the world's registry with the
								// caster as the source entity. The amount is whatever
								// DamageReturnMediumProcedure returns for this world and caster.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity), (float) DamageReturnMediumProcedure.execute(world, entity));
								// Motion points away from (x, z) and grows with distance, with a
								// fixed 0.5 on y. For a target 2 blocks east of x, (x - ex) is -2,
								// and -2 × -1.1 gives 2.2 eastward. At 1 block east it gives 1.1.
								entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) * (-1.1), 0.5, (z - entityiterator.m_20189_()) * (-1.1)));
							}
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The anonymous object only wraps creation so it can be used as an expression. The
				// entity is created through m_262451_ at the caster's block position and may come
				// back null, which the check below handles.
				Entity entityToSpawn = new Object() {
					public Entity getEntity() {
						BlockPos pos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						EntityType<?> _entityToSpawn = QuirksunchainedModEntities.POOF.get();
						Entity entityToSpawn = _entityToSpawn.m_262451_(_level, null, null, pos, MobSpawnType.MOB_SUMMONED, false, false);
						return entityToSpawn;
					}
				}.getEntity();
				if (entityToSpawn != null) {
					// The spawned entity gets its own random facing, a random float times 360,
					// which is separate from the yaw data set below.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// ENT_DESPAWN_EFFECT is added for 20 ticks.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					// The synced data is set to the caster's m_146908_ cut to an int (123.7
					// becomes 123), a pitch of 0 and a scale of 2.
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) ((entity.m_146908_())));
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (2));
					if (entityToSpawn instanceof PoofEntity animatable)
						animatable.setAnimation("poofgroundfast");
					// && binds tighter than ||, so this reads: Quirk is "Steel", or Quirk is
					// "Copy" and CopyActiveQuirk is "Steel". Any other combination falls to
					// hardenpoof.
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel"))
							|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))
									&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
						// Within the Steel case, m_6060_ being true picks steelfirepoof; otherwise
						// steelpoof is used.
						if (entity.m_6060_()) {
							if (entityToSpawn instanceof PoofEntity animatable)
								animatable.setTexture("steelfirepoof");
						} else {
							if (entityToSpawn instanceof PoofEntity animatable)
								animatable.setTexture("steelpoof");
						}
					} else {
						if (entityToSpawn instanceof PoofEntity animatable)
							animatable.setTexture("hardenpoof");
					}
					// The entity is added only after its data, animation, texture and effect are
					// set, so it enters the level already configured.
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// The motion is set to 0 horizontally and -0.7 vertically, whatever it was before.
			entity.m_20256_(new Vec3(0, (-0.7), 0));
			// Unlike the 10- and 20-tick effects elsewhere, both effects here use duration -1 in
			// place of a tick count, and are only added where m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_KNUCKLE_EFFECT.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		}
	}
}
