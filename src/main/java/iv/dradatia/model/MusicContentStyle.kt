/*
 * Describes one music content style, made of an index, a name, three Int fields and a file name,
 * and passes it through a Parcel. The @JvmField fields appear to Java callers as plain fields.
 * writeToParcel and readMusicContentStyle must keep the same six fields in the same order. A null
 * string read back becomes an empty string.
 */
package iv.dradatia.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class MusicContentStyle (
    @JvmField val index: Int,
    val name: String,
    @JvmField val backgroundSrc: Int,
    @JvmField val titleSrc: Int,
    @JvmField val descriptionSrc: Int,
    @JvmField val fileName: String
): Parcelable {

    /**
     * The File is created on first access only, and a parcelled copy gets its own
     * instance.
     */
    private val lazyFile = lazy {
        // Declared in the body rather than the constructor, so it takes no part in the data-class
        // equals, hashCode or copy.
        File(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.apply {
            writeInt(index)
            writeString(name)
            writeInt(backgroundSrc)
            writeInt(titleSrc)
            writeInt(descriptionSrc)
            writeString(fileName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MusicContentStyle> {

            override fun createFromParcel(parcel: Parcel): MusicContentStyle {
                return parcel.readMusicContentStyle()
            }

            override fun newArray(size: Int): Array<MusicContentStyle?> {
                return arrayOfNulls<MusicContentStyle>(size)
            }
        }


    }
}

/**
 * Reads the fields in the order writeToParcel writes them; a shifted read would put string data
 * where ints are expected.
 */
fun android.os.Parcel.readMusicContentStyle(): MusicContentStyle {
    val index = readInt()

    val name = readString() ?: ""

    val backgroundSrc = readInt()

    val titleSrc = readInt()

    val descriptionSrc = readInt()

    val fileName = readString() ?: ""
    return MusicContentStyle(
        index,
        name,
        backgroundSrc,
        titleSrc,
        descriptionSrc,
        fileName
    )
}
