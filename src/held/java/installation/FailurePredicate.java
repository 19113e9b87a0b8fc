/*
 * Declares two boolean checks, one taking an Exception and one taking an H7.b_2 entry.
 */
package installation;

import H7.b_2;

public interface FailurePredicate {
    boolean handleException(Exception exception);

    boolean handleEntry(b_2 entry);
}
