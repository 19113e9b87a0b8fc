package app.attrs;

/**
 * Keep these ids in ascending order, since values are read back by position.
 */
abstract public class AttrIds {
    // Attribute ids read together as one styleable array.
    public static final int[] ids = {16842948, 16842987, 16842993, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969307, 2130969688, 2130969777, 2130969792};
}
