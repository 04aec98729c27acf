/*
 * Declares the mod's creeper entity types through a Forge DeferredRegister and links each, by the
 * same string key, to a client renderer and an attribute builder for EntityAttributeCreationEvent.
 * The registry map is filled during class initialization, while the renderer and attribute maps
 * are built on first use. setDeferredRegister must run during mod construction so the types exist
 * before clientSetup and attributeCreation call get() on the registry objects.
 */
package GarlaTo;

import GarlaTo.Entities.BaseCustomCreeperDoubleExplode;
import GarlaTo.Entities.BaseCustomCreeperStandard;
import GarlaTo.Entities.FireCreeper;
import GarlaTo.Entities.FlyCreeper;
import GarlaTo.Entities.FrozenWaterCreeper;
import GarlaTo.Entities.MagmaCreeper;
import GarlaTo.Entities.MagnetCreeper;
import GarlaTo.Entities.Models.Base.CreeperCustomExplodeRenderer;
import GarlaTo.Entities.Models.FireCreeperRenderer;
import GarlaTo.Entities.Models.FlyCreeperRenderer;
import GarlaTo.Entities.Models.MagmaCreeperRenderer;
import GarlaTo.Entities.Models.MagnetCreeperRenderer;
import GarlaTo.Entities.Models.TeleportCreeperRenderer;
import GarlaTo.Entities.Models.WaterCreeperRenderer;
import GarlaTo.Entities.TeleportCreeper;
import GarlaTo.Entities.WaterCreeper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityManager
{
    /**
     * This field must stay declared above entityRegistries. That field's initializer calls
     * registerMonsterEntity, which uses ENTITY_TYPES, and static fields initialize in textual
     * order.
     */
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITIES, GarlaToMod.MODID);

    /**
     * When this initializer runs, getEntityRegistries still sees the field as null, fills a new
     * map and stores it; the assignment then stores that same map again.
     */
    private static Map<String, RegistryObject> entityRegistries = getEntityRegistries();
    private static Map<String, EntityRendererProvider> entityRenderers;
    private static Map<String, AttributeSupplier.Builder> entityAttributes;

    private static Map<String, RegistryObject> getEntityRegistries()
    {
        if (entityRegistries == null) {
            GarlaToMod.logger.info("init EntityRegistries");
            entityRegistries = new HashMap<>();

            putRegisterToMap(entityRegistries, "creeper", BaseCustomCreeperStandard::new);
            putRegisterToMap(entityRegistries, "fire_creeper", FireCreeper::new);
            putRegisterToMap(entityRegistries, "fly_creeper", FlyCreeper::new);
            putRegisterToMap(entityRegistries, "magma_creeper", MagmaCreeper::new);
            putRegisterToMap(entityRegistries, "magnet_creeper", MagnetCreeper::new);
            putRegisterToMap(entityRegistries, "teleport_creeper", TeleportCreeper::new);
            putRegisterToMap(entityRegistries, "water_creeper", WaterCreeper::new);
            putRegisterToMap(entityRegistries, "frozen_water_creeper", FrozenWaterCreeper::new);
        }

        return entityRegistries;
    }

    /**
     * frozen_water_creeper reuses WaterCreeperRenderer. Every key of the registry map needs an
     * entry here, or clientSetup passes null for that type.
     */
    private static Map<String, EntityRendererProvider> getEntityRenderers()
    {
        if (entityRenderers == null) {
            GarlaToMod.logger.info("init EntityRenderers");
            entityRenderers = new HashMap<String, EntityRendererProvider>() {{
                put("creeper", CreeperCustomExplodeRenderer::new);
                put("fire_creeper", FireCreeperRenderer::new);
                put("fly_creeper", FlyCreeperRenderer::new);
                put("magma_creeper", MagmaCreeperRenderer::new);
                put("magnet_creeper", MagnetCreeperRenderer::new);
                put("teleport_creeper", TeleportCreeperRenderer::new);
                put("water_creeper", WaterCreeperRenderer::new);
                put("frozen_water_creeper", WaterCreeperRenderer::new);
            }};
        }

        return entityRenderers;
    }

    /**
     * Each put calls setCustomAttributes separately, so every type gets its own builder, and
     * fly_creeper is the only one using BaseCustomCreeperDoubleExplode. The map is built once, and
     * later calls reuse its builders.
     */
    private static Map<String, AttributeSupplier.Builder> getEntityAttributes()
    {
        if (entityAttributes == null) {
            entityAttributes = new HashMap<String, AttributeSupplier.Builder>() {{
                put("creeper", BaseCustomCreeperStandard.setCustomAttributes());
                put("fire_creeper", BaseCustomCreeperStandard.setCustomAttributes());
                put("fly_creeper", BaseCustomCreeperDoubleExplode.setCustomAttributes());
                put("magma_creeper", BaseCustomCreeperStandard.setCustomAttributes());
                put("magnet_creeper", BaseCustomCreeperStandard.setCustomAttributes());
                put("teleport_creeper", BaseCustomCreeperStandard.setCustomAttributes());
                put("water_creeper", BaseCustomCreeperStandard.setCustomAttributes());
                put("frozen_water_creeper", BaseCustomCreeperStandard.setCustomAttributes());
            }};
        }

        return entityAttributes;
    }

    /**
     * Logs, then keeps the returned RegistryObject under the same name that registerMonsterEntity
     * uses as the registry path.
     */
    private static void putRegisterToMap(Map<String, RegistryObject> map, String name, EntityType.EntityFactory factory) {
        GarlaToMod.logger.info("GarlaToMod generate RegistryObject for " + name);
        map.put(name, registerMonsterEntity(name, factory));
    }

    private static RegistryObject registerMonsterEntity(String name, EntityType.EntityFactory factory) {
        // The supplier runs only when the registry event fires. The string passed is the
        // namespaced id, for example "garlato:fire_creeper".
        return ENTITY_TYPES.register(name, () -> (EntityType.Builder.m_20704_(factory, MobCategory.MONSTER)
                .m_20712_(new ResourceLocation(GarlaToMod.MODID, name).toString())));
    }

    /**
     * The entry map is already complete here, because class initialization ran
     * registerMonsterEntity for each name before this method can run.
     */
    public static void setDeferredRegister(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }

    public static void clientSetup()
    {
        // reg.get() needs the entity types already registered; the renderer is looked up by the
        // same key.
        getEntityRegistries().forEach((name, reg) -> {
            GarlaToMod.logger.info("setup rendered for " + name);
            EntityRenderers.m_174036_((EntityType)reg.get(), getEntityRenderers().get(name));
        });
    }

    /**
     * Only logs; called from GarlaToMod.commonSetup.
     */
    public static void commonSetup(FMLCommonSetupEvent event) {
        GarlaToMod.logger.info("GarlaToMod EntityManager common setup");
    }

    @SubscribeEvent
    public static void attributeCreation(EntityAttributeCreationEvent event) {
        GarlaToMod.logger.info("GarlaToMod attributeCreation event");
        Map<String, RegistryObject> entityMap = getEntityRegistries();
        Map<String, AttributeSupplier.Builder> attributesMap = getEntityAttributes();
        GarlaToMod.logger.info("GarlaToMod EntityManager Info:");
        GarlaToMod.logger.info("GarlaToMod found entities " + entityMap.size());
        // Iterates the attribute map, not the registry map, so every attribute key needs a
        // registry entry, or get(name) returns null and the call throws. The result of m_22265_ is
        // what the event stores for each type.
        attributesMap.forEach((name, attribute) -> {
            GarlaToMod.logger.info("GarlaToMod setup EntityAttributeCreationEvent for " + name);
            event.put((EntityType) entityMap.get(name).get(), attribute.m_22265_());
        });
    }
}
