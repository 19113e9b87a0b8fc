package blueprint.extension

import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.dialog.BlueprintActivity

/**
 * The names under which the translation switch (app/bible/ui/BibleTypeCoroutine.kt) reads its activity: the activity
 * as a lifecycle owner, the owner's context as a ContextWrapper ([contextWrapperOf]) and the owner's lifecycle.
 */
val BlueprintActivity.lifecycleOwner: LifecycleOwner get() = this

val LifecycleOwner.contextWrapper: ContextWrapper? get() = contextWrapperOf(this)

val LifecycleOwner.ownerLifecycle: Lifecycle get() = lifecycle
