/*
 * Renders the teleport creeper kind with the shared creeper model and the texture
 * textures/entity/teleport_creeper.png.
 */
package GarlaTo.Entities.Models;

import GarlaTo.Entities.Models.Base.CreeperCustomExplodeRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class TeleportCreeperRenderer extends CreeperCustomExplodeRenderer {
	public TeleportCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, "teleport_creeper");
	}
}
