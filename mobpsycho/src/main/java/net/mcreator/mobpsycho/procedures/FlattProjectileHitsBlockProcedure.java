/*
 * Clears an ellipsoid of blocks around a point, then damages nearby entities, with the damage
 * based on the source entity's stats. The block pass runs first and visits every offset in a
 * 59-by-9-by-59 grid, keeping only those inside an ellipsoid with horizontal radius 29 and
 * vertical radius 4. Next, the method gathers entities in a box of reach 15 around the point,
 * ordered by m_20238_ to the center, and damages each one except the source. When the source is a
 * Player, the amounts come from its psychicstrength and psychicoutput capability fields and use
 * damage type f_268464_; otherwise they come from the source's N level and use f_268613_. Targets
 * that carry AURA have an amount subtracted, and that amount depends on whether the target is
 * itself a player.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static execute method, and keeps no state between calls.
 */
public class FlattProjectileHitsBlockProcedure {
    /**
     * Entry point: x, y and z give the center for both passes, and entity is the source whose
     * stats set the damage. A null entity returns at once, so no blocks are changed either.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) {
            return;
        }
        {
            int _horRadius = 29;
            int _verRadius = 4;
            // The vertical loop runs from -4 to 4, so nine layers of 59 by 59 are scanned, for
            // 31,329 candidate offsets in all.
            int _yIterations = _verRadius;
            for (int i1 = -_yIterations; i1 <= _yIterations; i1++) {
                for (int i = -_horRadius; i <= _horRadius; i++)
                    for (int j = -_horRadius; j <= _horRadius; j++) {
                        // Keeps offsets where i²/841 + i1²/16 + j²/841 ≤ 1. For example, at i1=0
                        // the offset (20,21) sums to 841/841 and is kept, while (21,21) gives
                        // 882/841 and is skipped. At i1=4 only (0,0) passes, because 16/16 already
                        // reaches 1.
                        if (((double) (i * i) / (double) (_horRadius * _horRadius)
                                + (double) (i1 * i1) / (double) (_verRadius * _verRadius)
                                + (double) (j * j) / (double) (_horRadius * _horRadius)) <= 1) {
                            // Blocks that already equal f_50016_ are skipped, and the next check
                            // also leaves f_50752_ untouched. Every other block is replaced with
                            // the default state of f_50016_ using flag 3. The position is rebuilt
                            // from the double coordinates for each lookup.
                            if (!(world.m_8055_(BlockPos.m_274561_(x + i, y + i1, z + j)).m_60734_() == Blocks.f_50016_)) {
                                if (!(world.m_8055_(BlockPos.m_274561_(x + i, y + i1, z + j)).m_60734_() == Blocks.f_50752_)) {
                                    world.m_7731_(BlockPos.m_274561_(x + i, y + i1, z + j),
                                            Blocks.f_50016_.m_49966_(), 3);
                                }
                            }
                        }
                    }
            }
        }
        // Whether the source is a Player chooses both the formula and the damage type. Apart from
        // that, the two branches run the same query and loop.
        if (entity instanceof Player) {
            {
                Vec3 _center = new Vec3(x, y, z);
                // A zero-size AABB at the center is passed through m_82400_(15), and the predicate
                // accepts every Entity in it, including non-living ones. The list is sorted
                // ascending by m_20238_ against the center, so nearer entities are damaged first.
                List<Entity> _entfound = world
                        .m_6443_(
                                Entity.class,
                                new AABB(_center, _center).m_82400_(15),
                                e -> true)
                        .stream()
                        .sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
                        .toList();
                for (Entity entityiterator : _entfound) {
                    // Skips the source so it never damages itself.
                    if (entityiterator != entity) {
                        // Only LivingEntity targets for which m_21023_ reports AURA get a reduced
                        // amount. All others, non-living ones included, take the full amount in
                        // the final else.
                        if (entityiterator instanceof LivingEntity _livEnt17 && _livEnt17
                                .m_21023_(MobpsychoModMobEffects.AURA.get())) {
                            if (entityiterator instanceof Player) {
                                // Amount for an AURA player hit by a player source: source
                                // strength × output × 2, minus target strength × output. With
                                // source 5 and 2 and target 3 and 2, this gives 20 − 6 = 14.
                                // Nothing clamps the result, so it can be zero or negative. If
                                // either side lacks the capability, a new PlayerVariables is used
                                // in its place.
                                entityiterator.m_6469_(new DamageSource(world.m_9598_()
                                        .m_175515_(Registries.f_268580_)
                                        .m_246971_(DamageTypes.f_268464_)),
                                        (float) (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                null)
                                                .orElse(new MobpsychoModVariables.PlayerVariables())
                                                .psychicstrength
                                                * entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new MobpsychoModVariables.PlayerVariables())
                                                        .psychicoutput
                                                * 2 - entityiterator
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
                                                        .psychicoutput));
                            } else {
                                // For an AURA target that is not a player, no capability fields
                                // are subtracted. Instead, its N m_19564_ value is taken off the
                                // source's doubled product, or 0 if it lacks N. A source with 5
                                // and 2 against an N value of 3 gives 17.
                                entityiterator.m_6469_(
                                        new DamageSource(world.m_9598_()
                                                .m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268464_)),
                                        (float) (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new MobpsychoModVariables.PlayerVariables())
                                                .psychicstrength
                                                * entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new MobpsychoModVariables.PlayerVariables())
                                                        .psychicoutput
                                                * 2 - (entityiterator instanceof LivingEntity _livEnt
                                                        && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())
                                                                ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
                                                                : 0)));
                            }
                        } else {
                            // Targets without AURA take the full source strength × output × 2; for
                            // example, 5 × 2 × 2 = 20.
                            entityiterator.m_6469_(
                                    new DamageSource(world.m_9598_()
                                            .m_175515_(Registries.f_268580_)
                                            .m_246971_(DamageTypes.f_268464_)),
                                    (float) (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new MobpsychoModVariables.PlayerVariables())
                                            .psychicstrength
                                            * entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                    .orElse(new MobpsychoModVariables.PlayerVariables())
                                                    .psychicoutput
                                            * 2));
                        }
                    }
                }
            }
        } else {
            {
                // Same query as the player branch: a box of reach 15 via m_82400_, nearest entity
                // first.
                Vec3 _center = new Vec3(x, y, z);
                List<Entity> _entfound = world
                        .m_6443_(
                                Entity.class,
                                new AABB(_center, _center).m_82400_(15),
                                e -> true)
                        .stream()
                        .sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
                        .toList();
                for (Entity entityiterator : _entfound) {
                    if (entityiterator != entity) {
                        if (entityiterator instanceof LivingEntity _livEnt28 && _livEnt28
                                .m_21023_(MobpsychoModMobEffects.AURA.get())) {
                            if (entityiterator instanceof Player) {
                                // For a non-player source, the base is the source's N m_19564_
                                // value times 2, or 0 if m_21023_ finds no N on it. Such a source
                                // therefore deals no positive damage unless it carries N. An AURA
                                // player then has its strength × output subtracted, so an N value
                                // of 4 against 3 and 2 gives 8 − 6 = 2.
                                entityiterator.m_6469_(new DamageSource(world.m_9598_()
                                        .m_175515_(Registries.f_268580_)
                                        .m_246971_(DamageTypes.f_268613_)),
                                        (float) ((entity instanceof LivingEntity _livEnt
                                                && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())
                                                        ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
                                                        : 0)
                                                * 2 - entityiterator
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
                                                                .psychicoutput));
                            } else {
                                // Here both sides use N: the source's N value × 2, minus the
                                // target's N value. The expression is computed in integers and
                                // widened to float for the call, so a source of 4 against a target
                                // of 1 gives 7.
                                entityiterator.m_6469_(
                                        new DamageSource(world.m_9598_()
                                                .m_175515_(Registries.f_268580_)
                                                .m_246971_(DamageTypes.f_268613_)),
                                        (entity instanceof LivingEntity _livEnt
                                                && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())
                                                        ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
                                                        : 0) * 2
                                                - (entityiterator instanceof LivingEntity _livEnt1
                                                        && _livEnt1.m_21023_(MobpsychoModMobEffects.N.get())
                                                                ? _livEnt1.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
                                                                : 0));
                            }
                        } else {
                            // A target without AURA takes the source's N value × 2, so a value of
                            // 4 gives 8. If the source lacks N, the amount is 0.
                            entityiterator.m_6469_(
                                    new DamageSource(world.m_9598_()
                                            .m_175515_(Registries.f_268580_)
                                            .m_246971_(DamageTypes.f_268613_)),
                                    (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobpsychoModMobEffects.N.get())
                                            ? _livEnt.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
                                            : 0) * 2);
                        }
                    }
                }
            }
        }
    }
}
