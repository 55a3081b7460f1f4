// Stand-in for the host.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here, unlike Forge, which returns a CompletableFuture.
     */
    public void enqueueWork(Runnable work) {
        this.work.add(work);
    }

    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
