/*
 * Lists the kinds of verse image as an enum that can travel in a Parcel, with CREATOR as the
 * Parcelable.Creator that Android uses to read it back.
 */
package iv.dradatia.event

import android.os.Parcel
import android.os.Parcelable
import db.EnumCreator

enum class VerseImageType(
) : Parcelable {

    TODAY_DEVOTION,
    TODAY_PRAYER,

    BIBLE,

    HIGHLIGHT,

    JOURNAL_DEVOTION,
    JOURNAL_PRAYER,

    ; override fun describeContents() = 0
    /**
     * Only the constant's name is written, so renaming a constant changes what its parcels hold.
     */
    override fun writeToParcel(
        out: Parcel, flags: Int
    ) { out.writeString(name) }
    companion object { @JvmField val CREATOR
        : Parcelable.Creator<VerseImageType> = EnumCreator(25) }

}
