// Stand-in for Mojang's Brigadier: a command tree of literals and string arguments (no spaces); suggestions are not run.
package com.mojang;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

public class brigadier {
	public static class ArgumentBuilder<S> {
		final String name;
		final String argument;
		final List<ArgumentBuilder<S>> children = new ArrayList<>();
		Predicate<S> requirement = s -> true;
		ToIntFunction<CommandContext<S>> command;

		public ArgumentBuilder(String name, String argument) { this.name = name; this.argument = argument; }
		public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
		public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
		public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
		public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> provider) { return this; }
	}

	public static class CommandDispatcher<S> extends ArgumentBuilder<S> {
		public CommandDispatcher() { super("", null); }
		public void register(ArgumentBuilder<S> command) { then(command); }

		/**
		 * Unknown or incomplete input throws IllegalArgumentException here, whereas Brigadier's
		 * execute throws CommandSyntaxException.
		 */
		public int execute(String input, S source) {
			Map<String, String> arguments = new HashMap<>();
			ArgumentBuilder<S> node = this;
			for (String word : input.split(" ")) {
				node = node.children.stream().filter(c -> c.requirement.test(source) && (c.argument != null ? word.matches(c.argument) : c.name.equals(word))).findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
				if (node.argument != null) arguments.put(node.name, word.replace("\"", ""));
			}
			if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
			return node.command.applyAsInt(new CommandContext<>(source, arguments));
		}
	}

	public record CommandContext<S>(S getSource, Map<String, String> arguments) {}

	public static class SuggestionsBuilder extends ArrayList<String> {
		public void suggest(String text) { add(text); }
		public CompletableFuture<SuggestionsBuilder> buildFuture() { return CompletableFuture.completedFuture(this); }
	}

	public static class arguments {
		public record StringArgumentType(String pattern) {
			public static StringArgumentType word() { return new StringArgumentType("[\\w.+-]+"); }
			public static StringArgumentType string() { return new StringArgumentType("[\\w.+-]+|\"[^\"]*\""); }
			public static String getString(CommandContext<?> context, String name) { return context.arguments().get(name); }
		}
	}
}
