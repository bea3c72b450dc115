/*
 * Defines a tamable mob that targets players. Its target goals answer an attacker first and the
 * nearest Player second. Right-clicks run SpiritweakdimpleRightClickedOnEntityProcedure after the
 * base TamableAnimal handling, and createAttributes supplies its attribute builder.
 */
package net.mcreator.mobpsycho.entity;

import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.procedures.SpiritweakdimpleRightClickedOnEntityProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SpiritweakdimpleEntity extends TamableAnimal {
	/**
	 * The network-spawn constructor ignores the packet and builds the entity from the registered
	 * SPIRITWEAKDIMPLE type.
	 */
	public SpiritweakdimpleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MobpsychoModEntities.SPIRITWEAKDIMPLE.get(), world);
	}

	public SpiritweakdimpleEntity(EntityType<SpiritweakdimpleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 outranks priority 2, so striking back at whoever hurt it takes precedence
		// over hunting the nearest player.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is chosen from the level's m_5776_ flag before super runs, so whatever the
		// base interaction returns is discarded, and the procedure runs after it on every click.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		Entity entity = this;
		SpiritweakdimpleRightClickedOnEntityProcedure.execute(entity, sourceentity);
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and overrides five attributes with 0.3, 10, 0, 3 and 16; each
	 * m_22268_ call returns the builder, which is reassigned.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
