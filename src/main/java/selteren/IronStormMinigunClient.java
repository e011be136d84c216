/*
 * Runs only in the client environment and registers a renderer for the minigun projectile entity
 * type, constructing a class_953 for it from each renderer context. It then logs that the client
 * initializer has loaded.
 */
package selteren;

import selteren.entity.IronStormMinigunEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class IronStormMinigunClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register the entity renderer for the minigun projectile
		EntityRendererRegistry.register(
				IronStormMinigun.SELTEREN_ENTITY_TYPE,
				(context) -> new class_953<IronStormMinigunEntity>(context)
		);

		IronStormMinigun.LOGGER.info("Iron Storm Minigun Mod Client Initializer loaded.");
	}
}
