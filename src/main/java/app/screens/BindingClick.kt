package app.screens

import android.content.Intent
import android.view.View
import app.bible.BibleRepository
import app.bible.CheckInState
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import app.settings.JournalActionsLambda
import androidx.navigation.ActionOnlyNavDirections
import iv.dradatia.R
import app.ui.AmenDetailFragment
import app.ui.HabitListFragment
import app.ui.binding2.AmenEmotionBinding
import app.ui.binding.isAudioOn
import blueprint.extension.lastValue
import blueprint.extension.postValue
import collections.PrayerLookup
import iv.dradatia.ui.dest.BibleFragment
import iv.dradatia.ui.dest.CheckInFragment

/**
 * Click listeners of the screens' buttons; [kind] selects one, [target] and [argument] are what it
 * acts on. 2: the reading screen's menu button opens or closes its panel; the panel's rows open verse
 * search (3), the highlight list (4) and the text size and font sheet (5). 7: a check-in choice row
 * makes its category the chosen one. 8: the check-in sound icon turns the background sound off or
 * on. 9: the amen card's share icon shares the card's text.
 */
class BindingClick(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val fragment = argument as BibleFragment
                val panel = fragment.viewModel.value
                panel.setPanelVisible(!panel.panelVisible.lastValue)
            }
            3 -> (argument as BibleFragment).navigate(ActionOnlyNavDirections(R.id.bibleSearchFragment))
            4 -> (argument as BibleFragment).navigate(ActionOnlyNavDirections(R.id.id_7f0a003f))
            5 -> {
                val fragment = argument as BibleFragment
                // A sheet as the app's others open (the highlight menu's proportions).
                SheetDialog(
                    fragment.requireActivity() as BlueprintActivity,
                    fragment.viewLifecycleOwner.lifecycle,
                    R.layout.dialog_bible_font,
                    JournalActionsLambda(null, null, null, 2),
                    DialogSuspendLambda(3, null, 1),
                    DialogBackSuspendLambda(4, null, 0),
                    DialogBackSuspendLambda(4, null, 1),
                    false,
                    SheetDialog.themeResId,
                    DialogBackSuspendLambda(4, null, 2),
                    1.0f,
                    true,
                    0.8f,
                    false,
                    0.8f,
                    false,
                    false,
                    true,
                ).showIfNeeded()
            }
            7 -> {
                val page = target as HabitListFragment
                page.viewModel.value.titleState.postValue(argument as CheckInState)
            }
            8 -> {
                val binding = target as AmenEmotionBinding
                val viewModel = (argument as CheckInFragment).viewModel
                // The check-in's sound button, as ClickHandler2 kind 13 for the night prayer.
                viewModel.isAudioOn = !viewModel.isAudioOn
                binding.setShowArrow(viewModel.isAudioOn)
                viewModel.setChecked(viewModel.isAudioOn, false)
            }
            9 -> {
                val page = argument as AmenDetailFragment
                val prayer = page.prayerAmen
                val devotion = page.devotionAmen
                val text = when {
                    prayer != null -> {
                        // As the card shows it: the verse the prayer was given, then its reference.
                        val verse = PrayerLookup.saved(prayer, BibleRepository.getVerseMap())
                        prayer.write + "\n\n" + verse.verseText + "\n" + prayer.bibleVerse
                    }
                    devotion != null -> {
                        val verse = BibleRepository.getDailyVerse(devotion.day)
                        devotion.write + "\n\n" + verse.verseText + "\n" + verse.bibleVerse
                    }
                    else -> return
                }
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                page.startActivity(Intent.createChooser(send, null))
            }
            else -> throw IllegalArgumentException("BindingClick kind $kind")
        }
    }
}
