/*
 * Renders the water creeper kind with the shared creeper model and the texture
 * textures/entity/water_creeper.png.
 */
package GarlaTo.Entities.Models;

import GarlaTo.Entities.Models.Base.CreeperCustomExplodeRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class WaterCreeperRenderer extends CreeperCustomExplodeRenderer {
	public WaterCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, "water_creeper");
	}
}
