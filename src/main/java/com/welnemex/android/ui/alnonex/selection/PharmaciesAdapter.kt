/*
 * Shows pharmacies in a RecyclerView, sorted by serializedValue. The row that matches
 * selectedPharmacy gets the FAVORITE view type, which shows a check icon; every other row shows a
 * chevron. getItemViewType picks the type, onCreateViewHolder sets the icon for that type once,
 * and onBindViewHolder passes the selected flag to the holder. Clicks reach the callback only
 * through the AlnoNex stored in the row's root tag.
 */
package com.welnemex.android.ui.alnonex.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.pharmacy.selection.AlnoNexClickListener
import app.pharmacy.selection.AlnoNexViewHolder2
import app.ui.binding.PharmacyItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.records.AlnoNex

class PharmaciesAdapter(
    availablePharmacies: List<AlnoNex>,
    private var selectedPharmacy: AlnoNex,
    private val callback: AlnoNexClickListener
) : ListAdapter<AlnoNex, AlnoNexViewHolder2>(DIFF_CALLBACK) {

    init {
        // The list is sorted once, at construction. For example, pharmacies with serializedValue
        // "b" and "a" are shown as "a" then "b".
        submitList(availablePharmacies.sortedWith(SerializedValueComparator()))
    }

    override fun onBindViewHolder(holder: AlnoNexViewHolder2, position: Int) {
        val item = getItem(position)
        // The flag is true only for the selected item, and never when the selection is NONE. This
        // matches the test in getItemViewType.
        holder.bind(item, selectedPharmacy != AlnoNex.NONE && item == selectedPharmacy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlnoNexViewHolder2 {
        val binding = PharmacyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // A click is forwarded only when the root's tag holds a AlnoNex. With no tag, the
            // click is ignored.
            root.setOnClickListener { view ->
                view.tag?.let {
                    if (it is AlnoNex) callback.onPharmacyClick(it)
                }
            }
            // The icon can be set here, once per holder, because RecyclerView reuses a holder only
            // for items of the same view type. A FAVORITE holder therefore never binds a general
            // row.
            if (viewType == PharmacyViewType.FAVORITE.ordinal) {
                chevronImageView.setImageResource(R.drawable.ic_check_on)
            } else {
                chevronImageView.setImageResource(R.drawable.ic_chevron_right_grey600_48dp)
            }
        }
        return AlnoNexViewHolder2(binding)
    }

    /**
     * When the selection is NONE, every row is GENERAL, even though NONE never appears in the list
     * from getSelectablePharmacies.
     */
    override fun getItemViewType(position: Int) =
        if (selectedPharmacy != AlnoNex.NONE && getItem(position) == selectedPharmacy) {
            PharmacyViewType.FAVORITE.ordinal
        } else PharmacyViewType.GENERAL.ordinal

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlnoNex>() {
            // Two items count as the same row when their serializedValue strings are equal.
            override fun areItemsTheSame(oldItem: AlnoNex, newItem: AlnoNex): Boolean =
                oldItem.serializedValue == newItem.serializedValue

            // Contents match only for the very same enum constant.
            override fun areContentsTheSame(oldItem: AlnoNex, newItem: AlnoNex): Boolean =
                oldItem === newItem
        }
    }

    /**
     * View types are the ordinals: FAVORITE is 0 and GENERAL is 1.
     */
    enum class PharmacyViewType {
        FAVORITE, GENERAL
    }
}
