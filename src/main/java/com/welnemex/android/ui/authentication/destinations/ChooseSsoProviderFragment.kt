/*
 * Lists single sign-on providers in a ListView with a footer and starts SSO sign-in through
 * ChooseSsoProviderViewModel when a row is tapped. The view model is created in onViewCreated from
 * the component's authentication factory, so it exists only once the view is built. Row clicks,
 * which read it, can only arrive after that. The adapter draws one row per entry of providers.
 */
package com.welnemex.android.ui.authentication.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelFragment
import com.squareup.picasso.Picasso
import app.auth.navigation.ProviderInfo

class ChooseSsoProviderFragment : ViewModelFragment<ChooseSsoProviderViewModel>() {
    private lateinit var providerListView: ListView

    /**
     * Sets the adapter's row count; with one entry, the list shows a single row above the footer.
     */
    private val providers = listOf(
        ProviderInfo("Example Provider", R.drawable.ic_cat_good),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_authentication_choose_sso,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel must be assigned before any row click, since onProviderClicked reads it.
        viewModel = ViewModelProvider(this, component.authenticationViewModelFactory()).get(ChooseSsoProviderViewModel::class.java)

        providerListView = view.findViewById(R.id.providerListView)!!
        providerListView.adapter = ProviderAdapter()
        // The click is forwarded to onProviderClicked, which ignores position and id, so every row
        // starts the same sign-in with the fragment's context.
        providerListView.setOnItemClickListener { parent, itemView, position, id -> onProviderClicked(parent, itemView, position, id) }
        val footer = LayoutInflater.from(view.context).inflate(R.layout.view_choose_sso_provider_footer, null, false)
        providerListView.addFooterView(footer)
    }

    private fun onProviderClicked(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.onSsoSignInClicked(requireContext())
    }

    private inner class ProviderAdapter : BaseAdapter() {
        override fun getCount() = providers.size
        override fun getItem(position: Int) = providers[position]

        override fun getItemId(position: Int) = position.toLong()

        /**
         * A recycled convertView is reused; otherwise a new row is inflated. Every row gets the
         * same drawable loaded through Picasso, whatever its position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v: View? = convertView
                ?: LayoutInflater.from(parent.context)
                    .inflate(R.layout.listview_item_sso_provider_info, parent, false)

            v?.also {
                val logo = it.findViewById<ImageView>(R.id.providerImage)!!
                Picasso.get().load(R.drawable.dignity_health_logo).into(logo)
            }

            return v as View
        }
    }

    override fun getAnalyticsScreenName(): String = "choose_sso_provider"

    companion object
}
