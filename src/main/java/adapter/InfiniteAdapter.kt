package adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps [adapter] so that, when [infinite], the list repeats without end: it reports Int.MAX_VALUE
 * positions (none while the wrapped adapter is empty) and each position shows the wrapped item at
 * position modulo the wrapped count. Otherwise it passes the wrapped adapter through unchanged. Changes
 * of the wrapped adapter are passed on as a full refresh.
 */
class InfiniteAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>,
    private val infinite: Boolean,
) : RecyclerView.Adapter<VH>() {

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    private fun wrappedPosition(position: Int): Int {
        val count = adapter.itemCount
        return if (infinite && count > 0) position % count else position
    }

    override fun getItemCount(): Int {
        val count = adapter.itemCount
        return if (infinite && count > 0) Int.MAX_VALUE else count
    }

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(wrappedPosition(position))

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): VH =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) =
        adapter.onBindViewHolder(holder, wrappedPosition(position))

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) =
        adapter.onBindViewHolder(holder, wrappedPosition(position), payloads)

    override fun onViewRecycled(holder: VH) = adapter.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: VH): Boolean = adapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: VH) = adapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: VH) = adapter.onViewDetachedFromWindow(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        adapter.registerAdapterDataObserver(observer)
        adapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView)
        adapter.unregisterAdapterDataObserver(observer)
    }
}
