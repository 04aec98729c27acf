// Stand-in for the host.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static final ModelLayerLocation f_171285_ = new ModelLayerLocation();
}
