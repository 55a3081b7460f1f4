// Stand-in for the host.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private AnimationData data;

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    /** The animatable's controllers, registered the first time they are asked for. */
    public AnimationData getAnimationData() {
        if (data == null) {
            data = new AnimationData();
            animatable.registerControllers(data);
        }
        return data;
    }
}
