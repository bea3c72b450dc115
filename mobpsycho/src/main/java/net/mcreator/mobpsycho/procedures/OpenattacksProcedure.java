/*
 * For an entity whose psychic flag is set, opens the Psychicpowers menu at the given position when
 * it is a server player, then copies the six attack slots from the player variables into
 * persistent keys psychic1 to psychic6, which Name3Procedure reads back, and sets psy to a single
 * space. A null or non-psychic entity changes nothing.
 */
package net.mcreator.mobpsycho.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.mcreator.mobpsycho.world.inventory.PsychicpowersMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class OpenattacksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the check then uses that
		// default's psychic value instead of failing.
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic) {
			// Only a ServerPlayer gets the screen, but the key copy below runs for any psychic
			// entity.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Psychicpowers");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The buffer is built from _bpos, the same position passed to openScreen.
						return new PsychicpowersMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// Each slot repeats the capability lookup with the same fallback, so missing
			// capability data stores the default's attack values.
			entity.getPersistentData().m_128359_("psychic1", (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).attack1);
			entity.getPersistentData().m_128359_("psychic2", (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).attack2);
			entity.getPersistentData().m_128359_("psychic3", (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).attack3);
			entity.getPersistentData().m_128359_("psychic4", (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).attack4);
			entity.getPersistentData().m_128359_("psychic5", (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).attack5);
			entity.getPersistentData().m_128359_("psychic6", (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).attack6);
			entity.getPersistentData().m_128359_("psy", " ");
		}
	}
}
