// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268468_ = create("in_fire");
	public static final ResourceKey<DamageType> f_268546_ = create("on_fire");
	public static final ResourceKey<DamageType> f_268631_ = create("lava");
	public static final ResourceKey<DamageType> f_268722_ = create("drown");
	public static final ResourceKey<DamageType> f_268671_ = create("fall");
	public static final ResourceKey<DamageType> f_268724_ = create("fell_out_of_world");
	public static final ResourceKey<DamageType> f_268433_ = create("generic");
	public static final ResourceKey<DamageType> f_268515_ = create("magic");
	public static final ResourceKey<DamageType> f_268526_ = create("wither");
	public static final ResourceKey<DamageType> f_268464_ = create("mob_attack");
	public static final ResourceKey<DamageType> f_268565_ = create("player_attack");
	public static final ResourceKey<DamageType> ARROW = create("arrow");
	public static final ResourceKey<DamageType> GENERIC = f_268433_;
	public static final ResourceKey<DamageType> MOB_ATTACK = f_268464_;

	/** The key of a vanilla damage type, with the type itself bound in the built-in registries. */
	private static ResourceKey<DamageType> create(String id) {
		// Binds a type at class load with the path as message id and exhaustion 0.1, whereas the
		// game's keys hold no type and its damage type registry supplies one.
		ResourceKey<DamageType> key = ResourceKey.create(Registries.f_268580_, new ResourceLocation(id));
		RegistryAccess.BUILTIN.registryOrThrow(Registries.f_268580_).register(key, new DamageType(id, 0.1F));
		return key;
	}
}
