/*
 * An extension that gives a suspend handler which shows a bottom sheet and brings
 * BibleRepository's type and source in line with the stored preference. It then dismisses the
 * sheet.
 */
package app.bible.ui

import app.bible.BibleRepository
import app.bible.BibleSource
import app.prefs.ModelBiblePrefs
import blueprint.extension.contextWrapper
import blueprint.extension.lifecycleOwner
import blueprint.extension.ownerLifecycle
import blueprint.ui.BlueprintActivity
import app.dialog.SheetDialog
import iv.dradatia.R
import iv.dradatia.helper.BibleType

/**
 * The BibleType argument is ignored, and the type is always read from ModelBiblePrefs.
 */
fun BlueprintActivity<*>.bibleTypeChangeHandler(): suspend (BibleType) -> Unit = { _ ->
    val roundRadius = 1f
    val owner = lifecycleOwner
    val wrapper = owner.contextWrapper
    val parentLifecycle = owner.ownerLifecycle
    // the owner's context is either the activity itself or a wrapper around it
    val activity = when {
        wrapper is BlueprintActivity<*> -> wrapper
        // When neither the wrapper nor its base context is a BlueprintActivity, the !! below
        // throws NullPointerException.
        wrapper != null && wrapper.baseContext is BlueprintActivity<*> ->
            wrapper.baseContext as BlueprintActivity<*>
        else -> null
    }!!
    val sheet = SheetDialog(
        activity,
        parentLifecycle,
        R.layout.dialog_bible_type,
        { _, _ -> },
        { _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        false,
        SheetDialog.DEFAULT_STYLE,
        { _, _, _ -> },
        roundRadius,
        true,
        roundRadius,
        true,
        0.8f,
        false,
        true,
        false
    )
    sheet.show()
    val type = ModelBiblePrefs.getCurrentBibleType()
    if (BibleRepository.bibleType != type) {
        // The source is rebuilt only on a change, so an unchanged preference keeps the existing
        // BibleSource.
        BibleRepository.bibleType = type
        BibleRepository.source = BibleSource(type)
    }
    sheet.dismiss()
}
