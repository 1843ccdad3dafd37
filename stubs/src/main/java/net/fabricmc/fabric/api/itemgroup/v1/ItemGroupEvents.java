// Stand-in for Fabric API's ItemGroupEvents: an event per item-group key, whose listeners fill the group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> groupKey) {
		return EVENTS.computeIfAbsent(groupKey, key -> new Event());
	}

	public static final class Event {
		private final List<ModifyEntries> listeners = new ArrayList<>();

		public void register(ModifyEntries listener) {
			this.listeners.add(listener);
		}

		/**
		 * What the game does when it builds the group: the listeners add their entries.
		 */
		public List<class_1799> invoker() {
			Entries entries = new Entries();
			this.listeners.forEach(listener -> listener.modifyEntries(entries));
			return entries.stacks;
		}
	}

	public interface ModifyEntries {
		void modifyEntries(Entries entries);
	}

	public static final class Entries {
		private final List<class_1799> stacks = new ArrayList<>();

		public void method_45421(class_1935 item) {
			this.stacks.add(new class_1799(item));
		}
	}
}
