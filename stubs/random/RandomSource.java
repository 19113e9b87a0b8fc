// Adapter: the recovered code's name for kotlin.random's default source (Random.Default); getRandom() is the
// platform's default random that Random.Default draws from.
package random;

import kotlin.random.Random;

public final class RandomSource {
    public Random getRandom() {
        return Random.Default;
    }
}
