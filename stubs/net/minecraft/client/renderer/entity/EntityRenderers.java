// Stand-in for the host.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

    public static <T extends net.minecraft.world.entity.Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        providers.put(type, provider);
    }
}
