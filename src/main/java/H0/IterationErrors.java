package H0;

import java.util.Iterator;

/**
 * The error thrown where an iteration meets an element it cannot take.
 */
public final class IterationErrors {
    private IterationErrors() {
    }

    /**
     * The error for the iterator's next element, named in the message.
     */
    public static RuntimeException fromIterator(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
