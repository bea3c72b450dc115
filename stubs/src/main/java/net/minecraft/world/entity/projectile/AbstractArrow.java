// Stand-in for Minecraft's AbstractArrow: moves by its delta movement and hits the first living entity whose box it crosses (hurting it by its damage), or a non-air block (then it is in the ground).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;
	private byte pierceLevel;
	private boolean critArrow;
	private int life;
	private final Set<Integer> piercedIds = new HashSet<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public void m_36762_(boolean critArrow) {
		this.critArrow = critArrow;
	}

	/**
	 * Flies straight at a fixed speed with no gravity or drag, and life counts only in flight, so
	 * a grounded arrow stays; Minecraft's arrows fall and slow, and despawn after 1200 ticks in
	 * the ground.
	 */
	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_ || m_213877_())
			return;
		if (++life > 1200) {
			m_146870_();
			return;
		}
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25));
		for (int i = 1; i <= steps && !f_36703_ && !m_213877_(); i++) {
			Vec3 point = from.m_82549_(motion.m_82490_((double) i / steps));
			AABB box = new AABB(point.f_82479_ - 0.25, point.f_82480_ - 0.25, point.f_82481_ - 0.25, point.f_82479_ + 0.25, point.f_82480_ + 0.25, point.f_82481_ + 0.25);
			LivingEntity hit = m_9236_().m_6443_(LivingEntity.class, box, e -> e != m_19749_() && e.m_6084_() && !piercedIds.contains(e.m_19879_())).stream().findFirst().orElse(null);
			if (hit != null) {
				m_6034_(point.f_82479_, point.f_82480_, point.f_82481_);
				piercedIds.add(hit.m_19879_());
				m_5790_(new EntityHitResult(hit));
				if (piercedIds.size() > pierceLevel && !m_213877_())
					m_146870_();
				return;
			}
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			if (!m_9236_().m_8055_(pos).m_60795_()) {
				m_6034_(point.f_82479_, point.f_82480_, point.f_82481_);
				m_8060_(new BlockHitResult(point, pos, false));
				return;
			}
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
	}

	/** AbstractArrow.onHitEntity: hurts the entity by its damage times its speed, as an arrow from its owner, and knocks it back. */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		// No random critical bonus is added although critArrow is stored, unlike Minecraft.
		float damage = (float) Math.ceil(m_20184_().m_82553_() * baseDamage);
		Entity owner = m_19749_();
		target.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), this, owner == null ? this : owner), damage);
		if (knockback > 0) {
			Vec3 push = m_20184_().m_82541_().m_82490_(knockback * 0.6);
			target.m_20256_(target.m_20184_().m_82549_(new Vec3(push.f_82479_, 0.1, push.f_82481_)));
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		f_36703_ = true;
		m_20256_(Vec3.f_82478_);
	}
}
