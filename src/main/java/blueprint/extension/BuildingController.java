package blueprint.extension;

/**
 * An Epoxy controller that tells whether it is building its models and how many it has built so far
 * (the recovered BuildStatus), so callers can wait for a build to finish before scrolling to a position.
 */
public interface BuildingController extends BuildStatus {
}
