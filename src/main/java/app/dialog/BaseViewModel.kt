package app.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; [savedState] is the saved state handle of those created with
 * one (the reading position), null for the others.
 */
open class BaseViewModel(val savedState: SavedStateHandle? = null) : ViewModel() {

    /** The form the recovered subclasses call: [flags] is kotlin's default-argument mask, unused. */
    constructor(savedState: SavedStateHandle?, @Suppress("UNUSED_PARAMETER") flags: Int) : this(savedState)
}
