/*
 * On the client only, binds the entity type created in MysticAbilityWolf to the class_969 renderer
 * so spawned wolves can be drawn, then logs that client setup ran.
 */
package gallania;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_969;

@Environment(EnvType.CLIENT)
public class MysticAbilityWolfClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Render the entity with the vanilla wolf renderer
		EntityRendererRegistry.register(MysticAbilityWolf.MysticAbilityWolf_ENTITY_TYPE, class_969::new);
		
		MysticAbilityWolf.LOGGER.info("Mystic Ability Wolf Mod Client Initializer loaded.");
	}
}
