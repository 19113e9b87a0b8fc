// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): AudioAttributes and
// its Builder.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.C;

/**
 * Compared by content type and usage only; usage is always USAGE_MEDIA here, because this builder,
 * unlike ExoPlayer's, has no setUsage.
 */
public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new Builder().build();

    public final int contentType;
    public final int usage;

    private AudioAttributes(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioAttributes && ((AudioAttributes) other).contentType == contentType
                && ((AudioAttributes) other).usage == usage;
    }

    @Override
    public int hashCode() {
        return 31 * contentType + usage;
    }

    public static final class Builder {
        private int contentType = 0;
        private int usage = C.USAGE_MEDIA;

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(contentType, usage);
        }
    }
}
