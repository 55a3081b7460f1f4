// Stand-in for the host.
package software.bernie.geckolib3.renderers.geo;

import java.io.*;
import java.nio.charset.StandardCharsets;
import com.google.gson.*;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Renders no pixels: it loads the model's geo, animation and texture files, runs the entity's
 * controllers and checks that each animation they were given is in the animation file.
 */
public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void render(T entity) {
        if (!GeckoLib.hasInitialized) throw new IllegalStateException("GeckoLib was not initialized");
        read(modelProvider.getModelLocation(entity));
        ResourceLocation animationFile = modelProvider.getAnimationFileLocation(entity);
        JsonObject animations = read(animationFile).getAsJsonObject("animations");
        RenderSystem.setShaderTexture(0, modelProvider.getTextureLocation(entity));
        // Moving here means any change of position since the previous tick; GeckoLib judges it
        // from the limb swing amount instead.
        boolean moving = entity.m_20185_() != entity.xo || entity.m_20186_() != entity.yo || entity.m_20189_() != entity.zo;
        for (AnimationController<?> controller : entity.getFactory().getAnimationData().getAnimationControllers().values()) {
            AnimationController<T> typed = (AnimationController<T>) controller;
            typed.process(new AnimationEvent<>(entity, moving, typed));
            if (typed.getCurrentAnimation() == null) continue;
            for (String name : typed.getCurrentAnimation().getNames()) {
                if (!animations.has(name)) throw new IllegalStateException("Could not find animation " + name + " in " + animationFile);
            }
        }
    }

    private static JsonObject read(ResourceLocation location) {
        try (InputStream in = location.open()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Could not load " + location, e);
        }
    }
}
