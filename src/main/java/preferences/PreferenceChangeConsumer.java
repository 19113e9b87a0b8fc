/*
 * Adapts a Kotlin Function2 to java.util.function.BiConsumer so that PreferenceStore can hand it
 * to Map.forEach. accept discards the function's result.
 */
package preferences;


import kotlin.jvm.functions.Function2;

import java.util.function.BiConsumer;

public final class PreferenceChangeConsumer implements BiConsumer {
    public final Function2 updateHandler;

    public PreferenceChangeConsumer(Function2 updateHandler) {
        this.updateHandler = updateHandler;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        this.updateHandler.invoke(obj, obj2);
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
