// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new ArgumentBuilder<>(name, null, null, null);
	}

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, BoolArgumentType type) {
		return new ArgumentBuilder<>(name, type, null, null);
	}
}
