/*
 * Lists doctors with a remove button on each row and reports the doctor whose button was pressed
 * to a SelectedDoctorClickListener. updateItems diffs the held list against a new one before
 * replacing it. Rows format the same name, address, BSNR and LANR fields as the provider search
 * rows, using the same string resources.
 */
package aok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelectedProviderItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.repository.aok.appmodel.DoctorInfo

internal class SearchResultsAdapter(
    private val clickListener: SelectedDoctorClickListener
) : RecyclerView.Adapter<SearchResultsAdapter.SearchResultViewHolder>() {

    /**
     * Owned by the adapter and changed only in updateItems, so dispatched updates match what
     * getItemCount and onBindViewHolder read.
     */
    private val items = arrayListOf<DoctorInfo>()

    fun updateItems(newItems: List<DoctorInfo>) {
        // Equality is used for both identity and content, so any field change in a doctor shows as
        // a removal plus an insertion. With old [A, B] and new [A], only position 1 is removed.
        val diffItemCallback: DiffUtil.Callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition] == newItems[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition] == newItems[newItemPosition]
        }

        // Computed before items is cleared, since the callback reads the old list through items.
        val diffResult = DiffUtil.calculateDiff(diffItemCallback)

        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val inflateStrategy = LayoutInflater.from(parent.context)
        val binding = SelectedProviderItemBinding.inflate(inflateStrategy, parent, false)
        return SearchResultViewHolder(binding)
    }

    /**
     * Nested rather than inner, so it cannot reach the adapter's listener and takes it as a bind
     * argument instead.
     */
    class SearchResultViewHolder(
        private val binding: SelectedProviderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            doctorInfo: DoctorInfo,
            selectedDoctorClickListener: SelectedDoctorClickListener
        ) {
            val ctx = itemView.context

            // Only the remove button is clickable, not the whole row. The listener is rebound each
            // time, so a recycled row reports its current doctor.
            binding.removeButton.setOnClickListener {
                selectedDoctorClickListener.onDoctorClick(doctorInfo)
            }
            if (doctorInfo.title == null) {
                binding.doctorNameTextView.text =
                    ctx.getString(
                        R.string.aokProviderInfoNoTitleFirstLineFormatter,
                        doctorInfo.familyName,
                        doctorInfo.givenName
                    )
            } else {
                binding.doctorNameTextView.text =
                    ctx.getString(
                        R.string.aokProviderInfoFirstLineFormatter,
                        doctorInfo.title,
                        doctorInfo.familyName,
                        doctorInfo.givenName
                    )
            }

            binding.doctorAddressTextView.text =
                ctx.getString(
                    R.string.aokProviderInfoSecondLineFormatter,
                    doctorInfo.street,
                    doctorInfo.city,
                    doctorInfo.postalCode
                )

            val bsnr = doctorInfo.bsnr
            val lanr = doctorInfo.lanr

            // A null or empty BSNR or LANR clears the text.
            if (bsnr != null) {
                binding.doctorBsnrTextView.text = doctorInfo.bsnr
            } else {
                binding.doctorBsnrTextView.text = ""
            }

            if (lanr != null) {
                binding.doctorLanrTextView.text = doctorInfo.lanr
            } else {
                binding.doctorLanrTextView.text = ""
            }
        }
    }
}
