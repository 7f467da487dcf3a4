// Stand-in for Fabric API's command registration event.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import net.minecraft.*;

public interface CommandRegistrationCallback {
	Event EVENT = new Event();

	void register(CommandDispatcher<class_2168> dispatcher, class_7157 access, class_2170.class_5364 environment);

	/**
	 * A plain list with no invoker(), unlike Fabric's Event.
	 */
	class Event extends ArrayList<CommandRegistrationCallback> { public void register(CommandRegistrationCallback callback) { add(callback); } }
}
