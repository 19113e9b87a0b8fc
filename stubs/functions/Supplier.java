package functions;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: the recovered code's name for kotlin's Function0 (functions.Supplier), the no-argument action that
 * app/ui/ReadingPlanInfoAmenAction.java implements.
 */
public interface Supplier extends Function0<Object> {
}
