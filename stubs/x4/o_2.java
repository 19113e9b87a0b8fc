package x4;

/** Stand-in for a list entry of the Google mediation test suite (not served here). */
public class o_2 {
}
