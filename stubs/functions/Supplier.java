package functions;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: the recovered code's name for kotlin's Function0 (functions.Supplier), the no-argument action that
 * app/ui/ReadingPlanInfoAmenAction.java implements. Some recovered classes implement it under the short name
 * {@code get} (app/ui/ViewModelSupplier.java): each of invoke and get answers with the other, and a class
 * overrides one.
 */
public interface Supplier extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
