@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

/** The lifecycle owner the binding was given, which decides how long its observers live. */
fun lifecycleOwnerOf(binding: ViewDataBinding): LifecycleOwner =
    checkNotNull(binding.lifecycleOwner) { "The binding has no lifecycle owner" }

/**
 * The context behind [owner] as a ContextWrapper: the activity itself, or the context a fragment
 * (or the screen whose view [owner] is the lifecycle of) is attached to; null when the owner has none.
 */
fun contextWrapperOf(owner: LifecycleOwner): ContextWrapper? = when (owner) {
    is ContextWrapper -> owner
    is Fragment -> owner.context as? ContextWrapper
    else -> base.ActionSheet.screenOf(owner)?.context as? ContextWrapper
}

/** The activity hosting [fragment]; throws when the fragment is not attached. */
fun compatActivityOf(fragment: Fragment): FragmentActivity = fragment.requireActivity()

/** The context of the views the binding holds. */
fun contextOf(binding: ViewDataBinding): Context = binding.root.context

/** The context [fragment] is attached to; throws when it is not attached. */
fun contextOf(fragment: Fragment): Context = fragment.requireContext()

/** [contextOf] under the name the reading plan's verse models (app/ui/VerseItemCoroutine) call. */
fun context(fragment: Fragment): Context = fragment.requireContext()

/** True once [activity] is finishing or destroyed, so no new window may be shown on it. */
fun isClosing(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

/** [base] with its configuration's locale set to [locale]; a null locale leaves it as it is. */
fun wrapWithLocale(base: Context, locale: Locale?): Context {
    if (locale == null) return base
    val config = Configuration()
    config.setLocale(locale)
    return ContextExtensions.wrap(base, config)
}

/** Sets [locale] as the default and on the resources of [context], so new lookups use it. */
@Suppress("DEPRECATION")
fun applyLocale(context: Context, locale: Locale) {
    Locale.setDefault(locale)
    val resources = context.resources
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}

/** The content root of [activity], the view group its layout is set into. */
fun findRadialGradientView(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

/** The same content root, under the name the input sheet's close (app.settings.PermissionSetupLambda) reads it by. */
fun getContentView(activity: Activity): ViewGroup = findRadialGradientView(activity)

/**
 * The platform's back handling for an activity that overrides onBackPressed: the back callbacks
 * (navigation, fragments) get it first and the activity finishes when none takes it.
 */
fun handleBackPress(activity: ComponentActivity) {
    activity.onBackPressedDispatcher.onBackPressed()
}

/** Shows or hides the soft keyboard for [view]; showing also gives it focus. */
fun setSoftInputVisible(view: View, visible: Boolean) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    if (visible) {
        view.requestFocus()
        imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    } else {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Throws unless called on the main thread. */
fun assertMainThread() {
    check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Must be called on the main thread" }
}
