/*
 * Defines a shared zero-argument factory whose d() builds a new Y8.f_2 on every call.
 */
package app.flow.state;

import Z9.l;

public final class StoreFactory extends l implements Y9.a_2 {
    public static final StoreFactory INSTANCE = new StoreFactory(0);

    public StoreFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object d() {
        return new Y8.f_2();
    }
}
