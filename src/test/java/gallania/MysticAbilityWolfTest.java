/*
 * Starts the mod through the Launcher stub and checks what its entrypoints register: the egg item,
 * the entity type and its default attributes, one item-group entry, the spawn restriction, the
 * biome spawn and the client renderer. The remaining tests use the egg through useEgg in an
 * ordinary world, in creative and in a world built with true, and read the item's tooltip. The
 * registries are static, so every assertion reads the state left by the one startMod call.
 */
package gallania;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import gallania.entity.MysticAbilityWolfEntity;
import gallania.item.MysticAbilityWolfItem;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MysticAbilityWolfTest {
	/**
	 * Read when this class initializes, before start() runs, so it relies on
	 * MysticAbilityWolf_ENTITY_TYPE already holding the type by then; the first test confirms it
	 * is the same object that was registered.
	 */
	private static final class_1299<MysticAbilityWolfEntity> TYPE = MysticAbilityWolf.MysticAbilityWolf_ENTITY_TYPE;

	@BeforeAll
	static void start() throws Exception {
		// startMod runs the entrypoints only on its first call, so this class and the entity tests
		// share one set of registrations for the whole JVM.
		Launcher.startMod();
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void modStartRegistersItemTypeAttributesTabSpawnRuleAndBiomeSpawns() {
		class_1792 egg = class_7923.field_41178.entries.get(MysticAbilityWolf.ITEM_KEY);
		assertInstanceOf(MysticAbilityWolfItem.class, egg);
		// Launcher.main finds the mod's item and entity type by this namespace, so it has to equal
		// the id in fabric.mod.json.
		assertEquals("mystic-ability-wolf-naed53xo:gallania", egg.registryKey.value().toString());
		assertEquals(64, egg.maxCount);
		assertSame(TYPE, class_7923.field_41177.entries.get(MysticAbilityWolf.MysticAbilityWolf_ENTITY_TYPE_KEY));
		assertEquals(new class_4048(0.6F, 0.85F), TYPE.dimensions);
		// The stub builder starts at track range 5 and update rate 3, so 10 shows the range was
		// set, while 3 would hold even if the rate never was.
		assertEquals(List.of(class_1311.field_6294, 10, 3), List.of(TYPE.spawnGroup, TYPE.trackRange, TYPE.updateRate));
		// Map equality means exactly these three attributes; the entity tests start from the same
		// 20, 0.3 and 4.
		assertEquals(Map.of(class_5134.field_23716, 20.0, class_5134.field_23719, 0.3, class_5134.field_23721, 4.0), FabricDefaultAttributeRegistry.get(TYPE).values);
		// invoker runs every listener of this group and returns what they added, so the egg must
		// be the only entry.
		assertEquals(List.of(egg), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker().stream().map(stack -> stack.item).toList());
		class_1317.Entry rule = class_1317.RESTRICTIONS.get(TYPE);
		assertEquals(List.of(class_9169.field_48745, class_2902.class_2903.field_13203), List.of(rule.location(), rule.heightmap()));
		assertTrue(((class_1317.class_4306)rule.predicate()).test(TYPE, new class_3218(), class_3730.field_16459, new class_2338(0, 64, 0), new class_5819()));
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
		assertEquals(List.of(TYPE, class_1311.field_6294, 6, 1, 2), List.of(spawn.type(), spawn.group(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
		// The selector must accept these six keys and reject one outside them.
		for (class_5321<Object> biome : List.of(class_1972.field_9409, class_1972.field_9412, class_1972.field_9414, class_1972.field_9420, class_1972.field_35113, class_1972.field_35119)) {
			assertTrue(spawn.selector().test(biome));
		}
		assertFalse(spawn.selector().test(class_1972.of("plains")));
	}

	@Test
	void clientStartRegistersTheWolfRenderer() {
		assertInstanceOf(class_969.class, EntityRendererRegistry.FACTORIES.get(TYPE).create(new class_5617.class_5618()));
	}

	/**
	 * Uses a stack of two eggs on block (10, 64, -3) and returns it, so callers see whether one
	 * was consumed; the use must report the same result in every world and mode.
	 */
	private static class_1799 useEgg(class_1937 world, boolean creative) {
		class_1657 player = new class_1657(world);
		player.method_31549().field_7477 = creative;
		class_1799 eggs = new class_1799(MysticAbilityWolf.MysticAbilityWolf_ITEM, 2);
		assertEquals(class_1269.field_5812, eggs.item.method_7884(new class_1838(world, player, eggs, new class_2338(10, 64, -3), class_2350.field_11034)));
		return eggs;
	}

	@Test
	void eggPlacesARolledNamedWolfBesideTheClickedFaceAndIsUsed() {
		List<String> namesWhenSpawned = new ArrayList<>();
		class_3218 world = new class_3218() {
			@Override
			public boolean method_8649(class_1297 entity) {
				// Records the name as the wolf enters the world, so it must be set before
				// spawning.
				namesWhenSpawned.add(entity.customName.getString());
				return super.method_8649(entity);
			}
		};
		class_1799 eggs = useEgg(world, false);
		MysticAbilityWolfEntity wolf = world.entities(MysticAbilityWolfEntity.class).get(0);
		// One block over on x from the clicked block (10 to 11), centred by +0.5 on x and z, y
		// still 64.
		assertEquals(new class_243(11.5, 64, -2.5), wolf.method_19538());
		assertNotEquals(-1, wolf.getAbilityType());
		assertEquals(List.of(wolf.customName.getString()), namesWhenSpawned);
		assertTrue(namesWhenSpawned.get(0).contains("Mystic Wolf - "));
		assertEquals(List.of(class_3417.field_15219), world.sounds);
		assertEquals(1, eggs.count);
	}

	@Test
	void eggIsKeptInCreativeAndSpawnsNothingOnTheClient() {
		assertEquals(2, useEgg(new class_3218(), true).count);
		// A world built with true: the use succeeds but neither consumes the egg nor adds an
		// entity.
		class_1937 client = new class_1937(true);
		assertEquals(2, useEgg(client, false).count);
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void tooltipLinesResolveToShippedTextWithOneMoreWhenAdvanced() {
		for (boolean advanced : new boolean[] {false, true}) {
			List<class_2561> lines = new ArrayList<>();
			MysticAbilityWolf.MysticAbilityWolf_ITEM.method_67187(new class_1799(MysticAbilityWolf.MysticAbilityWolf_ITEM), new class_1792.class_9635(), new class_10712(), lines::add, new class_1836(advanced));
			assertEquals(advanced ? 18 : 17, lines.size());
			// A line still starting with item. would be a translation key that found no text.
			lines.forEach(line -> assertFalse(line.getString().startsWith("item."), line.getString()));
		}
	}
}
