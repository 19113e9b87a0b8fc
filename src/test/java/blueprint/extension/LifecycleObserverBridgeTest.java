package blueprint.extension;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class LifecycleObserverBridgeTest {

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void forwardsOnlyTheTargetEventAndLeavesOnDestroy() {
        Owner owner = new Owner();
        List<Object> seen = new ArrayList<>();
        owner.registry.addObserver(new LifecycleObserverBridge(event -> {
            seen.add(event);
            return Unit.INSTANCE;
        }, Lifecycle.Event.ON_START, owner.registry));

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals(List.of(Lifecycle.Event.ON_START), seen);

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(0, owner.registry.getObserverCount());
    }

    @Test
    public void onAnyForwardsEveryEventIncludingDestroy() {
        Owner owner = new Owner();
        List<Object> seen = new ArrayList<>();
        owner.registry.addObserver(new LifecycleObserverBridge(event -> {
            seen.add(event);
            return Unit.INSTANCE;
        }, Lifecycle.Event.ON_ANY, owner.registry));

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_DESTROY), seen);
    }
}
