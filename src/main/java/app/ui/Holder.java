/*
 * Exposes one shared stateless instance, INSTANCE, created at class load.
 */
package app.ui;

public final class Holder
{

    public static final Holder INSTANCE = new Holder();

    public Holder()
    {
    }

}
