/*
 * Renders the magnet creeper kind with the shared creeper model and the texture
 * textures/entity/magnet_creeper.png.
 */
package GarlaTo.Entities.Models;

import GarlaTo.Entities.Models.Base.CreeperCustomExplodeRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MagnetCreeperRenderer extends CreeperCustomExplodeRenderer {
	public MagnetCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, "magnet_creeper");
	}
}
