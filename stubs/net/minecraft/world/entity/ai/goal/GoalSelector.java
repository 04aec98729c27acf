// Stand-in for the host.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

// In priority order, a goal runs while it may and no higher one holds a flag that it needs.
public class GoalSelector {
    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt((entry) -> entry.priority));
    }

    public void tick() {
        EnumSet<Goal.Flag> locked = EnumSet.noneOf(Goal.Flag.class);
        for (Entry entry : goals) {
            boolean free = Collections.disjoint(entry.goal.flags, locked);
            // Only earlier goals' flags block a goal here; Minecraft also honours interruptable
            // goals and disabled flags.
            if (entry.running && (!free || !entry.goal.m_8045_())) {
                entry.running = false;
                entry.goal.m_8041_();
            } else if (!entry.running && free && entry.goal.m_8036_()) {
                entry.running = true;
                entry.goal.m_8056_();
            }
            if (entry.running) {
                locked.addAll(entry.goal.flags);
                entry.goal.m_8037_();
            }
        }
    }
}
