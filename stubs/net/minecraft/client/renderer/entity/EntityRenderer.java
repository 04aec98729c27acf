// Stand-in for the host.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// Plain: a renderer here only knows its texture; nothing is drawn.
public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) { }

    public abstract ResourceLocation m_5478_(T entity);
}
