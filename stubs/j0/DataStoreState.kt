// Stands in for the state classes of androidx.datastore.core's single-process data store (State,
// UnInitialized, Data, ReadException, Final), which the datastore-core jar keeps private to its file.
package j0

/** A data store's state. */
sealed class r0_2<T>

/** Nothing read yet. */
object V_2 : r0_2<Nothing>()

/** The data read, in b. */
class d_2<T>(@JvmField val b: T) : r0_2<T>()

/** A failed read; b is the throwable. */
class i0<T>(@JvmField val b: Throwable) : r0_2<T>()

/** The store has closed; b is the throwable it closed with. */
class s0_2<T>(@JvmField val b: Throwable) : r0_2<T>()
