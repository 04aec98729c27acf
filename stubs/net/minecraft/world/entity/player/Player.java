// Stand-in for the host.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Abilities abilities = new Abilities();

    protected Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
    }

    public GameProfile m_36316_() { return gameProfile; }
    public Abilities m_150110_() { return abilities; }

    public void m_6885_() {
        // Only prints here; Minecraft's server player sends the abilities to the client.
        System.out.println("[host] " + gameProfile.getName() + " may fly: " + abilities.f_35936_ + ", flying speed " + abilities.m_35942_());
    }

    @Override
    protected boolean isFlying() { return abilities.f_35935_; }

    @Override
    public String describe() { return gameProfile.getName(); }

    // A player comes back at once, healed and without effects.
    @Override
    protected void die() {
        System.out.println("[host] " + describe() + " died and respawns");
        for (MobEffect effect : getActiveEffects().keySet().toArray(new MobEffect[0])) removeEffect(effect);
        m_21153_(getMaxHealth());
    }
}
