// Stand-in for the host: only the members called.
package net.minecraft.client;

public class Options {
    public String f_92075_ = "en_us";
}
