// Stand-in for Minecraft's Level: its entities, a sparse map of blocks (air elsewhere), ray clips and explosions; sounds and particles are accepted and not played.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	private final boolean isClientSide;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RandomSource random = RandomSource.m_216327_();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	public RandomSource m_213780_() {
		return random;
	}

	public ResourceKey<Level> m_46472_() {
		return f_46428_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	/**
	 * Every position counts as loaded; Minecraft checks whether its chunk is loaded.
	 */
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	// entities

	public boolean m_7967_(Entity entity) {
		// Always succeeds and posts no join event; under Forge that event can refuse the entity.
		entity.setLevel(this);
		entities.put(entity.m_19879_(), entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.m_19879_(), entity);
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities.values());
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities.values()) {
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		}
		return found;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.values().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	// blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Ignores the flags and always returns true; Minecraft returns false when nothing changes and
	 * sends the updates the flags ask for.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/** BlockGetter.clip: walks the ray in small steps; the first non-air block is hit, else a miss at the end. */
	public BlockHitResult m_45547_(ClipContext context) {
		// Treats every non-air block as a full cube, ignoring the context's shape and fluid modes,
		// where Minecraft tests each block's shape.
		Vec3 delta = context.to.m_82546_(context.from);
		int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.05));
		for (int i = 0; i <= steps; i++) {
			Vec3 point = context.from.m_82549_(delta.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			if (!m_8055_(pos).m_60795_())
				return new BlockHitResult(point, pos, false);
		}
		return new BlockHitResult(context.to, BlockPos.m_274561_(context.to.f_82479_, context.to.f_82480_, context.to.f_82481_), true);
	}

	// effects that draw or sound nothing here

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** Level.explode: living entities within twice the radius take explosion damage falling off with distance as vanilla computes it; blocks are left standing. */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Vec3 center = new Vec3(x, y, z);
		if (!isClientSide) {
			double reach = radius * 2;
			DamageSource damage = new DamageSource(m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), source);
			for (LivingEntity entity : m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(reach), e -> true)) {
				// No exposure factor or knockback: blocks in between shield nothing, unlike
				// Minecraft.
				double impact = 1 - Math.sqrt(entity.m_20238_(center)) / reach;
				if (impact >= 0)
					entity.m_6469_(damage, (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			}
		}
		return new Explosion(center, radius);
	}
}
