/*
 * Holds a byte array with its version number and compressed flag; the array is stored as passed.
 */
package app.compat2;

public final class VersionedBlob {
    final public int version;
    final public boolean compressed;
    final public byte[] data;

    public VersionedBlob(int version, boolean compressed, byte[] data) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
