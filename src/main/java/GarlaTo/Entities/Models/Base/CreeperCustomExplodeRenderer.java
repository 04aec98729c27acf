/*
 * Renders each custom creeper kind with the stock creeper model and a 0.5 shadow; only the texture
 * differs. Subclasses pass a texture name to the protected constructor, and the public one uses
 * "creeper".
 */
package GarlaTo.Entities.Models.Base;

import GarlaTo.Entities.BaseCreeperCustomExplode;
import GarlaTo.GarlaToMod;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Creeper-shaped; each creeper kind has its own texture under assets/garlato/textures/entity.
public class CreeperCustomExplodeRenderer extends MobRenderer<BaseCreeperCustomExplode, CreeperModel<BaseCreeperCustomExplode>> {
	private final ResourceLocation texture;

	public CreeperCustomExplodeRenderer(EntityRendererProvider.Context context) {
		this(context, "creeper");
	}

	protected CreeperCustomExplodeRenderer(EntityRendererProvider.Context context, String textureName) {
		super(context, new CreeperModel<>(context.m_174023_(ModelLayers.f_171285_)), 0.5F);
		// The path is built once, so "fire_creeper" becomes textures/entity/fire_creeper.png in
		// the mod id's namespace.
		texture = new ResourceLocation(GarlaToMod.MODID, "textures/entity/" + textureName + ".png");
	}

	@Override
	public ResourceLocation m_5478_(BaseCreeperCustomExplode entity) {
		// The entity argument is ignored, so even a null entity gets this path.
		return texture;
	}
}
