/*
 * Runs a sword attack around the point (x, y, z) when the item from m_21205_ is a SwordItem, and a
 * second SwordItem check on m_21206_ picks the dual animation and adds a second slash. In the
 * sword case it first starts an animation: locally when m_5776_ is true, otherwise by a message to
 * each open connection. It then doubles the entity's m_20154_ vector, emits flame particles, and
 * gives every qualifying living entity nearby a hit, sounds and SlashEntity spawns. Without a
 * sword, it only passes UNKOWING_FIRE_EFFECT to m_21195_.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class UnkowingFireEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities fall back to ItemStack.f_41583_, so they take the final else branch.
		// For living ones, this SwordItem test on m_21205_ decides between the whole attack and
		// the single m_21195_ call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
				// m_5776_ splits the paths: when it is true the local animation call runs, and
				// when it is false a ServerLevel sends the same animation name and the m_19879_ id
				// as a message.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "unknowingfiredual", (boolean) true);
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
						// The loop holds the list's monitor, so code synchronizing on the same
						// list cannot change it mid-iteration. Only connections with m_129537_
						// false and m_129536_ true receive the message.
						synchronized (_connections) {
							Iterator<Connection> _iterator = _connections.iterator();
							while (_iterator.hasNext()) {
								Connection _connection = _iterator.next();
								if (!_connection.m_129537_() && _connection.m_129536_())
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("unknowingfiredual"), entity.m_19879_(), (boolean) true),
											_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else {
				// This is the same flow as the dual branch with the "unknowingfire" name, used
				// when only the m_21205_ item is a SwordItem.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "unknowingfire", (boolean) true);
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							Iterator<Connection> _iterator = _connections.iterator();
							while (_iterator.hasNext()) {
								Connection _connection = _iterator.next();
								if (!_connection.m_129537_() && _connection.m_129536_())
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("unknowingfire"), entity.m_19879_(), (boolean) true),
											_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			entity.f_19789_ = (float) 0;
			// Each component of m_20154_ is doubled before going to m_20256_, e.g. (0.3, -0.1,
			// 0.9) becomes (0.6, -0.2, 1.8).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2.0), entity.m_20154_().f_82480_ * 2.0, entity.m_20154_().f_82481_ * 2.0));
			// Particles go out only through a ServerLevel, with the arguments 5, 0, 0, 0, 0.1, at
			// (x, y, z) rather than at the entity's position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_SWORD_FLAME.get()), x, y, z, 5, 0, 0, 0, 0.1);
			{
				Vec3 _center = new Vec3(x, y, z);
				// A zero-size box at (x, y, z) is widened by m_82400_(2.0), and results are sorted
				// ascending by m_20238_ to the centre, so nearer entities are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target must not be entity, must be a LivingEntity, must not be a
					// TamableAnimal for which m_21830_(entity) is true, and must not have a type
					// in quirksunchained:quirks_ent_tag. Everything below repeats per target, so
					// three targets give three damage calls, six sounds and at least three
					// slashes.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
							&& (!(((entityiterator instanceof TamableAnimal _tamIsTamedBy) && (entity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.m_21830_(_livEnt) : false))
									&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
						// UNKOWING_FIRE_EFFECT is passed to m_21195_ again for every later target,
						// not just the first.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(QuirksunchainedModMobEffects.UNKOWING_FIRE_EFFECT.get());
						// Damage has type DamageTypes.f_268464_ with entity as source, and its
						// amount comes from DamageReturnHeavyProcedure.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnHeavyProcedure.execute(world, entity));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						// Off the client, m_5594_ takes a null first argument; on the client,
						// m_7785_ plays the sound. The pitch is drawn anew through Mth.m_216263_
						// between 0.9 and 1.1.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
										SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.5f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
										SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							// The slash is placed 1.5 above the entity's y, turned into a block
							// position by BlockPos.m_274561_.
							Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null,
									BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								// A random float times 360 goes to m_146922_, while DATA_yaw gets
								// entity.m_146908_() truncated toward zero: 37.8 gives 37, and
								// -37.8 gives -37.
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								// The MobEffectInstance arguments are a 15 tick duration,
								// amplifier 0, and false for the ambient and visible flags.
								if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
								if (entityinstance instanceof SlashEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
								if (entityinstance instanceof SlashEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) 90);
								if (entityinstance instanceof SlashEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) 1);
								if (entityinstance instanceof SlashEntity)
									((SlashEntity) entityinstance).setAnimation("slashsidetilt");
								if (entityinstance instanceof SlashEntity animatable)
									animatable.setTexture(SlashColourSetProcedure.execute(entity));
								// m_7967_ receives the instance only after its data, animation and
								// texture are set and after m_20329_ and m_8127_ run with entity.
								entityinstance.m_20329_(entity);
								entityinstance.m_8127_();
								_serverLevel.m_7967_(entityinstance);
							}
						}
						// A second slash, using "slashsidelefttilt" and
						// SlashColourSetOffhandProcedure's texture, spawns only when the m_21206_
						// item is also a SwordItem.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null,
										BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
									if (entityinstance instanceof SlashEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
									if (entityinstance instanceof SlashEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) 90);
									if (entityinstance instanceof SlashEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) 1);
									if (entityinstance instanceof SlashEntity)
										((SlashEntity) entityinstance).setAnimation("slashsidelefttilt");
									if (entityinstance instanceof SlashEntity animatable)
										animatable.setTexture(SlashColourSetOffhandProcedure.execute(entity));
									entityinstance.m_20329_(entity);
									entityinstance.m_8127_();
									_serverLevel.m_7967_(entityinstance);
								}
							}
						}
						// STOP_EFFECT lasts 5 ticks and is reapplied once per target.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
					}
				}
			}
		} else {
			// This branch is reached when the m_21205_ item is not a SwordItem, which includes
			// every non-living entity.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.UNKOWING_FIRE_EFFECT.get());
		}
	}
}
