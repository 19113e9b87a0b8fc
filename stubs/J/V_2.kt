// Adapter: the recovered code's name for androidx.core.app.RemoteInput (J.V_2), a final class: V_2 holds one, and
// J.w_2 (an action) hands the held inputs on.
package J

import androidx.core.app.RemoteInput

class V_2(@JvmField val input: RemoteInput)
