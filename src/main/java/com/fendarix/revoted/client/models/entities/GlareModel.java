/*
 * GeckoLib model for the glare with fixed geometry and animation files; textures come from
 * GlareRenderer's LOCATION_BY_VARIANT, keyed by the entity's variant.
 */
package com.fendarix.revoted.client.models.entities;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.client.renderers.entities.GlareRenderer;
import com.fendarix.revoted.entities.GlareEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GlareModel extends AnimatedGeoModel<GlareEntity> {
    @Override
    public ResourceLocation getModelLocation(GlareEntity object) {
        return new ResourceLocation(Revoted.MODID, "geo/glare.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(GlareEntity object) {
        // Looked up on every call, so the returned texture tracks whatever variant the entity
        // reports at that moment.
        return GlareRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public ResourceLocation getAnimationFileLocation(GlareEntity animatable) {
        return new ResourceLocation(Revoted.MODID, "animations/glare.animation.json");
    }
}
