/* Adapter: the short built name com.facebook.imageutils.e_2, whose c converts dp to pixels (app.util.AndroidUtils.dpToPixels)
   for the translation switch's dialog (app/bible/ui/BibleTypeCoroutine.kt). */
package com.facebook.imageutils

import app.util.AndroidUtils

object e_2 {
    @JvmStatic
    fun c(dp: Float): Float = AndroidUtils.dpToPixels(dp)
}
