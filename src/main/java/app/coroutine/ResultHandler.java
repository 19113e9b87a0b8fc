/*
 * Callback that receives a Segment together with an int mask.
 */
package app.coroutine;

import kotlinx.coroutines.internal.Segment;

public interface ResultHandler {
    void handle(Segment segment, int mask);
}
