// Stand-in for a Minecraft 1.20 server under intermediary names: what the mod calls, and a start that runs commands.
package net;

import com.example.lootpinatas.fabric.LootPinatasFabric;
import com.mojang.brigadier.ArgumentBuilder;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.*;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class minecraft {
	public enum class_124 { field_1065, field_1075, field_1054, field_1076, field_1068, field_1061 }
	public enum class_1304 { field_6169 }
	public interface class_7157 {}
	public static class class_1802 { public static final String field_8575 = "player_head"; }
	public record class_1799(String item, class_2487 method_7948) { public class_1799(String item) { this(item, new class_2487()); } }

	public static class class_2487 extends LinkedHashMap<String, Object> {
		public void method_10582(String key, String value) { put(key, value); }
		public void method_10566(String key, Object value) { put(key, value); }
	}

	public static class class_2499 extends ArrayList<Object> {}

	public record class_2561(String getString, class_124 color) {
		public static class_2561 method_43470(String text) { return new class_2561(text, null); }
		public class_2561 method_27692(class_124 color) { return new class_2561(getString, color); }
	}

	public static class class_241 {
		public final float field_1343, field_1342;
		public class_241(float pitch, float yaw) { field_1343 = pitch; field_1342 = yaw; }
	}

	public record class_243(double method_10216, double method_10214, double method_10215) {}

	public static class class_3218 extends ArrayList<class_1308> { public void method_8649(class_1308 mob) { add(mob); } }

	public record class_2168(class_3218 method_9225, class_243 method_9222, class_241 method_9210, int level) {
		public boolean method_9259(int required) { return level >= required; }
		public void method_9213(class_2561 text) { System.out.println(text.getString()); }
		/**
		 * Ignores the broadcast flag and only prints to standard output, where the game would
		 * deliver feedback to the source.
		 */
		public void method_9226(Supplier<class_2561> text, boolean broadcast) { method_9213(text.get()); }
	}

	public static class class_2170 {
		public enum class_5364 {}
		public static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, null); }
		public static ArgumentBuilder<class_2168> method_9244(String name, StringArgumentType type) { return new ArgumentBuilder<>(name, type.pattern()); }
	}

	public record class_1299<T>(String name, boolean mob) {
		static final Map<String, class_1299<?>> TYPES = Map.of("minecraft:zombie", new class_1299<>("Zombie", true), "minecraft:skeleton", new class_1299<>("Skeleton", true), "minecraft:armor_stand", new class_1299<>("Armor Stand", false));

		/**
		 * Knows only these three ids, so any other id gives an empty Optional here, unlike the
		 * game's full registry.
		 */
		public static Optional<class_1299<?>> method_5898(String id) { return Optional.ofNullable(TYPES.get(id)); }
		/**
		 * Non-mob types yield a bare Object here rather than an entity of that type as in the
		 * game.
		 */
		public Object method_5883(class_3218 world) { return mob ? new class_1308(this) : new Object(); }
		public class_2561 method_5897() { return class_2561.method_43470(name); }
	}

	public static class class_1308 extends LinkedHashMap<String, Object> {
		final class_1299<?> type;

		class_1308(class_1299<?> type) { this.type = type; }
		public class_1299<?> method_5864() { return type; }
		public void method_5808(double x, double y, double z, float yaw, float pitch) { put("at", List.of(x, y, z, yaw, pitch)); }
		public void method_5834(boolean glowing) { put("glowing", glowing); }
		public void method_5665(class_2561 name) { put("name", name); }
		public void method_5880(boolean visible) { put("nameVisible", visible); }
		public void method_5673(class_1304 slot, class_1799 stack) { put(slot.name(), stack); }
	}

	public static void main(String[] commands) {
		new LootPinatasFabric().onInitialize();
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT) callback.register(dispatcher, null, null);
		// Permission level comes from the "level" system property and defaults to 4.
		class_2168 source = new class_2168(new class_3218(), new class_243(0, 64, 0), new class_241(0, 90), Integer.getInteger("level", 4));
		for (String command : commands) dispatcher.execute(command, source);
		System.out.println(source.method_9225());
	}
}
