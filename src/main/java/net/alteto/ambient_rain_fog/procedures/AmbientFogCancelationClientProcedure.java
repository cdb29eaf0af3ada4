/*
 * On the end phase of each player tick, sets the player's Rain_Alpha and Thunder_Alpha to zero
 * whenever its weather_effect_player flag is off, and syncs after each write. The public execute
 * lets other code run the same check on demand.
 */
package net.alteto.ambient_rain_fog.procedures;

import javax.annotation.Nullable;

import net.alteto.ambient_rain_fog.network.AmbientRainFogModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmbientFogCancelationClientProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, a fresh PlayerVariables is read instead, so the flag
		// takes that object's default. The writes below go through ifPresent and do nothing in
		// that case.
		if (!((entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AmbientRainFogModVariables.PlayerVariables())).weather_effect_player)) {
			{
				double _setval = 0;
				// Each value is written and synced in its own lambda, so a player with the flag
				// off triggers two syncs per tick.
				entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Rain_Alpha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AmbientRainFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thunder_Alpha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
