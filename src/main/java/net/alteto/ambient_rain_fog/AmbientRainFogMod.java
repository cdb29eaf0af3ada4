/*
 * Creates the mod's network channel and, in the mod constructor, registers the player-variables
 * sync message on it as index 0, with its encoder, decoding constructor and handler.
 */
package net.alteto.ambient_rain_fog;

import net.alteto.ambient_rain_fog.network.AmbientRainFogModVariables.PlayerVariablesSyncMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("ambient_rain_fog")
public class AmbientRainFogMod {
	public static final String MODID = "ambient_rain_fog";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only the exact same version string, so changing PROTOCOL_VERSION makes
	 * installs with different values reject each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public AmbientRainFogMod() {
		PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}
}
