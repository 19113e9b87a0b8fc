/*
 * Context element that takes a Throwable and may itself fail with reflection exceptions.
 */
package app.coroutine;

import coroutines.context.CoroutineContextElement;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends CoroutineContextElement {

    void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
