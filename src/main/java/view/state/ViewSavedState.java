/*
 * Saved view state that adds three ints to the base state. writeToParcel writes them after the
 * superclass state, and the parcel constructor reads them back in that same order, so the two
 * methods must change together.
 */
package view.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState
{
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    
    /**
     * The Android framework looks up this field by the name CREATOR when it rebuilds the state
     * from a parcel.
     */
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(0);
    
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.firstValue);
        parcel.writeInt(this.secondValue);
        parcel.writeInt(this.thirdValue);
    }
    
    public ViewSavedState(final Parcel parcel) {
        // The superclass state is read first, then the three int fields in write order.
        super(parcel);
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        this.thirdValue = parcel.readInt();
    }
    
    /**
     * Used when saving: wraps the view's superState, and the three ints stay 0 until they are set.
     */
    public ViewSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
}
