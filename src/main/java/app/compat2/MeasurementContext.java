package app.compat2;

/**
 * The profile data of one dex file of the app, as AssetLoader holds it once the profile asset is
 * read.
 */
public final class MeasurementContext {
}
