/*
 * Binds one AlnoNex row of a RecyclerView. It stores the item as the root view's tag, shows or
 * hides an icon chosen by PharmacyActions, and builds the row's accessibility description from a
 * favorite or general format string.
 */
package app.pharmacy.selection

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.pharmacy.PharmacyActions
import app.ui.binding.PharmacyItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.records.AlnoNex

class AlnoNexViewHolder2(
    private val binding: PharmacyItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(pharmacy: AlnoNex, isFavorite: Boolean) {
        binding.root.tag = pharmacy

        val resources = binding.root.context.resources

        val icon = PharmacyActions.getSelectionDrawable(pharmacy)
        val favResId = PharmacyActions.getSelectionContentDescription(pharmacy)
        // A null resource id from PharmacyActions becomes an empty string, which is still
        // substituted into the format below.
        val favorite = (favResId?.let { resources.getString(it) }).orEmpty()
        val format = if (isFavorite) R.string.alnoNexSelectionContentDescriptionFavorite else R.string.alnoNexSelectionContentDescriptionGeneral

        val contentDescription = resources.getString(format, favorite)
        setIconAndDescription(contentDescription, icon)
    }

    private fun setIconAndDescription(contentDescription: String, @DrawableRes icon: Int?) {
        if (icon != null) {
            binding.pharmacyImageView.setImageResource(icon)
            binding.pharmacyImageView.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so rows with and without an icon
            // keep the same layout.
            binding.pharmacyImageView.setVisibility(View.INVISIBLE)
        }

        binding.root.contentDescription = contentDescription
    }
}
