/*
 * Runs one tick of a fire grab on the entity passed in, which is the held target; its persistent
 * "teli" string names the grabber. Nearby entities whose display name matches are checked for the
 * FIREGRAB effect. If that effect is gone, the grab strings are cleared. Otherwise the target is
 * moved to the block the grabber looks at, stopped, set burning and hurt by the grabber's
 * psychicstrength times psychicoutput divided by 1.5. A target that carries AURA resists instead,
 * and can lose AURA when its own power falls short. Player grabbers need at least 3 psychicenergy,
 * and they are also handed to a non-animal Mob target.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FiregrabtickProcedure {
    /**
     * Does nothing for a null entity. The world must be able to list entities, and in the damage
     * paths it must also give access to the damage-type registry.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) {
            return;
        }
        // Length of the grabber's sight ray in blocks. The target is placed at whatever collider
        // block that ray reaches first within this length.
        double raytrace_distance = 5;
        boolean entity_found = false;
        {
            // Builds a zero-size box at the target's position and grows it by 50 on each side,
            // giving a 100-block cube to search. The matches are sorted by squared distance,
            // nearest first, so a closer grabber with the matching name acts before a farther one.
            // The loop never stops at the first match, so every entity with that name acts in
            // turn.
            Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            List<Entity> _entfound = world
                    .m_6443_(
                            Entity.class,
                            new AABB(_center, _center).m_82400_(50),
                            e -> true)
                    .stream()
                    .sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
                    .toList();
            for (Entity entityiterator : _entfound) {
                // Pairing works by display-name text compared with the stored "teli" string, not
                // by entity identity. Two entities with the same name would both pass this check.
                if (entityiterator.m_5446_().getString()
                        .equals(entity.getPersistentData().m_128461_("teli"))) {
                    // The grab lasts only while the named entity carries FIREGRAB. Without it,
                    // control falls to the else branch at the end, which releases the target.
                    if (entityiterator instanceof LivingEntity _livEnt5 && _livEnt5
                            .m_21023_(MobpsychoModMobEffects.FIREGRAB.get())) {
                        if (entityiterator instanceof Player) {
                            // A player grabber must hold at least 3 psychicenergy to pull, hurt or
                            // strip a target. This method reads the value but never lowers it.
                            if (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new MobpsychoModVariables.PlayerVariables())
                                    .psychicenergy >= 3) {
                                // A target with AURA is not pulled or hurt on this pass. Instead,
                                // the code only tests whether its AURA breaks.
                                if (entity instanceof LivingEntity _livEnt7 && _livEnt7
                                        .m_21023_(MobpsychoModMobEffects.AURA.get())) {
                                    if (entity instanceof Player) {
                                        // Power on each side is psychicstrength × psychicoutput,
                                        // with the target's side divided by 1.5. For example, a
                                        // target at 6×3 = 18 gives 12 after the division, and a
                                        // grabber at 4×3 = 12 meets it, since 12 ≤ 12. The
                                        // target's AURA is then removed, so a later pass can pull
                                        // it.
                                        if (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new MobpsychoModVariables.PlayerVariables())
                                                .psychicstrength
                                                * entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                        null)
                                                        .orElse(new MobpsychoModVariables.PlayerVariables())
                                                        .psychicoutput
                                                / 1.5 <= entityiterator
                                                        .getCapability(
                                                                MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new MobpsychoModVariables.PlayerVariables())
                                                        .psychicstrength
                                                        * entityiterator
                                                                .getCapability(
                                                                        MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                        null)
                                                                .orElse(new MobpsychoModVariables.PlayerVariables())
                                                                .psychicoutput) {
                                            if (entity instanceof LivingEntity _entity)
                                                _entity.m_21195_(MobpsychoModMobEffects.AURA.get());
                                        }
                                    } else {
                                        // A non-player target reacts only while it has PSYCHICPOT.
                                        // The amplifier of its N effect, or 0 when it has no N,
                                        // serves as its power.
                                        if (entity instanceof LivingEntity _livEnt20
                                                && _livEnt20.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())) {
                                            // A grabber at 4×3/1.5 = 8 against an N amplifier of 5
                                            // gives 8 ≥ 5. The target then trades AURA for AURA_2,
                                            // which lasts 50 ticks at amplifier 1. AURA_2 is added
                                            // only when the level is not client side, while AURA
                                            // is removed either way.
                                            if (entityiterator
                                                    .getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                    .orElse(new MobpsychoModVariables.PlayerVariables())
                                                    .psychicstrength
                                                    * entityiterator
                                                            .getCapability(
                                                                    MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                    null)
                                                            .orElse(new MobpsychoModVariables.PlayerVariables())
                                                            .psychicoutput
                                                    / 1.5 >= (entity instanceof LivingEntity _livEnt
                                                            && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())
                                                                    ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get())
                                                                            .m_19564_()
                                                                    : 0)) {
                                                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                                    _entity.m_7292_(new MobEffectInstance(
                                                            MobpsychoModMobEffects.AURA_2.get(), 50, 1, false, false));
                                                if (entity instanceof LivingEntity _entity)
                                                    _entity.m_21195_(MobpsychoModMobEffects.AURA.get());
                                            }
                                        }
                                    }
                                } else {
                                    {
                                        // The target goes to the block the grabber's eyes look at.
                                        // The ray runs from the eye position along the view vector
                                        // scaled to 5 blocks, stops at the first collider block
                                        // and ignores fluids. The hit's block position supplies
                                        // integer x, y and z, so the target lands on the block's
                                        // corner, not its centre. The ray is cast again for each
                                        // coordinate, and all three casts use the same inputs.
                                        Entity _ent = entity;
                                        _ent.m_6021_((entityiterator.m_9236_().m_45547_(new ClipContext(
                                                entityiterator.m_20299_(1f),
                                                entityiterator.m_20299_(1f).m_82549_(
                                                        entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                ClipContext.Block.COLLIDER,
                                                ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123341_()),
                                                (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                        entityiterator.m_20299_(1f),
                                                        entityiterator.m_20299_(1f).m_82549_(
                                                                entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                        ClipContext.Block.COLLIDER,
                                                        ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123342_()),
                                                (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                        entityiterator.m_20299_(1f),
                                                        entityiterator.m_20299_(1f).m_82549_(
                                                                entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                        ClipContext.Block.COLLIDER,
                                                        ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123343_()));
                                        // A ServerPlayer target is also moved through its f_8906_
                                        // field to the same block corner. It keeps its own yaw and
                                        // pitch, so its view direction does not change.
                                        if (_ent instanceof ServerPlayer _serverPlayer)
                                            _serverPlayer.f_8906_.m_9774_(
                                                    (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                            entityiterator.m_20299_(1f),
                                                            entityiterator.m_20299_(1f).m_82549_(
                                                                    entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                            ClipContext.Block.COLLIDER,
                                                            ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123341_()),
                                                    (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                            entityiterator.m_20299_(1f),
                                                            entityiterator.m_20299_(1f).m_82549_(
                                                                    entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                            ClipContext.Block.COLLIDER,
                                                            ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123342_()),
                                                    (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                            entityiterator.m_20299_(1f),
                                                            entityiterator.m_20299_(1f).m_82549_(
                                                                    entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                            ClipContext.Block.COLLIDER,
                                                            ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123343_()),
                                                    _ent.m_146908_(), _ent.m_146909_());
                                    }
                                    // Velocity is zeroed after the move so the target keeps no
                                    // motion it had before being placed.
                                    entity.m_20256_(new Vec3(0, 0, 0));
                                    // Adds a vanilla effect for 5 ticks at amplifier 1, on the
                                    // server side only. The effect is applied again each time this
                                    // path runs.
                                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
                                    // Sets the target burning with an argument of 3 on every pass
                                    // through this path.
                                    entity.m_20254_(3);
                                    // The damage is handed to MobpsychoMod.queueServerWork with 1,
                                    // not dealt inline. The lambda reads the grabber's capability
                                    // when it runs, so strength 4 and output 3 give 4×3/1.5 = 8
                                    // damage. The damage type is looked up in the world's
                                    // registry.
                                    MobpsychoMod.queueServerWork(1, () -> entity.m_6469_(
                                            new DamageSource(world.m_9598_()
                                                    .m_175515_(Registries.f_268580_)
                                                    .m_246971_(DamageTypes.f_268468_)),
                                            (float) (entityiterator
                                                    .getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                            null)
                                                    .orElse(new MobpsychoModVariables.PlayerVariables())
                                                    .psychicstrength
                                                    * entityiterator.getCapability(
                                                            MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                            .orElse(new MobpsychoModVariables.PlayerVariables())
                                                            .psychicoutput
                                                    / 1.5)));
                                }
                            }
                            // This runs for every player grabber, whatever its energy. A target
                            // that is a Mob but not an Animal gets the grabber passed to its
                            // m_6710_ on each pass.
                            if (!(entity instanceof Animal)) {
                                if (entity instanceof Mob _entity) {
                                    if (entityiterator instanceof LivingEntity _ent)
                                        _entity.m_6710_(_ent);
                                }
                            }
                        } else {
                            // A non-player grabber acts only while it has PSYCHICPOT. When it has
                            // no player capability, its strength and output come from a freshly
                            // made PlayerVariables.
                            if (entityiterator instanceof LivingEntity _livEnt26 && _livEnt26
                                    .m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())) {
                                if (entity instanceof LivingEntity _livEnt27 && _livEnt27
                                        .m_21023_(MobpsychoModMobEffects.AURA.get())) {
                                    // Here the target's N amplifier counts double against the
                                    // grabber's full strength × output, with no division by 1.5.
                                    // For example, amplifier 6 gives 12, which meets a grabber at
                                    // 4×3 = 12 and removes AURA. With no N effect the left side is
                                    // 0.
                                    if ((entity instanceof LivingEntity _livEnt
                                            && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())
                                                    ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
                                                    : 0) * 2 >= entityiterator
                                                            .getCapability(
                                                                    MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                    null)
                                                            .orElse(new MobpsychoModVariables.PlayerVariables())
                                                            .psychicstrength
                                                            * entityiterator
                                                                    .getCapability(
                                                                            MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                            null)
                                                                    .orElse(new MobpsychoModVariables.PlayerVariables())
                                                                    .psychicoutput) {
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_21195_(MobpsychoModMobEffects.AURA.get());
                                    }
                                } else {
                                    {
                                        // This is the same pull to the block corner as in the
                                        // player branch, using the same 5-block ray from this
                                        // grabber's eyes.
                                        Entity _ent = entity;
                                        _ent.m_6021_((entityiterator.m_9236_().m_45547_(new ClipContext(
                                                entityiterator.m_20299_(1f),
                                                entityiterator.m_20299_(1f).m_82549_(
                                                        entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                ClipContext.Block.COLLIDER,
                                                ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123341_()),
                                                (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                        entityiterator.m_20299_(1f),
                                                        entityiterator.m_20299_(1f).m_82549_(
                                                                entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                        ClipContext.Block.COLLIDER,
                                                        ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123342_()),
                                                (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                        entityiterator.m_20299_(1f),
                                                        entityiterator.m_20299_(1f).m_82549_(
                                                                entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                        ClipContext.Block.COLLIDER,
                                                        ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123343_()));
                                        if (_ent instanceof ServerPlayer _serverPlayer)
                                            _serverPlayer.f_8906_.m_9774_(
                                                    (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                            entityiterator.m_20299_(1f),
                                                            entityiterator.m_20299_(1f).m_82549_(
                                                                    entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                            ClipContext.Block.COLLIDER,
                                                            ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123341_()),
                                                    (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                            entityiterator.m_20299_(1f),
                                                            entityiterator.m_20299_(1f).m_82549_(
                                                                    entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                            ClipContext.Block.COLLIDER,
                                                            ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123342_()),
                                                    (entityiterator.m_9236_().m_45547_(new ClipContext(
                                                            entityiterator.m_20299_(1f),
                                                            entityiterator.m_20299_(1f).m_82549_(
                                                                    entityiterator.m_20252_(1f).m_82490_(raytrace_distance)),
                                                            ClipContext.Block.COLLIDER,
                                                            ClipContext.Fluid.NONE, entityiterator)).m_82425_().m_123343_()),
                                                    _ent.m_146908_(), _ent.m_146909_());
                                    }
                                    // Velocity is zeroed here too, after the move and before the
                                    // effect and damage.
                                    entity.m_20256_(new Vec3(0, 0, 0));
                                    // This branch applies the same vanilla effect for 10 ticks,
                                    // not 5, at amplifier 1 and only on the server side.
                                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
                                    // Unlike the player branch, the damage is dealt at once and
                                    // before the fire is set. It uses the same strength × output /
                                    // 1.5 sum, for example 4×3/1.5 = 8.
                                    entity.m_6469_(new DamageSource(world.m_9598_()
                                            .m_175515_(Registries.f_268580_)
                                            .m_246971_(DamageTypes.f_268468_)),
                                            (float) (entityiterator
                                                    .getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                    .orElse(new MobpsychoModVariables.PlayerVariables())
                                                    .psychicstrength
                                                    * entityiterator.getCapability(
                                                            MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                            .orElse(new MobpsychoModVariables.PlayerVariables())
                                                            .psychicoutput
                                                    / 1.5));
                                    entity.m_20254_(3);
                                }
                            }
                        }
                    } else {
                        // The named entity no longer has FIREGRAB, so both stored strings on the
                        // target are overwritten with empty text, which ends this grab.
                        entity.getPersistentData().m_128359_("teli", "");
                        entity.getPersistentData().m_128359_("telimobt", "");
                    }
                }
            }
        }
    }
}
