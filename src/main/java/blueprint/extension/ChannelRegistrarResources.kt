@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.TypedValue

/** True when [resId] names a theme attribute (R.attr) rather than a resource. */
fun isAttr(resId: Int, context: Context): Boolean =
    try {
        context.resources.getResourceTypeName(resId) == "attr"
    } catch (e: Resources.NotFoundException) {
        false
    }

/** Resolves the theme attribute [resId] in [context]'s theme. */
fun resolveAttribute(context: Context, resId: Int, resolveRefs: Boolean): TypedValue {
    val value = TypedValue()
    context.theme.resolveAttribute(resId, value, resolveRefs)
    return value
}

/** Runs [block] on [array] and recycles the array afterwards, also when [block] throws. */
fun <R> useTypedArray(array: TypedArray, block: (TypedArray) -> R): R =
    try {
        block(array)
    } finally {
        array.recycle()
    }

/** Runs [block] with [this] array as receiver and recycles the array afterwards. */
fun <R> TypedArray.runAndRecycle(block: TypedArray.() -> R): R = useTypedArray(this, block)
