// Adapter: the recovered code's name for the data-binding runtime's DataBindingUtil.inflate.
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingInflater {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding? =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
