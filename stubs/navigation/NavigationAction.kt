// Adapter: the recovered code's name for androidx.navigation.ActionOnlyNavDirections (navigation.NavigationAction):
// the directions of a navigation action id, without arguments.
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

class NavigationAction(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
