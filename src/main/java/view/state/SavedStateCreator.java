package view.state;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of the saved view states in this package; kind 0 makes ViewSavedState. */
public final class SavedStateCreator implements Parcelable.Creator<ViewSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewSavedState createFromParcel(Parcel parcel) {
        return new ViewSavedState(parcel);
    }

    @Override
    public ViewSavedState[] newArray(int size) {
        return new ViewSavedState[size];
    }
}
