package app.flow.state;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class StoreFactory extends Lambda implements Function0 {
    public static final StoreFactory INSTANCE = new StoreFactory(0);

    public StoreFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Each call builds a new Y8.f_2, and nothing is cached.
        return new Y8.f_2();
    }
}
