package x4;

/** Stand-in for a selectable item of the Google mediation test suite's lists (not served here). */
public class q_2 extends i_2 {
}
