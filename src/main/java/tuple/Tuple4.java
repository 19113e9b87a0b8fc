package tuple;

/** Four values held together, as a, b, c and d. */
public final class Tuple4 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public Tuple4(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
