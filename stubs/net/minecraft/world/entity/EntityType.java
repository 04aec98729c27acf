// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);
    public static final EntityType<Entity> PLAYER = new EntityType<>(null);
    private static final String[] monsters = {"zombie", "skeleton", "husk", "stray", "witch", "wither_skeleton", "creeper",
            "spider", "silverfish", "pillager", "vindicator", "evoker", "ravager", "drowned", "wither"};
    // Hostile, but no Monster.
    private static final String[] enemies = {"slime", "ghast"};
    private static final String[] creatures = {"bat", "chicken", "pig", "skeleton_horse", "rabbit", "donkey", "boat"};

    private final EntityFactory<T> factory;
    // Set by EntityAttributeCreationEvent.
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    // The vanilla types that the scripts summon, as plain mobs.
    public static void bootstrap() {
        ForgeRegistries.ENTITIES.register(new ResourceLocation("lightning_bolt"), f_20465_);
        ForgeRegistries.ENTITIES.register(new ResourceLocation("player"), PLAYER);
        for (String name : monsters) {
            ForgeRegistries.ENTITIES.register(new ResourceLocation(name), new EntityType<Monster>((type, level) -> new Monster(type, level) { }));
        }
        for (String name : enemies) {
            ForgeRegistries.ENTITIES.register(new ResourceLocation(name), new EntityType<EnemyMob>(EnemyMob::new));
        }
        for (String name : creatures) {
            ForgeRegistries.ENTITIES.register(new ResourceLocation(name), new EntityType<PathfinderMob>((type, level) -> new PathfinderMob(type, level) { }));
        }
    }

    private static class EnemyMob extends Mob implements Enemy {
        EnemyMob(EntityType<EnemyMob> type, Level level) {
            super(type, level);
        }
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

    // The entity of the tag's "id", loaded from the tag, with its passengers riding it.
    public static Entity m_20645_(CompoundTag tag, Level level, Function<Entity, Entity> onCreated) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(tag.getString("id")));
        Entity entity = type == null ? null : type.m_20615_(level);
        if (entity == null) return null;
        entity.load(tag);
        entity = onCreated.apply(entity);
        // Passengers here ride by the unchecked startRiding, while Minecraft forces the ride and
        // bypasses its checks.
        for (Object passengerTag : tag.getList("Passengers")) {
            Entity passenger = passengerTag instanceof CompoundTag t ? m_20645_(t, level, onCreated) : null;
            if (passenger != null) passenger.startRiding(entity);
        }
        return entity;
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is ignored; Minecraft's builder keeps it, along with size and other
         * settings.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * The id is ignored; Minecraft uses it to look up a data-fixer type.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory); }
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }
}
