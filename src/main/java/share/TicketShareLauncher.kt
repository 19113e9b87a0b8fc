package share

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import iv.dradatia.R

/**
 * Leaves the verse ticket of an amen just made (check-in, devotion or night prayer): the amen flow
 * ends, so the back stack returns to the home screen, which it stays on.
 */
object TicketShareLauncher {

    /**
     * [fromDevotion] and [amenCount] are the ticket's arguments (the amen came from today's
     * devotion; how many amens there are); the way home is the same for every amen.
     */
    @JvmStatic
    fun launch(fragment: Fragment, fromDevotion: Boolean, amenCount: Int) {
        val navController = fragment.findNavController()
        // Where home is not on the back stack (the ticket opened from elsewhere), it is opened.
        if (!navController.popBackStack(R.id.homeFragment, false)) {
            navController.navigate(R.id.action_prayer_to_home)
        }
    }
}
