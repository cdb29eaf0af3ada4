// Brigadier replacement.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.BoolArgumentType;

public record ArgumentBuilder<S>(String name, BoolArgumentType type, ArgumentBuilder<S> child, Command<S> command) {
	/**
	 * Keeps only one child, replacing any earlier one; Brigadier adds each child.
	 */
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		return new ArgumentBuilder<>(name, type, child, command);
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		return new ArgumentBuilder<>(name, type, child, command);
	}
}
