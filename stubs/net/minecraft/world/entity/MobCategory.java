// Stand-in for the host: only the members called.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
