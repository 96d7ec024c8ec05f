// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla particle types the mod names, registered under their ids. */
public class ParticleTypes {
	public static final SimpleParticleType FLAME = simple("flame");
	public static final SimpleParticleType f_123744_ = FLAME;
	public static final SimpleParticleType FLASH = simple("flash");
	public static final SimpleParticleType f_123747_ = FLASH;
	public static final SimpleParticleType LARGE_SMOKE = simple("large_smoke");
	public static final SimpleParticleType f_123755_ = LARGE_SMOKE;
	public static final SimpleParticleType POOF = simple("poof");
	public static final SimpleParticleType f_123759_ = POOF;
	public static final SimpleParticleType SMOKE = simple("smoke");
	public static final SimpleParticleType f_123762_ = SMOKE;
	public static final SimpleParticleType SPLASH = simple("splash");
	public static final SimpleParticleType f_123769_ = SPLASH;
	public static final SimpleParticleType ASH = simple("ash");
	public static final SimpleParticleType f_123783_ = ASH;
	public static final ParticleType<BlockParticleOption> BLOCK = register("block", new ParticleType<BlockParticleOption>(false) {
	});
	public static final ParticleType<BlockParticleOption> f_123794_ = BLOCK;
	public static final SimpleParticleType CLOUD = simple("cloud");
	public static final SimpleParticleType f_123796_ = CLOUD;
	public static final SimpleParticleType EXPLOSION = simple("explosion");
	public static final SimpleParticleType f_123813_ = EXPLOSION;
	public static final SimpleParticleType SNOWFLAKE = simple("snowflake");
	public static final SimpleParticleType f_175821_ = SNOWFLAKE;
	public static final SimpleParticleType SCRAPE = simple("scrape");

	private static SimpleParticleType simple(String id) {
		return register(id, new SimpleParticleType(false));
	}

	/**
	 * Registers into Forge's particle registry as each field initializes; Minecraft puts its own
	 * types in its built-in registry, and they also carry a deserializer and codec, which these
	 * lack.
	 */
	private static <T extends ParticleType<?>> T register(String id, T type) {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", id), type);
		return type;
	}
}
