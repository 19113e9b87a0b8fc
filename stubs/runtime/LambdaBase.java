/* Adapter: the recovered code's name runtime.LambdaBase for kotlin.jvm.internal.Lambda (the base of kotlin's
   function classes), as the book chooser's producers app/ui/FragmentArgsProvider extend it. */
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
