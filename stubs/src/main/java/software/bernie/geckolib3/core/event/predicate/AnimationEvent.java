// Stand-in for the host, not the host.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    private final boolean moving;
    private final AnimationController<T> controller;

    public AnimationEvent(T animatable, boolean moving, AnimationController<T> controller) {
        this.animatable = animatable;
        this.moving = moving;
        this.controller = controller;
    }

    public T getAnimatable() { return animatable; }

    public boolean isMoving() { return moving; }

    public AnimationController<T> getController() { return controller; }
}
