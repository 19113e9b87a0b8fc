/*
 * Parcelable wrapper for a list of integers, written as field 1 and rebuilt by TypedParcelCreator
 * kind 1.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcel extends parcels.ParcelableBase {

  public static final Parcelable.Creator<IntegerListParcel> CREATOR = new TypedParcelCreator(1);
  public final List values;

  public IntegerListParcel(ArrayList values) {
    this.values = values;
  }

  public static IntegerListParcel ofValues(MeasurementSettings... settings) {
    ArrayList list = new ArrayList(1);
    // Only the first setting's id is kept, so extra arguments are ignored and an empty call throws
    // ArrayIndexOutOfBoundsException.
    list.add(Integer.valueOf(settings[0].id));
    return new IntegerListParcel(list);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int outerPos = parcelwriter.ParcelWriter.beginHeader(20293, dest);
    parcelwriter.ParcelWriter.writeIntegerList(dest, 1, this.values);
    parcelwriter.ParcelWriter.finishHeader(outerPos, dest);
  }
}
