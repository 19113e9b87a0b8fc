/*
 * Parcelable record of seven fields, written with ids 1 to 7 and rebuilt by TypedParcelCreator
 * kind 0, whose reader expects the same ids. Each fixed-size field is written as a header carrying
 * its id and byte size, followed by the raw value. Arrays, strings and bundles go through typed
 * writers instead. The payload and tag fields are not final, so they can change after
 * construction.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampedPayload extends parcels.ParcelableBase {

  public static final Parcelable.Creator<TimestampedPayload> CREATOR = new TypedParcelCreator(0);
  public final long timestamp;
  public byte[] payload;
  public final String name;
  public final Bundle extras;
  public final int priority;
  public final long expiryMillis;
  public String tag;

  public TimestampedPayload(
      long timestamp,
      byte[] payload,
      String name,
      Bundle extras,
      int priority,
      long expiryMillis,
      String tag) {
    this.timestamp = timestamp;
    this.payload = payload;
    this.name = name;
    this.extras = extras;
    this.priority = priority;
    this.expiryMillis = expiryMillis;
    this.tag = tag;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int outerPos = parcelwriter.ParcelWriter.beginHeader(20293, dest);
    // Size 8 matches the long written next, and the int at id 5 uses size 4.
    parcelwriter.ParcelWriter.writeHeader(dest, 1, 8);
    dest.writeLong(this.timestamp);
    parcelwriter.ParcelWriter.writeByteArray(dest, 2, this.payload);
    parcelwriter.ParcelWriter.writeString(dest, 3, this.name);
    parcelwriter.ParcelWriter.writeBundle(dest, 4, this.extras);
    parcelwriter.ParcelWriter.writeHeader(dest, 5, 4);
    dest.writeInt(this.priority);
    parcelwriter.ParcelWriter.writeHeader(dest, 6, 8);
    dest.writeLong(this.expiryMillis);
    parcelwriter.ParcelWriter.writeString(dest, 7, this.tag);
    parcelwriter.ParcelWriter.finishHeader(outerPos, dest);
  }
}
