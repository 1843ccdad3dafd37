// Stand-in for Fabric Loader and the game: reads fabric.mod.json, creates and calls the entrypoints it names, then
// plays one short scene (a player uses the spawn egg on a block and the world ticks) and prints what came of it.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Launcher {
	private static JsonObject mod;

	/**
	 * Reads fabric.mod.json, then creates and calls its "main" and "client" entrypoints, once per run.
	 */
	public static synchronized JsonObject startMod() throws Exception {
		if (mod == null) {
			try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
				mod = JsonParser.parseReader(reader).getAsJsonObject();
			}
			// Each entry is read as a class-name string and built with its no-argument
			// constructor; Fabric Loader also accepts objects naming a value and an adapter.
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				((ModInitializer)Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
			}
			// Client entrypoints run here on every start, right after the main ones; Fabric Loader
			// calls them only in a client environment.
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				((ClientModInitializer)Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
			}
		}
		return mod;
	}

	public static void main(String[] args) throws Exception {
		String modId = startMod().get("id").getAsString();
		class_1792 egg = null;
		for (Map.Entry<class_5321<class_1792>, class_1792> entry : class_7923.field_41178.entries.entrySet()) {
			if (entry.getKey().value().namespace().equals(modId)) {
				egg = entry.getValue();
				System.out.println("Item: " + entry.getKey().value() + " (stack " + egg.maxCount + ")");
			}
		}
		class_1299<?> wolfType = null;
		for (Map.Entry<class_5321<class_1299<?>>, class_1299<?>> entry : class_7923.field_41177.entries.entrySet()) {
			if (entry.getKey().value().namespace().equals(modId)) {
				wolfType = entry.getValue();
				System.out.println("Entity type: " + entry.getKey().value() + " " + wolfType.dimensions + ", tracking " + wolfType.trackRange + ", rate " + wolfType.updateRate);
			}
		}
		for (class_1799 stack : ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker()) {
			System.out.println("Spawn Eggs tab: " + stack.item.registryKey.value());
		}
		List<class_5321<Object>> biomes = List.of(class_1972.field_9409, class_1972.field_9412, class_1972.field_9414, class_1972.field_9420, class_1972.field_35113, class_1972.field_35119, class_1972.of("plains"));
		for (BiomeModifications.Spawn spawn : BiomeModifications.SPAWNS) {
			System.out.println("Spawns (" + spawn.group() + ", weight " + spawn.weight() + ", " + spawn.minGroupSize() + "-" + spawn.maxGroupSize() + ") in: "
					+ biomes.stream().filter(spawn.selector()).map(key -> key.value().toString()).toList());
		}
		System.out.println("Renderer: " + EntityRendererRegistry.FACTORIES.get(wolfType).create(new class_5617.class_5618()).getClass().getName());
		egg.method_67187(new class_1799(egg), new class_1792.class_9635(), new class_10712(), line -> System.out.println("Tooltip: " + line.getString()), new class_1836(true));

		class_3218 world = new class_3218();
		class_2338 block = new class_2338(0, 63, 0);
		world.method_8501(block, class_2246.field_10340.method_9564());
		class_1657 player = new class_1657(world);
		player.method_5808(0.5, 64.0, 3.5, 180.0F, 0.0F);
		player.method_6122(class_1268.field_5808, new class_1799(egg, 2));
		world.method_8649(player);
		System.out.println("Egg used on the top of " + block + ": " + egg.method_7884(new class_1838(world, player, player.method_6047(), block, class_2350.field_11036)));
		for (int tick = 0; tick < 5; tick++) {
			world.tickEntities();
		}
		for (class_1309 wolf : world.entities(class_1309.class)) {
			if (wolf.type == wolfType) {
				class_2487 saved = new class_2487();
				wolf.method_5652(saved);
				System.out.println("Wolf at " + wolf.method_19538() + ": \"" + wolf.customName.getString() + "\" " + wolf.customName.formatting.stream().map(class_124::method_537).toList() + ", saved " + saved
						+ ", max health " + wolf.method_5996(class_5134.field_23716).getValue() + ", health " + wolf.getHealth() + ", speed " + wolf.method_5996(class_5134.field_23719).getValue()
						+ ", attack " + wolf.method_5996(class_5134.field_23721).getValue() + ", glow team " + (wolf.method_5781() == null ? "none" : wolf.method_5781().name));
			}
		}
		System.out.println("Eggs left: " + player.method_6047().count);
	}
}
