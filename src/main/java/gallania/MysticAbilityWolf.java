/*
 * Registers a spawn item and a creature entity type when the class loads; both use the identifier
 * path "gallania" under MOD_ID, in two different registries. onInitialize then gives the entity
 * type default attributes, adds the item to a creative inventory group, sets a spawn rule and adds
 * the entity to six biomes. Static fields are initialized in textual order, so each key field must
 * stay above the field that registers with it.
 */
package gallania;

import java.util.function.Function;

import gallania.entity.MysticAbilityWolfEntity;
import gallania.item.MysticAbilityWolfItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1792;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MysticAbilityWolf implements ModInitializer {

	public static final String MOD_ID = "mystic-ability-wolf-naed53xo";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Unique identifier for our custom item
	public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "gallania");
	/**
	 * Used both inside the item settings and as the registration key, so it must be initialized
	 * before MysticAbilityWolf_ITEM below.
	 */
	public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);
	
	// Register the Mystic Ability Wolf item (Spawn Egg)
	public static final class_1792 MysticAbilityWolf_ITEM = registerItem(
			ITEM_KEY,
			MysticAbilityWolfItem::new, // Use our custom subclass
			new class_1792.class_1793()
				.method_63686(ITEM_KEY)
				.method_7889(64)
	);
	
	// Entity Type IDs
	public static final class_5321<class_1299<?>> MysticAbilityWolf_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "gallania"));
	/**
	 * Registered as soon as the class loads, with a 0.6 by 0.85 hitbox, a tracking range of 10
	 * blocks and a tracked update rate of 3. onInitialize and the client initializer both read
	 * this field.
	 */
	public static final class_1299<MysticAbilityWolfEntity> MysticAbilityWolf_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			MysticAbilityWolf_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_6294, MysticAbilityWolfEntity::new)
					.dimensions(class_4048.method_18385(0.6f, 0.85f))
					.trackRangeBlocks(10)
					.trackedUpdateRate(3)
					.build(MysticAbilityWolf_ENTITY_TYPE_KEY)
	);

	/**
	 * The spawn predicate given below returns true for every input, so it adds no condition of its
	 * own. Only the placement and heightmap arguments and the biome weight limit spawning, and
	 * each group holds one or two wolves.
	 */
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		LOGGER.info("Initializing Mystic Ability Wolf Mod!");

		FabricDefaultAttributeRegistry.register(MysticAbilityWolf_ENTITY_TYPE, MysticAbilityWolfEntity.createMysticAbilityWolfAttributes());

		// Creative Inventory
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
				.register(entries -> entries.method_45421(MysticAbilityWolf_ITEM));
		
		// Spawning Rules
		class_1317.method_20637(MysticAbilityWolf_ENTITY_TYPE, 
			class_9169.field_48745, 
			class_2902.class_2903.field_13203, 
			(type, world, reason, pos, random) -> true
		);
		
		// Biome Modifications
		BiomeModifications.addSpawn(
			BiomeSelectors.includeByKey(
				class_1972.field_9409, 
				class_1972.field_9412, 
				class_1972.field_9414, 
				class_1972.field_9420, 
				class_1972.field_35113, 
				class_1972.field_35119
			),
			class_1311.field_6294,
			MysticAbilityWolf_ENTITY_TYPE,
			6, // Weight
			1, // Min Group Size
			2  // Max Group Size
		);
	}

	/**
	 * Attaches the key to the settings, lets the factory build the caller's subclass from them,
	 * and registers the result under that same key. The value returned keeps the caller's type T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
