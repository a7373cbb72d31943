/*
 * RecyclerView adapter that always shows exactly one row, inflated from the header search item
 * layout. getItemCount is fixed at 1 and bind does no work, so the row's content comes entirely
 * from the layout.
 */
package aok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderSearchItemBinding

internal class LoadingAdapter : RecyclerView.Adapter<LoadingAdapter.LoadingViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val binding = HeaderSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        holder.bind()
    }

    inner class LoadingViewHolder(
        binding: HeaderSearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // no-op
        }
    }
}
