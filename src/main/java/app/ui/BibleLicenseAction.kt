/*
 * Describes navigation to the Bible license screen, carrying the chosen BibleType as its one
 * argument.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as BundleAction
import iv.dradatia.R
import iv.dradatia.helper.BibleType
import java.io.Serializable

data class BibleLicenseAction(
	val bibleType: BibleType
) : BundleAction {
	override val arguments: Bundle
		get() {
			val bundle = Bundle()
			// The check is on the class, so every instance takes the same branch. Parcelable wins,
			// then Serializable; otherwise each read of arguments throws. Enums pass as
			// Serializable.
			if (Parcelable::class.java.isAssignableFrom(BibleType::class.java)) {
				bundle.putParcelable("bibleType", bibleType as Parcelable)
				return bundle
			}
			if (!Serializable::class.java.isAssignableFrom(BibleType::class.java)) {
				throw UnsupportedOperationException(
					BibleType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
				)
			}
			bundle.putSerializable("bibleType", bibleType)
			return bundle
		}
	
	override val actionId: Int
		get() = R.id.bibleLicenseFragment
	
	override fun toString(): String = "ActionToBibleLicense(bibleType=$bibleType)"
}
