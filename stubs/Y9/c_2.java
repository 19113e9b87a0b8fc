/* Adapter: the short built name Y9.c_2 for kotlin.jvm.functions.Function2, as the book chooser's models
   (app/ui/ChapterMenuTask) implement it. */
package Y9;

public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
