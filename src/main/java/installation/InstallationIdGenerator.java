package installation;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallationIdGenerator {
    /**
     * OR-ed into byte 0, so the first Base64 character is always c, d, e or f.
     */
    public static final byte versionFlag = Byte.parseByte("01110000", 2);
    public static final byte nibbleMask = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        // 16 UUID bytes plus one trailing slot for the displaced first byte. 17 bytes give 23
        // unpadded characters, and only the first 22 are kept.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] result = wrap.array();
        // Keep the original first byte at the end and put the fixed prefix into the first byte.
        byte preservedByte = result[0];
        result[16] = preservedByte;
        result[0] = (byte) ((nibbleMask & preservedByte) | versionFlag);
        // Flags 11 = URL_SAFE | NO_WRAP | NO_PADDING.
        return new String(Base64.encode(result, 11), Charset.defaultCharset())
                .substring(0, 22);
    }
}
