// Minecraft stand-in: loads the mod as Forge does, then plays console lines in a level with one player.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
	public static void main(String[] args) throws Exception {
		Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		for (String file : Files.walk(root).map(path -> root.relativize(path).toString()).filter(path -> path.endsWith(".class")).sorted().toList()) {
			Class<?> type = Class.forName(file.replace(".class", "").replace('/', '.'));
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		}
		ServerLevel level = new ServerLevel();
		Vec3 spawn = new Vec3(0.5, 64, 0.5);
		ServerPlayer player = new ServerPlayer(level, spawn);
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String line = console.nextLine();
			String[] words = line.split(" ");
			// A leading slash makes the player the source entity; without it the entity is null.
			try {
				// Any word but clear sets rain, and thunder also sets thunder; the game's weather
				// command accepts only clear, rain or thunder.
				if (words[0].equals("weather"))
					level.levelData = new LevelData(!words[1].equals("clear"), words[1].equals("thunder"));
				else if (words[0].equals("setblock"))
					level.blocks.put(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), new BlockState(words[4]));
				else if (words[0].equals("tick"))
					for (int i = 0; i < Integer.parseInt(words[1]); i++)
						for (TickEvent.Phase phase : TickEvent.Phase.values())
							MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
				else
					dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(level, line.startsWith("/") ? player : null));
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
