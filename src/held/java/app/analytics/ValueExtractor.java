/*
 * Stateless Function, shared through INSTANCE, that maps an EventWrapper to its value field; any
 * other input fails the cast with ClassCastException. andThen and compose delegate to the
 * Function$_CC default implementations, so chaining behaves like a standard Function.
 */
package app.analytics;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        return ((EventWrapper) o).value;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
