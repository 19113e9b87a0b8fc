package x4;

/**
 * Stand-in for an item of the Google mediation test suite's lists (the suite is not served here):
 * a is whether the item is checked.
 */
public class i_2 {
    public boolean a;
}
