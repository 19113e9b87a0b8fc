/*
 * Lets IapLogger run a task through either billing client version for a product type.
 */
package billing;

public interface TaskRunner {
   void execute(ProductType productType, Runnable task);
}
