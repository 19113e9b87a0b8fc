/*
 * Gives implementing classes a shared default nullability state.
 */
package app.layout;

public interface JavaNullabilityDefaults {
   NullabilityState defaultState = NullabilityState.DEFAULT;
}
