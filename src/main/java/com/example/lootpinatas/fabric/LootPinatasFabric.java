/*
 * Registers a `lootpinatas spawn` command through Fabric's command callback and spawns a named,
 * colored mob for a chosen rarity. The handler maps the rarity word to an index into three
 * parallel arrays and looks up an optional pinata type. It then resolves and creates the entity,
 * names it and, when the type has a texture, equips a skull item carrying that texture before
 * adding the mob to the world. It returns 1 on success, or 0 after sending an error message.
 */
package com.example.lootpinatas.fabric;

import com.example.lootpinatas.LootPinataType;
import com.example.lootpinatas.LootPinataTypeRegistry;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public final class LootPinatasFabric implements ModInitializer {
	/**
	 * RARITIES, DISPLAY and COLORS are parallel arrays read by one shared index, so each must keep
	 * six entries in the same order.
	 */
	private static final String[] RARITIES = {"bronze", "silver", "gold", "diamond", "platinum", "mythic"};
	private static final String[] DISPLAY = {"Bronze", "Silver", "Gold", "Diamond", "Platinum", "Mythic"};
	private static final class_124[] COLORS = {class_124.field_1065, class_124.field_1075, class_124.field_1054, class_124.field_1076, class_124.field_1068, class_124.field_1061};

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register(this::registerCommands);
	}

	private void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 access, class_2170.class_5364 environment) {
		// The command tree is `lootpinatas spawn <rarity> <type> [mob]`, and "zombie" is used when
		// mob is omitted. Rarity must be a single word, while type and mob also accept quoted
		// strings.
		dispatcher.register(class_2170.method_9247("lootpinatas").requires(s -> s.method_9259(2))
			.then(class_2170.method_9247("spawn").then(class_2170.method_9244("rarity", StringArgumentType.word()).suggests((c, b) -> { for (String r : RARITIES) b.suggest(r); return b.buildFuture(); })
				.then(class_2170.method_9244("type", StringArgumentType.string()).suggests((c, b) -> { for (LootPinataType t : LootPinataTypeRegistry.all()) b.suggest(t.id()); b.suggest("zombie"); b.suggest("skeleton"); return b.buildFuture(); })
					.executes(c -> spawn(c.getSource(), StringArgumentType.getString(c, "rarity"), StringArgumentType.getString(c, "type"), "zombie"))
					.then(class_2170.method_9244("mob", StringArgumentType.string())
						.executes(c -> spawn(c.getSource(), StringArgumentType.getString(c, "rarity"), StringArgumentType.getString(c, "type"), StringArgumentType.getString(c, "mob"))))))));
	}

	private static int spawn(class_2168 source, String rarity, String typeId, String mobId) {
		int index = -1;
		// Matching ignores case and does not break, so the last match wins. For example, "GOLD"
		// gives index 2, which selects "Gold" and COLORS[2].
		for (int i = 0; i < RARITIES.length; i++) if (RARITIES[i].equalsIgnoreCase(rarity)) index = i;
		if (index < 0) { source.method_9213(class_2561.method_43470("Unknown rarity: " + rarity)); return 0; }

		LootPinataType pinataType = LootPinataTypeRegistry.get(typeId);
		// Without a known pinata type, the type argument names the mob itself
		String entityId = pinataType == null ? typeId : mobId;
		// An id without a colon gets the "minecraft:" namespace, so "zombie" becomes
		// "minecraft:zombie", while "mymod:thing" is kept as is.
		class_1299<?> entityType = class_1299.method_5898(entityId.contains(":") ? entityId : "minecraft:" + entityId).orElse(null);
		// This rejects both unknown ids and entities that are not class_1308 instances, and the
		// error echoes the id as typed.
		if (entityType == null || !(entityType.method_5883(source.method_9225()) instanceof class_1308 mob)) {
			source.method_9213(class_2561.method_43470("Unknown mob: " + entityId));
			return 0;
		}

		class_3218 world = source.method_9225();
		// The mob is placed at the source position with the second coordinate raised by 1.0, and
		// two rotation values are passed: field_1342 and 0.0F.
		mob.method_5808(source.method_9222().method_10216(), source.method_9222().method_10214() + 1.0D, source.method_9222().method_10215(), source.method_9210().field_1342, 0.0F);
		mob.method_5834(true);
		// The name is the rarity word, then the pinata type's display name if there is one, then
		// the entity type's name, with single spaces between them.
		String name = DISPLAY[index] + (pinataType == null ? "" : " " + pinataType.displayName()) + " " + mob.method_5864().method_5897().getString();
		mob.method_5665(class_2561.method_43470(name).method_27692(COLORS[index]));
		mob.method_5880(true);
		if (pinataType != null) equipHead(mob, pinataType.textureValue());
		// The mob is added to the world only after it has been positioned, named and equipped.
		world.method_8649(mob);
		source.method_9226(() -> class_2561.method_43470("Spawned a " + name), true);
		return 1;
	}

	private static void equipHead(class_1308 mob, String texture) {
		// A null or empty texture leaves the mob without a head item.
		if (texture == null || texture.isEmpty()) return;
		class_1799 head = new class_1799(class_1802.field_8575);
		// Skull owner profile carrying the texture property
		class_2487 profile = new class_2487();
		profile.method_10582("Name", "LootPinataCrate");
		class_2487 property = new class_2487();
		property.method_10582("Name", "textures");
		property.method_10582("Value", texture);
		// The texture property is wrapped in a list stored under "textures" inside "Properties".
		class_2499 list = new class_2499();
		list.add(property);
		class_2487 properties = new class_2487();
		properties.method_10566("textures", list);
		profile.method_10566("Properties", properties);
		head.method_7948().method_10566("SkullOwner", profile);
		// The skull is placed in the class_1304.field_6169 equipment slot.
		mob.method_5673(class_1304.field_6169, head);
	}
}
