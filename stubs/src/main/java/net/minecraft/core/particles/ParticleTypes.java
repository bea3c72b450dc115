// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123753_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123760_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123777_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123783_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123796_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123797_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123806_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123808_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123810_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123813_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175827_ = new SimpleParticleType(false);
}
