/*
 * Reads camera-motion samples from a stream and notifies a callback as they arrive. Only the MIME
 * type "application/x-camera-motion" is accepted, and the callback arrives through message 7. On
 * each s call it reads samples ahead of the playback position and turns each 16-byte sample into
 * three floats. Both m and k call the callback's c(), and m also rewinds lastTimestamp.
 */
package camera;

import A5.q_2;

import C5.I_2;

import M4.X_2;
import M4.d_2;
import M4.u_2;

import Q4.b_2;

import java.nio.ByteBuffer;

import o1.e_2;

public final class CameraMotionRenderer extends d_2 {

    public final b_2 decoderBuffer;
    public X_2 cameraCallback;
    /**
     * Timestamp of the last sample read; m sets it to Long.MIN_VALUE so that the next s call reads
     * again.
     */
    public long lastTimestamp;
    public final q_2 vectorParser;

    public CameraMotionRenderer() {
        super(6);
        this.decoderBuffer = new b_2(1);
        this.vectorParser = new q_2(1, false);
    }

    @Override
    public final String g() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean i() {
        return this.h();
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final int w(u_2 format) {
        String sampleMimeType;
        sampleMimeType = format.l;
        // Returns 4 for the camera-motion type and 0 for any other type; calling equals on the
        // literal means a null format.l does not throw.
        return "application/x-camera-motion".equals(sampleMimeType) ? 4 : 0;
    }

    @Override
    public final void m(long positionUs, boolean joining) {
        this.lastTimestamp = Long.MIN_VALUE;
        X_2 callback = this.cameraCallback;
        if (callback != null) {
            callback.c();
        }
    }

    @Override
    public final void q(u_2[] formats, long offsetUs, long startUs) {
    }

    @Override
    public final void s(long positionUs, long elapsedRealtimeUs) {
        float[] vector;
        // Reads ahead while the last timestamp stays below positionUs + 100000; for example, at
        // position 2,000,000 it stops once a sample reaches 2,100,000.
        while (!this.h() && this.lastTimestamp < 100000 + positionUs) {
            b_2 decoderBuffer = this.decoderBuffer;
            decoderBuffer.w();
            e_2 buffer = this.b;
            buffer.o();
            // Ends this pass when r returns anything but -4 or the buffer has flag 4 set; the next
            // s call tries again.
            if (this.r(buffer, decoderBuffer, 0) != -4 || decoderBuffer.g(4)) {
                return;
            }
            this.lastTimestamp = decoderBuffer.f;
            if (this.cameraCallback != null && !decoderBuffer.g(Integer.MIN_VALUE)) {
                decoderBuffer.z();
                ByteBuffer sampleData = decoderBuffer.d;
                int unusedValue = I_2.a;
                // A vector needs exactly 16 bytes: a 4-byte skip past arrayOffset plus three
                // 4-byte ints, each reinterpreted bit for bit as a float. Any other size leaves
                // vector null and skips the callback.
                if (sampleData.remaining() != 16) {
                    vector = null;
                } else {
                    byte[] array = sampleData.array();
                    int sampleSize;
                    sampleSize = sampleData.limit();
                    q_2 buffer1 = this.vectorParser;
                    buffer1.B(array, sampleSize);
                    buffer1.D(sampleData.arrayOffset() + 4);
                    vector = new float[3];
                    for (int i = 0; i < 3; ++i) {
                        vector[i] = Float.intBitsToFloat(buffer1.j());
                    }
                }
                if (vector == null) {
                    continue;
                }
                this.cameraCallback.a();
            }
        }
    }

    @Override
    public final void b(int messageType, Object message) {
        if (messageType == 7) {
            // Throws ClassCastException if message 7 carries anything but an X_2; other message
            // types are ignored.
            cameraCallback = (X_2) message;
            return;
        } else {
            return;
        }
    }

    @Override
    public final void k() {
        X_2 callback = this.cameraCallback;
        if (callback != null) {
            callback.c();
        }
    }
}
