/*
 * Shows one fixed row inflated from the search info header layout. The count is always 1 and
 * binding does nothing, so the row's content comes only from the layout and never changes.
 */
package aok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchInfoHeaderBinding

/**
 * Adapter that displays a single header item.
 */
class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {
    /**
     * Each call inflates a new binding without attaching it to parent, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val binding = SearchInfoHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaceholderViewHolder(binding)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {
        holder.bind()
    }

    inner class PlaceholderViewHolder(
        binding: SearchInfoHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // no-op
        }
    }
}
