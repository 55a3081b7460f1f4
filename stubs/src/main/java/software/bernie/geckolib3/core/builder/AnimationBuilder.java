// Stand-in for the host.
package software.bernie.geckolib3.core.builder;

import java.util.*;

public class AnimationBuilder {
    private final List<String> names = new ArrayList<>();

    /**
     * The loop flag is ignored here; GeckoLib keeps it for each animation.
     */
    public AnimationBuilder addAnimation(String name, Boolean loop) {
        names.add(name);
        return this;
    }

    public AnimationBuilder addAnimation(String name) {
        names.add(name);
        return this;
    }

    public List<String> getNames() { return names; }
}
