/* Adapter: the short built name L9.x_2 for kotlin.Unit (final, so not subclassed), whose instance the book
   chooser's models (app/ui/ChapterMenuTask) return as L9.x_2.a. */
package L9;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
