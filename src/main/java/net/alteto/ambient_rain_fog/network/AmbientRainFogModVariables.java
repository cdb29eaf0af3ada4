/*
 * Keeps three weather values per player (rain alpha, thunder alpha and a weather-effect flag) in a
 * capability that onAttachCapabilities attaches to each Player. syncPlayerVariables sends a
 * player's object to that same server player in a PlayerVariablesSyncMessage, which writes and
 * reads the fields in one fixed order. The handler then copies the values into the instance on the
 * receiving side.
 */
package net.alteto.ambient_rain_fog.network;

import java.util.function.Supplier;

import net.alteto.ambient_rain_fog.AmbientRainFogMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class AmbientRainFogModVariables {
	/**
	 * One shared key object; the provider compares against it by identity, so lookups must pass
	 * this exact field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(AmbientRainFogMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The provider owns a single PlayerVariables, and the optional always returns that same
		 * object, so changes made through getCapability stay on the entity.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double Rain_Alpha = 0;
		public double Thunder_Alpha = 0;
		public boolean weather_effect_player = true;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer gets a message; for any other entity, including a client-side
			// player, this does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				AmbientRainFogMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads must follow buffer's write order of double, double, boolean, or the values
			// land in the wrong fields.
			this.data = new PlayerVariables();
			this.data.Rain_Alpha = buffer.readDouble();
			this.data.Thunder_Alpha = buffer.readDouble();
			this.data.weather_effect_player = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.Rain_Alpha);
			buffer.writeDouble(message.data.Thunder_Alpha);
			buffer.writeBoolean(message.data.weather_effect_player);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the player has no attached capability, orElse yields a new object and the
				// copied values are discarded.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.Rain_Alpha = message.data.Rain_Alpha;
				variables.Thunder_Alpha = message.data.Thunder_Alpha;
				variables.weather_effect_player = message.data.weather_effect_player;
			});
			context.setPacketHandled(true);
		}
	}
}
