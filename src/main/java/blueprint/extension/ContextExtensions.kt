package blueprint.extension

import android.content.Context
import android.content.res.Configuration

object ContextExtensions {
    /**
     * Wraps [base] in a context whose resources use [config] on top of the base configuration;
     * a null config leaves the base context as it is.
     */
    fun wrap(base: Context, config: Configuration?): Context {
        if (config == null) return base
        val merged = Configuration(base.resources.configuration)
        merged.updateFrom(config)
        return base.createConfigurationContext(merged)
    }
}
