/*
 * Keeps a tamable animal's random strolling off whenever tamable.m_21827_() is true, checked both
 * before the goal starts and on each continue check. Otherwise RandomStrollGoal runs as usual,
 * except that the override of m_7037_ picks the target. That picker leans toward land positions
 * from LandRandomPos. It falls back to the parent's choice when f_25725_.m_20072_() holds and no
 * land spot is found, or on the rare draw below the probability.
 */
package com.fendarix.revoted.entities.goals;

import javax.annotation.Nullable;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class CustomWaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public static final float PROBABILITY = 0.001f;
    protected final float probability;
    private final TamableAnimal tamable;

    public CustomWaterAvoidingRandomStrollGoal(TamableAnimal animal, double speedModifier) {
        this(animal, speedModifier, PROBABILITY);
    }

    public CustomWaterAvoidingRandomStrollGoal(TamableAnimal animal, double speedModifier, float probability) {
        super(animal, speedModifier);
        this.tamable = animal;
        this.probability = probability;
    }

    @Override
    public boolean m_8036_() {
        if (tamable.m_21827_()) {
            return false;
        }
        return super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        if (tamable.m_21827_()) {
            return false;
        }
        return super.m_8045_();
    }

    @Nullable
    @Override
    protected Vec3 m_7037_() {
        // When this branch's LandRandomPos call returns null, the parent's target is used, so a
        // position can still be produced.
        if (this.f_25725_.m_20072_()) {
            Vec3 vec3 = LandRandomPos.m_148488_(this.f_25725_, 15, 7);

            return vec3 == null ? super.m_7037_() : vec3;
        }

        // nextFloat is in [0,1). With the default 0.001, a draw of 0.4 is at or above it and picks
        // a land position with arguments 10 and 7, while a draw of 0.0005 uses the parent's
        // target.
        return this.f_25725_.m_21187_().nextFloat() >= this.probability ? LandRandomPos.m_148488_(this.f_25725_, 10, 7) : super.m_7037_();
    }
}
