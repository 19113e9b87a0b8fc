package blueprint.extension;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/**
 * The screens' lifecycle callbacks, as the splash (its resume) and the alarm guide (each of its steps) add them through
 * ChannelRegistrar: a callback takes only its own event, or every event up to the destroy.
 */
public class LifecycleEventCallbackTest {

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void aCallbackTakesOnlyItsEvents() {
        Owner owner = new Owner();
        List<Object> resumes = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        ChannelRegistrar.onEvent(event -> resumes.add(event) ? Unit.INSTANCE : null, Lifecycle.Event.ON_RESUME, owner);
        ChannelRegistrar.observeAnyEvent(owner.registry, event -> all.add(event) ? Unit.INSTANCE : null);

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(List.of(Lifecycle.Event.ON_RESUME), resumes);
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), all);
    }
}
