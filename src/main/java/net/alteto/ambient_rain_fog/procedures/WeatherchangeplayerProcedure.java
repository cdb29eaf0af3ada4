/*
 * Copies the command's "boolean" argument into the entity's weather_effect_player field, syncs it,
 * and confirms the new state in chat. While the flag is false,
 * AmbientFogCancelationClientProcedure zeroes both fog alphas on each player tick.
 */
package net.alteto.ambient_rain_fog.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.alteto.ambient_rain_fog.network.AmbientRainFogModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class WeatherchangeplayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Both branches differ only in the stored value and the message text.
		if (BoolArgumentType.getBool(arguments, "boolean")) {
			{
				boolean _setval = true;
				// If the entity lacks the capability, ifPresent skips both the write and the sync,
				// yet the confirmation below is still sent to a Player.
				entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weather_effect_player = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes only to a Player whose level returns false from m_5776_.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Weather Effects Enabled"), false);
		} else {
			{
				boolean _setval = false;
				entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weather_effect_player = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Weather Effects disabled"), false);
		}
	}
}
