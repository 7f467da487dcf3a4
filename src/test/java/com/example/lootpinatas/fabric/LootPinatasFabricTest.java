/*
 * Runs the stub server's main with four spawn commands and captures everything it prints. It then
 * checks the two accepted spawns, the two rejections and the dumped world contents against one
 * regular expression.
 */
package com.example.lootpinatas.fabric;

import java.io.*;

public class LootPinatasFabricTest {
	public void testSpawnThroughStart() {
		var out = new ByteArrayOutputStream();
		var console = System.out;
		// Output is redirected with autoflush, and the finally block restores the console even if
		// a command throws.
		System.setOut(new PrintStream(out, true));
		try { net.minecraft.main(new String[] {"lootpinatas spawn GOLD crate skeleton", "lootpinatas spawn silver \"minecraft:zombie\"", "lootpinatas spawn copper crate", "lootpinatas spawn gold armor_stand"}); } finally { System.setOut(console); }
		// The expected position is the source's (0, 64, 0) raised one block, with yaw 90 and pitch
		// 0. This follows because main builds the source with class_241(0, 90), and method_5808
		// stores x, y, z, yaw and pitch in that order. The check runs only when assertions are
		// enabled.
		assert out.toString().matches("(?s)Spawned a Gold Crate Skeleton\nSpawned a Silver Zombie\nUnknown rarity: copper\nUnknown mob: armor_stand\n\\[\\{at=\\[0.0, 65.0, 0.0, 90.0, 0.0\\], glowing=true, name=\\S+=Gold Crate Skeleton, color=field_1054.*Value=e30=.*Silver Zombie, color=field_1075.*") : out;
	}
}
