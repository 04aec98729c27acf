/*
 * Renders the magma creeper kind with the shared creeper model and the texture
 * textures/entity/magma_creeper.png.
 */
package GarlaTo.Entities.Models;

import GarlaTo.Entities.Models.Base.CreeperCustomExplodeRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MagmaCreeperRenderer extends CreeperCustomExplodeRenderer {
	public MagmaCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, "magma_creeper");
	}
}
