/*
 * Navigation action to the reading plan read screen, passing one ReadingPlan under the
 * "readingPlan" key.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as BundleAction
import iv.dradatia.R
import iv.dradatia.db.ReadingPlan
import java.io.Serializable

data class ReadingPlanReadAction(
	val readingPlan: ReadingPlan
) : BundleAction {
	override val arguments: Bundle
		get() {
			// Each read of arguments builds a fresh Bundle. The storage path is chosen from
			// ReadingPlan's class, not the instance: Parcelable first, then Serializable;
			// otherwise UnsupportedOperationException is thrown on every read.
			val bundle = Bundle()
			if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
				bundle.putParcelable("readingPlan", readingPlan)
				return bundle
			}
			if (!Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
				throw UnsupportedOperationException(
					ReadingPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
				)
			}
			bundle.putSerializable("readingPlan", readingPlan as Serializable)
			return bundle
		}
	
	override val actionId: Int
		get() = R.id.readingPlanReadFragment
	
	override fun toString(): String = "ActionToReadingPlanRead(readingPlan=$readingPlan)"
}
