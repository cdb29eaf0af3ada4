/*
 * Sends three chat lines to the entity when it is a Player whose level returns false from m_5776_:
 * its Rain_Alpha, a divider, then its Thunder_Alpha, each read from its player-variables
 * capability.
 */
package net.alteto.ambient_rain_fog.procedures;

import net.alteto.ambient_rain_fog.network.AmbientRainFogModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetFogNumberProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a default PlayerVariables is read, so the printed values are
		// that object's defaults. All three messages repeat the same type and level test, so
		// either all three lines are sent or none.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Rain_fog Player value: "
					+ (entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AmbientRainFogModVariables.PlayerVariables())).Rain_Alpha),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-------------------------"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Thunder_fog Player value: "
					+ (entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AmbientRainFogModVariables.PlayerVariables())).Thunder_Alpha),
					false);
	}
}
