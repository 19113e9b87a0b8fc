/* Stand-in for Firebase Sessions' default session configs (every setting unset), which the session configs
 * DataStore falls back to when its file is corrupt. The names are the recovered code's own, which no served
 * library has. */
package sessions;

public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
