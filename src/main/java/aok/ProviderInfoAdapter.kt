/*
 * Lists doctors as clickable rows and reports a tapped doctor to a ProviderInfoClickHandler.
 * updateItems diffs the current list against a new one, swaps the backing list and dispatches only
 * the changed positions. Each row formats the doctor's name, address, BSNR and LANR from string
 * resources.
 */
package aok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AokProviderSearchItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.repository.aok.appmodel.DoctorInfo

internal class ProviderInfoAdapter(
    private val clickHandler: ProviderInfoClickHandler
) : RecyclerView.Adapter<ProviderInfoAdapter.ProviderInfoViewHolder>() {

    /**
     * Backing list owned by the adapter and replaced only through updateItems, so the
     * notifications sent match its content.
     */
    private val items = arrayListOf<DoctorInfo>()

    fun updateItems(newItems: List<DoctorInfo>) {
        // Both checks use equals, so a doctor whose data changed counts as a removal plus an
        // insertion rather than an in-place change. For example, old [A, B] and new [B, C] remove
        // A and insert C, while B stays.
        val diffItemCallback: DiffUtil.Callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition] == newItems[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition] == newItems[newItemPosition]
        }

        // The diff must be computed while items still holds the old list; clearing it first would
        // make the old sizes and positions refer to the new data.
        val diffResult = DiffUtil.calculateDiff(diffItemCallback)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProviderInfoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderInfoViewHolder {
        val inflateStrategy = LayoutInflater.from(parent.context)
        val binding = AokProviderSearchItemBinding.inflate(inflateStrategy, parent, false)
        return ProviderInfoViewHolder(binding)
    }

    inner class ProviderInfoViewHolder(
        private val binding: AokProviderSearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(doctorInfo: DoctorInfo) {
            val ctx = itemView.context

            // The listener is reset on every bind, so a recycled row reports the doctor it now
            // shows.
            itemView.setOnClickListener { clickHandler.onProviderClick(doctorInfo) }
            // Without a title, the two-argument formatter is used, with family name before given
            // name.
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

            // Address arguments go in street, city, postal code order, which the formatter string
            // must match.
            binding.doctorAddressTextView.text =
                ctx.getString(
                    R.string.aokProviderInfoSecondLineFormatter,
                    doctorInfo.street,
                    doctorInfo.city,
                    doctorInfo.postalCode
                )

            val bsnr = doctorInfo.bsnr
            val lanr = doctorInfo.lanr

            // A null or empty BSNR or LANR clears the view's text.
            if (bsnr != null && bsnr.isNotEmpty()) {
                binding.doctorBsnrTextView.text = doctorInfo.bsnr
            } else {
                binding.doctorBsnrTextView.text = ""
            }

            if (lanr != null && lanr.isNotEmpty()) {
                binding.doctorLanrTextView.text = doctorInfo.lanr
            } else {
                binding.doctorLanrTextView.text = ""
            }
        }
    }
}
