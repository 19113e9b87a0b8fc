// Adapter: the recovered code's names for kotlin.random's holders: source is Random.Default, implementation the
// platform implementations whose getRandom() gives the default random.
package random;

public final class RandomHolder {
    public static final RandomSource source = new RandomSource();
    public static final RandomSource implementation = source;

    private RandomHolder() {
    }
}
