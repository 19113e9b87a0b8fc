package function;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: the recovered code's name for kotlin.jvm.functions.Function1, a one-argument function
 * (app/ui/InputFilterHandler.java implements it with invoke(Object)).
 */
public interface Consumer extends Function1<Object, Object> {
}
