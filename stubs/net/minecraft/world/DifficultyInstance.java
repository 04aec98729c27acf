// Stand-in for the host.
package net.minecraft.world;

// Plain: one difficulty everywhere.
public class DifficultyInstance {
}
