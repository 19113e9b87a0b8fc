/*
 * Contract for a string value that can report whether it has expired.
 */
package app.settings2;

public interface Token {
    boolean isExpired();

    String getValue();
}
