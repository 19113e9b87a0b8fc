/*
 * Receives one outcome: cancellation, failure or a new result.
 */
package app.config;

public interface ResultListener {
    void onCancellation(Object obj);

    void onFailure(Object obj);

    void onNewResult(Object obj);
}
