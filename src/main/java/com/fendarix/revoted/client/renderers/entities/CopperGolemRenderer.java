/*
 * Renders the copper golem through GeckoLib's GeoEntityRenderer, with CopperGolemModel supplying
 * the model. It also keeps a public table that maps each oxidation variant to its texture under
 * the mod's namespace.
 */
package com.fendarix.revoted.client.renderers.entities;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.client.models.entities.CopperGolemModel;
import com.fendarix.revoted.entities.CopperGolemEntity;
import com.fendarix.revoted.entities.variants.CopperGolemVariant;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CopperGolemRenderer extends GeoEntityRenderer<CopperGolemEntity> {
    /**
     * Map.of builds an unmodifiable map and throws at class load on a duplicate key, so each
     * variant can appear only once. A variant missing from the map would look up as null; all five
     * variants here have a path.
     */
    public static final Map<CopperGolemVariant, ResourceLocation> LOCATION_BY_VARIANT = Map.of(
            CopperGolemVariant.NORMAL, new ResourceLocation(Revoted.MODID, "textures/entity/copper_golem/normal.png"),
            CopperGolemVariant.PARTLY_OXIDIZED, new ResourceLocation(Revoted.MODID, "textures/entity/copper_golem/partly_oxidized.png"),
            CopperGolemVariant.HALF_OXIDIZED, new ResourceLocation(Revoted.MODID, "textures/entity/copper_golem/half_oxidized.png"),
            CopperGolemVariant.MOSTLY_OXIDIZED, new ResourceLocation(Revoted.MODID, "textures/entity/copper_golem/mostly_oxidized.png"),
            CopperGolemVariant.FULLY_OXIDIZED, new ResourceLocation(Revoted.MODID, "textures/entity/copper_golem/fully_oxidized.png"));

    public CopperGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new CopperGolemModel());
    }
}
