/*
 * Steps a player's selected psychic attack slot one place around a ring of six values, but only
 * for entities whose capability has psychic set. The slot lives in psyswap. Moving to slot N
 * copies the stored psyN value into psyagin, writes N to psyswap and syncs the capability after
 * each write. When entity.m_6144_() is false the slot moves forward (1→2…6→1); otherwise it moves
 * backward (1→6…2→1). Players whose m_9236_() gives a false m_5776_() also get an "attack N"
 * message through m_5661_ with the flag true.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds only a static entry point and keeps no state of its own, so all slot data lives in the
 * entity's capability.
 */
public class SwitchtProcedure {
	/**
	 * Accepts any entity and returns at once on null. An entity without the player-variables
	 * capability reads as a fresh default PlayerVariables and receives no writes, because every
	 * write goes through ifPresent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each read builds a new default PlayerVariables for the orElse fallback, so a missing
		// capability does not throw here.
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MobpsychoModVariables.PlayerVariables())).psychic) {
			// The m_6144_() result picks the direction: false runs the forward chain below, and
			// true runs the backward chain in the outer else.
			if (!entity.m_6144_()) {
				// The slot tests form an else-if chain so that one call moves exactly one step. As
				// separate ifs, setting psyswap to 2 here would let each later test match in turn
				// and keep advancing in the same call. A psyswap outside 1 to 6, or a value that
				// is not a whole number, matches no branch and nothing changes.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 1) {
					{
						// psyagin is written from the target slot's stored value before psyswap
						// changes. The value is first read into _setval because the lambda needs
						// an effectively final local.
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psy2;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.psyagin = _setval;
									// syncPlayerVariables runs inside ifPresent, so it is skipped
									// along with the write when the capability is absent.
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Example: psyswap 1 with m_6144_() false gives psyagin = psy2, psyswap =
						// 2 and the message "attack 2". Each of the two writes calls
						// syncPlayerVariables separately.
						double _setval = 2;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.psyswap = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The message goes only to Player instances, and only when m_5776_() on their
					// m_9236_() is false. The capability writes above happen whatever that test
					// returns.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("attack 2"), true);
				} else {
					// Forward step from 2: the target slot is 3, so psy3 becomes psyagin.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 2) {
						{
							double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new MobpsychoModVariables.PlayerVariables())).psy3;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.psyagin = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 3;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.psyswap = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("attack 3"), true);
					} else {
						if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 3) {
							{
								double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new MobpsychoModVariables.PlayerVariables())).psy4;
								entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.psyagin = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = 4;
								entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.psyswap = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("attack 4"), true);
						} else {
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 4) {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new MobpsychoModVariables.PlayerVariables())).psy5;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.psyagin = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									double _setval = 5;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.psyswap = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("attack 5"), true);
							} else {
								// From 5 the forward target is 6, the highest slot, and psy6 is
								// loaded into psyagin.
								if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 5) {
									{
										double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new MobpsychoModVariables.PlayerVariables())).psy6;
										entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.psyagin = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										double _setval = 6;
										entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.psyswap = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("attack 6"), true);
								} else {
									// Forward wrap: slot 6 is last in the ring and moves back to
									// slot 1, loading psy1.
									if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 6) {
										{
											double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new MobpsychoModVariables.PlayerVariables())).psy1;
											entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).ifPresent(capability -> {
														capability.psyagin = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											// Writing 1 closes the forward ring. Together with the
											// wrap from 1 to 6 in the backward chain, psyswap
											// stays within 1 to 6 once it starts there.
											double _setval = 1;
											entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).ifPresent(capability -> {
														capability.psyswap = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										// As in every branch, the message names the new slot, not
										// the one being left.
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("attack 1"), true);
									}
								}
							}
						}
					}
				}
			} else {
				// The backward chain mirrors the forward one with the targets reversed. From slot
				// 1 it wraps to slot 6 and loads psy6.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 1) {
					{
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psy6;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.psyagin = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 6;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.psyswap = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("attack 6"), true);
				} else {
					// Example: psyswap 6 with m_6144_() true gives psyagin = psy5, psyswap = 5 and
					// the message "attack 5".
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 6) {
						{
							double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new MobpsychoModVariables.PlayerVariables())).psy5;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.psyagin = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 5;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.psyswap = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("attack 5"), true);
					} else {
						// Backward from 5 lands on slot 4 and copies psy4 into psyagin.
						if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 5) {
							{
								double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new MobpsychoModVariables.PlayerVariables())).psy4;
								entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.psyagin = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = 4;
								entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.psyswap = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("attack 4"), true);
						} else {
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 4) {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new MobpsychoModVariables.PlayerVariables())).psy3;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.psyagin = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									double _setval = 3;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.psyswap = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("attack 3"), true);
							} else {
								if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 3) {
									{
										double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new MobpsychoModVariables.PlayerVariables())).psy2;
										entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).ifPresent(capability -> {
													capability.psyagin = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										double _setval = 2;
										entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).ifPresent(capability -> {
													capability.psyswap = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("attack 2"), true);
								} else {
									// Last backward test: slot 2 steps down to slot 1. As in the
									// forward chain, any other psyswap value falls through with no
									// change and no message.
									if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new MobpsychoModVariables.PlayerVariables())).psyswap == 2) {
										{
											double _setval = (entity.getCapability(
													MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new MobpsychoModVariables.PlayerVariables())).psy1;
											entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).ifPresent(capability -> {
														capability.psyagin = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											double _setval = 1;
											entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).ifPresent(capability -> {
														capability.psyswap = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("attack 1"), true);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
