package selteren;

import selteren.entity.IronStormMinigunEntity;
import selteren.item.IronStormMinigunItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IronStormMinigun implements ModInitializer {
	public static final String MOD_ID = "iron-storm-minigun";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// ITEM KEYS AND OBJECTS
	public static final class_5321<class_1792> SELTEREN_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "selteren")
	);
	
	/**
	 * registerItem applies the key to these settings again before the factory runs, so the item is
	 * built with the same key it is registered under. Item and entity share the path "selteren"
	 * but sit in different registries.
	 */
	public static final class_1792 SELTEREN_ITEM = registerItem(
			SELTEREN_ITEM_KEY,
			settings -> new IronStormMinigunItem(settings.method_7889(1)),
			new class_1792.class_1793()
					.method_63686(SELTEREN_ITEM_KEY)
					.method_7889(1)
	);

	// ENTITY KEYS AND OBJECTS
	public static final class_5321<class_1299<?>> SELTEREN_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266,
			class_2960.method_60655(MOD_ID, "selteren")
	);

	/**
	 * Registration happens in static initialization, so it has finished before onInitialize or any
	 * entity constructor reads this field. The 0.25 by 0.25 box is the projectile's size, and the
	 * tracking range is given in blocks.
	 */
	public static final class_1299<IronStormMinigunEntity> SELTEREN_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			SELTEREN_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<IronStormMinigunEntity>create(class_1311.field_17715, IronStormMinigunEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(20)
					.build(SELTEREN_ENTITY_TYPE_KEY)
	);

	// This code runs as soon as Minecraft is in a mod-load-ready state.
	// However, some things (like resources) may still be uninitialized.
	// Proceed with mild caution.
	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Iron Storm Minigun Mod!");

		// Add the minigun to the creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries ->
			entries.method_45420(new class_1799(SELTEREN_ITEM))
		);
	}

	/**
	 * Sets the key on the settings, builds the item from them, and registers it under that same
	 * key. Returns the registered item.
	 */
	private static class_1792 registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
		final class_1792.class_1793 settingsWithID = settings.method_63686(key);
		class_1792 item = factory.apply(settingsWithID);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
