// Adapter: the recovered code's name for kotlin's lazy(initializer) (LazyKt.lazy), giving a basics.Lazy2.
package lazies;

import basics.Lazy2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** A synchronized lazy value: initializer runs once, on the first getValue(). */
    public static <T> Lazy2<T> lazyOf(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new Lazy2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
