/*
 * Completion callback that gets a status code, a throwable and a byte array in one call.
 */
package app.analytics;

public interface UploadCallback {
    void onComplete(int statusCode, Throwable throwable, byte[] bytes);
}
