// Stand-in for the host.
package net.minecraft.client;

public class Options {
    public String f_92075_ = "en_us";
}
