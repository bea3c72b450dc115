// Stand-in for Minecraft's TamableAnimal: tame state and owner, whom it does not attack.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;


public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private LivingEntity owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	public void m_21828_(Player player) {
		m_7105_(true);
		owner = player;
	}

	public LivingEntity m_269323_() {
		return owner;
	}

	/** TamableAnimal.canAttack: never its owner (the same player, also after a respawn). */
	@Override
	public boolean m_6779_(LivingEntity target) {
		return (owner == null || owner.m_19879_() != target.m_19879_()) && super.m_6779_(target);
	}
}
