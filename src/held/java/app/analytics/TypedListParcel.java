/*
 * Parcelable wrapper for a list that is written as typed field 1 and rebuilt by TypedParcelCreator
 * kind 2.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TypedListParcel extends parcels.ParcelableBase {

  public static final Parcelable.Creator<TypedListParcel> CREATOR = new TypedParcelCreator(2);
  public final List records;

  public TypedListParcel(ArrayList records) {
    this.records = records;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int outerPos = parcelwriter.ParcelWriter.beginHeader(20293, dest);
    // The reader decodes each element with TimestampedPayload.CREATOR, so the elements written
    // here must be TimestampedPayload objects for a round trip to work.
    parcelwriter.ParcelWriter.writeTypedList(dest, 1, this.records);
    parcelwriter.ParcelWriter.finishHeader(outerPos, dest);
  }
}
