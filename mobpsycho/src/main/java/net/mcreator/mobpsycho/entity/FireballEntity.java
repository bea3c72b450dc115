/*
 * An AbstractArrow projectile that shows the mod's FIREBALL item and runs
 * FireballWhileProjectileFlyingTickProcedure with its level and position values on every m_8119_
 * call, then calls m_146870_ once f_36703_ is set. The static shoot method creates one for a
 * shooter, applies the given power, damage and knockback, and passes it to world.m_7967_.
 */
package net.mcreator.mobpsycho.entity;

import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.procedures.FireballWhileProjectileFlyingTickProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FireballEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet is not read; only the type from MobpsychoModEntities.FIREBALL and the level are
	 * used.
	 */
	public FireballEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MobpsychoModEntities.FIREBALL.get(), world);
	}

	public FireballEntity(EntityType<? extends FireballEntity> type, Level world) {
		super(type, world);
	}

	public FireballEntity(EntityType<? extends FireballEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		// A new ItemStack is made on each call, so a caller that changes the returned stack does
		// not affect later calls.
		return new ItemStack(MobpsychoModItems.FIREBALL.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the shared ItemStack.f_41583_ constant on every call rather than a fresh stack.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Comes after super.m_8119_() and before the f_36703_ check, so the procedure still runs
		// on the call where that flag first becomes true.
		FireballWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		if (this.f_36703_)
			this.m_146870_();
	}

	public static FireballEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		FireballEntity entityarrow = new FireballEntity(MobpsychoModEntities.FIREBALL.get(), entity, world);
		// Reads three fields of the shooter's m_20252_(1) vector, one call per field, and doubles
		// power: power 1.5 passes 3.0. The last argument is fixed at 0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		// damage and knockback are passed through unchanged from the caller.
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Every setting is applied before world.m_7967_ receives the entity, and the same instance
		// is returned so the caller can adjust it further.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
