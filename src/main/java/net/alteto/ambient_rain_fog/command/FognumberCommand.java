/*
 * Registers a "Fog_number" command with no arguments. Its executor finds an entity from the
 * command source and passes it to GetFogNumberProcedure, which reports that entity's two fog
 * values.
 */
package net.alteto.ambient_rain_fog.command;

import net.alteto.ambient_rain_fog.procedures.GetFogNumberProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FognumberCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("Fog_number").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// When m_81373_ yields no entity, a Forge fake player for the server level is used
			// instead, so the procedure gets a non-null entity; on any other level the entity
			// stays null and the procedure returns at once.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			GetFogNumberProcedure.execute(entity);
			return 0;
		}));
	}
}
