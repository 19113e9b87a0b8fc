/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package blueprint.extension;

public final class NoOpHolder {}
