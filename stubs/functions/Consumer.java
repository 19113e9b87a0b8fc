/* Adapter: the recovered code's name for kotlin.jvm.functions.Function1, a one-argument function
   (app/ui/BooleanValueCallback.java implements it with invoke(Object); app/ui/SettingsObserver.java as accept). */
package functions;

import kotlin.jvm.functions.Function1;

public interface Consumer extends Function1<Object, Object> {

    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        throw new UnsupportedOperationException("invoke(Object) has not been overridden");
    }
}
