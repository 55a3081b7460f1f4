/*
 * GeckoLib model for the copper golem. The geometry and animation files are fixed, while the
 * texture is looked up per entity from the renderer's variant map.
 */
package com.fendarix.revoted.client.models.entities;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.client.renderers.entities.CopperGolemRenderer;
import com.fendarix.revoted.entities.CopperGolemEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CopperGolemModel extends AnimatedGeoModel<CopperGolemEntity> {

    @Override
    public ResourceLocation getModelLocation(CopperGolemEntity object) {
        return new ResourceLocation(Revoted.MODID, "geo/copper_golem.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CopperGolemEntity object) {
        // Returns whatever LOCATION_BY_VARIANT maps getVariant() to, so each variant can show its
        // own texture.
        return CopperGolemRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CopperGolemEntity animatable) {
        return new ResourceLocation(Revoted.MODID, "animations/copper_golem.animation.json");
    }
}
