// Brigadier replacement: a literal, optionally with one argument.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final Map<String, ArgumentBuilder<S>> commands = new HashMap<>();

	public void register(ArgumentBuilder<S> command) {
		commands.put(command.name(), command);
	}

	public int execute(String input, S source) {
		String[] words = input.split(" ");
		ArgumentBuilder<S> node = commands.get(words[0]);
		Map<String, Object> arguments = new HashMap<>();
		if (node != null && words.length == 2 && (node = node.child()) != null)
			arguments.put(node.name(), node.type().parse(words[1]));
		// Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
		if (node == null || node.command() == null || words.length > 2)
			throw new IllegalArgumentException("Incomplete or unknown command: " + input);
		return node.command().run(new CommandContext<>(source, arguments));
	}
}
