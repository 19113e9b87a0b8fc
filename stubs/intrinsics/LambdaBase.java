/* Adapter: the recovered code's name intrinsics.LambdaBase for kotlin.jvm.internal.Lambda (the base of kotlin's
   function classes), as the Bible screen's view-model producers app/ui/BibleFragmentAccessor extend it. */
package intrinsics;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
