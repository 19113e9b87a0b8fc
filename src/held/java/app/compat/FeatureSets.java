/*
 * Holds the feature names from the factory's getWebViewFeatures, built into a set once, when the
 * class loads.
 */
package app.compat;


import app.ui.binding2.DialogItemBinding;
import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSets {

    public static final HashSet knownFeatures = new HashSet<>(Arrays.asList(DialogItemBinding.factory.getWebViewFeatures()));
}
