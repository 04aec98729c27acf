// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Mob extends LivingEntity {
    private static final Map<String, String> spawnHandItems = Map.of("minecraft:pillager", "minecraft:crossbow",
            "minecraft:vindicator", "minecraft:iron_axe", "minecraft:wither_skeleton", "minecraft:stone_sword");
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final Sensing sensing = new Sensing(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() { }

    // Of the spawn's equipment, the hand item that vanilla gives the mobs that the scripts summon without NBT.
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        String item = spawnHandItems.get(String.valueOf(ForgeRegistries.ENTITIES.getKey(getType())));
        // Only the hand item is set here; Minecraft's spawn setup also adds a random follow-range
        // bonus.
        if (item != null) m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item, 1));
        return data;
    }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return navigation; }
    public Sensing m_21574_() { return sensing; }

    @Override
    public void m_8119_() {
        if (m_6084_()) {
            // These run straight from the tick here, while Minecraft runs them inside the server
            // AI step.
            f_21346_.tick();
            f_21345_.tick();
            navigation.tick();
        }
        super.m_8119_();
    }
}
