package blueprint.extension;

/**
 * Read-only view of whether building runs and how many models it reports.
 */
public interface BuildStatus {
   boolean isBuilding();

   int modelCountBuiltSoFar();
}
