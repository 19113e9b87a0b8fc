package app.coroutine;

import support.Segment;

/**
 * Callback that receives a segment together with an int of flag bits.
 */
public interface ResultHandler {
    void handle(Segment segment, int mask);
}
