/*
 * Computes an integer weight for any given object.
 */
package app.config;

public interface Weigher {

    int weigh(Object obj);

}
