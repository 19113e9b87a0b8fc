package app.base.request

import android.os.Parcel
import android.os.Parcelable

/**
 * A request handed to a result screen in its arguments, under this class's name. Its [id] is the
 * key under which the waiting caller's callback is kept in ResultCallbacks.
 */
data class Request(val id: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Request> {
            override fun createFromParcel(parcel: Parcel): Request = Request(parcel.readInt())

            override fun newArray(size: Int): Array<Request?> = arrayOfNulls(size)
        }
    }
}
