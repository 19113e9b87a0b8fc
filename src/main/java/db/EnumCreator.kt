package db

import android.os.Parcel
import android.os.Parcelable
import iv.dradatia.event.VerseImageType

/**
 * Parcel creator of an enum written by name (writeToParcel writes name). The only kind in use, 25,
 * is VerseImageType.
 */
class EnumCreator(val kind: Int) : Parcelable.Creator<VerseImageType> {

    override fun createFromParcel(parcel: Parcel): VerseImageType = VerseImageType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<VerseImageType?> = arrayOfNulls(size)
}
