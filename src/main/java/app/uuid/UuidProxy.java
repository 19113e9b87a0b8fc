/*
 * The serialized form of Uuid. writeExternal and readExternal move the two longs, high half first,
 * and readResolve turns the read proxy back into a Uuid. When both halves are zero, readResolve
 * returns the shared NIL instance, so a deserialized nil value is identical to NIL.
 */
package app.uuid;

import kotlin.jvm.internal.Intrinsics;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable needs a public no-argument constructor, which the implicit one provides here.
 */
public final class UuidProxy implements Externalizable {
    public long mostSigBits;
    public long leastSigBits;

    private Object readResolve() {
        if (this.mostSigBits == 0 && this.leastSigBits == 0) {
            return Uuid.NIL;
        }
        return new Uuid(this.mostSigBits, this.leastSigBits);
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        // The read order must match writeExternal: high half first, then low half.
        this.mostSigBits = input.readLong();
        this.leastSigBits = input.readLong();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeLong(this.mostSigBits);
        output.writeLong(this.leastSigBits);
    }
}
