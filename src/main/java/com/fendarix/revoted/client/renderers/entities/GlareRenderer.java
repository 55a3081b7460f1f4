/*
 * Renders the glare through GeckoLib with GlareModel, and maps its two variants, normal and
 * cloaked, to textures under the mod's namespace.
 */
package com.fendarix.revoted.client.renderers.entities;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.client.models.entities.GlareModel;
import com.fendarix.revoted.entities.GlareEntity;
import com.fendarix.revoted.entities.variants.GlareVariant;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GlareRenderer extends GeoEntityRenderer<GlareEntity> {
    /**
     * The map is unmodifiable, and Map.of fails at class load on a repeated key. A variant not
     * listed here would look up as null.
     */
    public static final Map<GlareVariant, ResourceLocation> LOCATION_BY_VARIANT = Map.of(
            GlareVariant.NORMAL, new ResourceLocation(Revoted.MODID, "textures/entity/glare/normal.png"),
            GlareVariant.CLOAKED, new ResourceLocation(Revoted.MODID, "textures/entity/glare/cloaked.png"));

    public GlareRenderer(EntityRendererProvider.Context context) {
        super(context, new GlareModel());
    }
}
