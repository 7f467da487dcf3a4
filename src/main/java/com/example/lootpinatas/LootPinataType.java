/*
 * Holds a type's lookup id, shown name and texture string as an immutable record.
 */
package com.example.lootpinatas;

public record LootPinataType(String id, String displayName, String textureValue) {}
