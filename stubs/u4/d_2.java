package u4;

import java.util.ArrayList;
import java.util.List;

import x4.i_2;

/**
 * Stand-in for the view holder of the Google mediation test suite's item list (the suite is not
 * served here): n is the screen that keeps the selection, m the listener told of a tapped item.
 */
public class d_2 {
    public Host n;
    public Listener m;

    /** The suite's screen: E holds the selected items, y() refreshes it after a change. */
    public static class Host {
        public final List<i_2> E = new ArrayList<>();

        public void y() {
        }
    }

    /** Told of the item that was tapped. */
    public interface Listener {
        void c(i_2 item);
    }
}
