/*
 * Produces values lazily from AppInfo's init and step functions, stopping at the first null. state
 * encodes progress: -2 not started, -1 must compute from the last value, 1 value ready, 0
 * exhausted.
 */
package app.sequence

class SequenceIterator constructor(private val sequence: AppInfo) : Iterator<Any?> {

    var state: Int
    var nextValue: Any? = null


    init {
        this.state = -2
    }


    private fun computeNext(): Unit {
        var any: Any?
        var number: Int
        // The first computation calls init; later ones pass the previous value to step.
        if (this.state == -2) {
            any = (sequence.init as () -> Any?)()
        } else {
            var step = sequence.step

            var obj: Any = nextValue!!

            any = step(obj)
        }

        this.nextValue = any
        if (any != null) {
            number = 1
        } else {
            number = 0
        }
        this.state = number
    }

    override fun hasNext(): Boolean {
        var i: Int = this.state
        if (i < 0) {
            this.computeNext()
        }
        return this.state == 1
    }

    override fun next(): Any? {
        var i: Int = this.state
        if (i < 0) {
            this.computeNext()
        }
        if (this.state == 0) {
            val none = NoSuchElementException()
            throw none
        }
        var t: Any? = this.nextValue
        // Resetting to -1 makes the following hasNext or next derive its value from this one.
        this.state = -1
        return t
    }
}
