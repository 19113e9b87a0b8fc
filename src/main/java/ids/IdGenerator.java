/*
 * Exposes DEFAULT_VALUE, which is 0; class loading also creates an AtomicInteger that is not
 * stored.
 */
package ids;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new AtomicInteger(1);
    }
}
