package app.dradatia.tasks;

/**
 * The kind of build the app runs as; AppConfig.buildTypeLazy picks it from the build flags
 * release, beta and debug, checked in that order.
 */
public enum BuildType {
    RELEASE,
    BETA,
    DEBUG
}
