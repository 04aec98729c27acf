/*
 * Renders the fly creeper kind with the shared creeper model and the texture
 * textures/entity/fly_creeper.png.
 */
package GarlaTo.Entities.Models;

import GarlaTo.Entities.Models.Base.CreeperCustomExplodeRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FlyCreeperRenderer extends CreeperCustomExplodeRenderer {
	public FlyCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, "fly_creeper");
	}
}
