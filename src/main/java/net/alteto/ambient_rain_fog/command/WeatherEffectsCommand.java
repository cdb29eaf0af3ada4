/*
 * Registers "weather_effect" with one required boolean argument. Its executor finds an entity from
 * the command source and hands both the command context and that entity to
 * WeatherchangeplayerProcedure, which stores the flag on the entity's player variables.
 */
package net.alteto.ambient_rain_fog.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.alteto.ambient_rain_fog.procedures.WeatherchangeplayerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WeatherEffectsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("weather_effect")
				.then(Commands.m_82129_("boolean", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// With no source entity, a Forge fake player for a server level is used;
					// otherwise the null entity makes the procedure return at once.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					WeatherchangeplayerProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
