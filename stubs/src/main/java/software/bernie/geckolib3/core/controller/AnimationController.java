// Stand-in for the host.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder currentAnimation;

    /**
     * The animatable and transition length are dropped; GeckoLib uses the transition length to
     * blend between animations.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() { return name; }

    public void setAnimation(AnimationBuilder animation) { this.currentAnimation = animation; }

    public AnimationBuilder getCurrentAnimation() { return currentAnimation; }

    public PlayState process(AnimationEvent<T> event) { return predicate.test(event); }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
