package app.paging.state;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;

/**
 * The recovered suspend lambdas declare create with the completion first; kotlinx.coroutines starts them through
 * kotlin's create(value, completion), which the SuspendLambda adapter in stubs/ hands on.
 */
public class NegatedFlagContinuationTest {

    @Test
    public void kotlinxStartsTheLambdaWithItsReceiver() {
        Object[] result = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
        CoroutineStart.DEFAULT.invoke(new NegatedFlagContinuation(2, null), Boolean.TRUE, completion);
        assertEquals(Boolean.FALSE, result[0]);
    }
}
