// Stand-in for Minecraft's ServerLevel: the server side's level; it ticks its entities and sends particles to the client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/** ServerLevel.sendParticles: the client's particle engine makes count particles (one moving by the spread times the speed when count is 0). */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Minecraft client = Minecraft.m_91087_();
		for (int i = 0; i < Math.max(count, 1); i++)
			client.f_91061_.m_107370_(particle, client.f_91073_, x, y, z, dx * speed, dy * speed, dz * speed);
		return count;
	}

	public void tick() {
		for (Entity entity : getAllEntities()) {
			if (!entity.m_213877_())
				entity.m_8119_();
		}
	}
}
