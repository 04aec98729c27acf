// Stand-in for the host.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;

// Plain: nothing blocks the view.
public class Sensing {
    public boolean m_148306_(Entity entity) { return true; }
}
