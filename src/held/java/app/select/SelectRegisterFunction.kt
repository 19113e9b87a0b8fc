/*
 * Registers a select timeout clause through a reflective function reference that the shared
 * INSTANCE supplies. A timeout of zero or less completes the select with Unit right away. A longer
 * timeout schedules a TaskRunnable with the context's Delay, and the returned handle is stored on
 * the select.
 */
package app.select

import app.dispatch2.TaskRunnable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay

/**
 * Function reference to `OnTimeout.register`.
 */
class SelectRegisterFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<OnTimeout, SelectInstance<*>, Any?, Unit> {

    override fun invoke(onTimeout: OnTimeout, instance: SelectInstance<*>, param: Any?) {
        val timeMillis = onTimeout.timeMillis
        if (timeMillis <= 0L) {
            // A non-positive timeout is selected right away.
            (instance as SelectImplementation<*>).internalResult = Unit
            return
        }
        val action = TaskRunnable(instance, 1, onTimeout)
        val select = instance as SelectImplementation<*>
        val context = select.context
        // The handle from invokeOnTimeout is kept in disposableHandleOrAction of the same select
        // whose result the zero-timeout path sets.
        select.disposableHandleOrAction = context.delay.invokeOnTimeout(timeMillis, action, context)
    }

    companion object {
        /**
         * Arity 3 counts the OnTimeout receiver plus the two parameters of Function3, and JvmField
         * exposes this single reference as a static field.
         */
        @JvmField
        val INSTANCE = SelectRegisterFunction(
            3,
            OnTimeout::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0,
        )
    }
}
