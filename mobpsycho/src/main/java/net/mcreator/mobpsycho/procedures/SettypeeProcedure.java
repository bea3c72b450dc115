/*
 * Toggles one psychic-type flag stored in a player capability and reports the new state in chat,
 * with the flag chosen by the string command argument "tp". For the matching name it reads the
 * current flag, writes its opposite through the capability, syncs the capability, then sends a
 * message naming the type and saying whether it was switched on or off. The seven names are
 * checked by separate if blocks with distinct literals, so at most one block runs per call. Any
 * other value changes nothing and sends nothing. Each flag is toggled on its own, so turning one
 * type on leaves the others as they were.
 */
package net.mcreator.mobpsycho.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SettypeeProcedure {
	/**
	 * Called with the command context that holds the "tp" argument and the entity whose flags
	 * change. The argument must be registered under that exact name, since Brigadier's getString
	 * throws when it is absent.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity returns before any argument lookup, so nothing is read, written or sent.
		if (entity == null)
			return;
		// Matching uses String.equals, so it is exact and case sensitive: "Pyro" or "advanced
		// basic" would match no block.
		if ((StringArgumentType.getString(arguments, "tp")).equals("advanced_basic")) {
			// When the capability is absent, the read falls back to a new PlayerVariables and
			// takes the flag from that fresh object. The write below is guarded by ifPresent, so
			// it then stores nothing, but the chat message is still sent.
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).basicadvance) {
				{
					// The value is held in a local inside its own block so the lambda can capture
					// it as effectively final. The true and false branches each declare their own
					// copy.
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.basicadvance = _setval;
						// The sync call runs inside the same lambda after the assignment, so the
						// synced state already holds the toggled value.
						capability.syncPlayerVariables(entity);
					});
				}
				// The message goes only to Player entities, and only when the check on the
				// player's level returns false. Other entities get their flag toggled with no
				// message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Advanced basic"), false);
			} else {
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.basicadvance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Advanced basic off"), false);
			}
		}
		// The command literal is "sense" while the capability field is sence, so the two spellings
		// differ by design of the mapping and each must match its own counterpart.
		if ((StringArgumentType.getString(arguments, "tp")).equals("sense")) {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).sence) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Advanced sense"), false);
				// Enabling sense sends two messages in this order: the type notice, then a hint
				// about the teleport command. Disabling sends only one.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Use /teleport to loctaion or player to teleport"), false);
			} else {
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Advanced sence off"), false);
			}
		}
		// Example: with pyro false, "tp" = "pyro" sets it true and sends "Psycic type Pyro".
		// Running the same command again reads true, sets it false and sends the off message.
		if ((StringArgumentType.getString(arguments, "tp")).equals("pyro")) {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).pyro) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pyro = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Pyro"), false);
			} else {
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pyro = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Pyro off"), false);
			}
		}
		// The argument "brawler" maps to the field brawl. The toggle and messages otherwise follow
		// the same pattern as the blocks above.
		if ((StringArgumentType.getString(arguments, "tp")).equals("brawler")) {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).brawl) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.brawl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Brawler"), false);
			} else {
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.brawl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type brawler off"), false);
			}
		}
		// The argument "explosion" maps to the field explode.
		if ((StringArgumentType.getString(arguments, "tp")).equals("explosion")) {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).explode) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.explode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Explosion"), false);
			} else {
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.explode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Explosion off"), false);
			}
		}
		// The argument "doll" maps to the field of the same name.
		if ((StringArgumentType.getString(arguments, "tp")).equals("doll")) {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).doll) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.doll = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Doll"), false);
			} else {
				{
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.doll = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Doll off"), false);
			}
		}
		// "basic" is a separate flag from basicadvance, which "advanced_basic" toggles. Because
		// equals compares the whole string, the two names never match each other's block.
		if ((StringArgumentType.getString(arguments, "tp")).equals("basic")) {
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MobpsychoModVariables.PlayerVariables())).basic) {
				{
					boolean _setval = true;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.basic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type Basic"), false);
			} else {
				{
					// Turning basic off clears only this field; basicadvance keeps whatever value
					// it had.
					boolean _setval = false;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.basic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Psycic type basic off"), false);
			}
		}
	}
}
