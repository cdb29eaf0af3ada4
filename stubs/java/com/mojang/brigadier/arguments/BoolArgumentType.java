// Brigadier replacement.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class BoolArgumentType {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return (Boolean) context.arguments().get(name);
	}

	public boolean parse(String word) {
		// A bad word throws IllegalArgumentException here; Brigadier throws
		// CommandSyntaxException.
		if (!word.matches("true|false"))
			throw new IllegalArgumentException("Expected true or false, found: " + word);
		return word.equals("true");
	}
}
