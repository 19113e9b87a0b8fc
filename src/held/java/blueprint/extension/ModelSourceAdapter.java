/*
 * Holds a LambdaDispatcher in a public final field and presents it as the epoxy s_2 type.
 */
package blueprint.extension;

import app.dispatch.LambdaDispatcher;

public final class ModelSourceAdapter implements com.airbnb.epoxy.s_2 {
   public final LambdaDispatcher source;

   public ModelSourceAdapter(LambdaDispatcher source) {
      this.source = source;
   }
}
