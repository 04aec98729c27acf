/*
 * Renders the fire creeper kind with the shared creeper model and the texture
 * textures/entity/fire_creeper.png.
 */
package GarlaTo.Entities.Models;

import GarlaTo.Entities.Models.Base.CreeperCustomExplodeRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FireCreeperRenderer extends CreeperCustomExplodeRenderer {
	public FireCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, "fire_creeper");
	}
}
