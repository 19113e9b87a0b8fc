package blueprint.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding

/** Helpers of the screens' click listeners and menus. */
object Extensions {

    /** The context a binding's views are shown in (its activity), which requests start from. */
    @JvmStatic
    fun hostOf(binding: ViewDataBinding): Context = binding.root.context

    /**
     * Starts the activity of an intent that [configure] fills in (action, data, extras). From a context
     * that is not an activity the intent gets a new task.
     */
    @JvmStatic
    fun startActivity(context: Context, configure: (Intent) -> Any?) {
        val intent = Intent()
        configure(intent)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
