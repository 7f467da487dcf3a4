/*
 * Keeps a fixed, unmodifiable list of two types and finds one by a linear scan on id.
 */
package com.example.lootpinatas;

import java.util.List;

public final class LootPinataTypeRegistry {
	// "e30=" is base64 of "{}": a blank placeholder texture.
	private static final List<LootPinataType> TYPES = List.of(new LootPinataType("crate", "Crate", "e30="), new LootPinataType("present", "Present", "e30="));

	public static List<LootPinataType> all() { return TYPES; }

	/**
	 * Ids match exactly and case-sensitively, and an unknown or null id returns null; for example,
	 * get("crate") returns the first entry, while get("Crate") returns null.
	 */
	public static LootPinataType get(String id) { for (LootPinataType type : TYPES) if (type.id().equals(id)) return type; return null; }
}
