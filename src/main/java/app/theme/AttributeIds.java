/*
 * Holds a fixed array of eighteen attribute ids. An index into it picks an attribute by position,
 * so reordering or removing an entry changes what each later index means.
 */
package app.theme;

public abstract class AttributeIds {
    // Theme attribute resource ids, in resource order.
    public static final int[] attrIds = new int[]{
        2130969616,
        2130969617,
        2130969618,
        2130969619,
        2130969620,
        2130969621,
        2130969622,
        2130969623,
        2130969624,
        2130969625,
        2130969626,
        2130969627,
        2130969628,
        2130969629,
        2130969630,
        2130969631,
        2130969632,
        2130969633
    };
}
