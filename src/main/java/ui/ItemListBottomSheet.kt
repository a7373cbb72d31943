/*
 * Shows a list of UserListItem entries in a bottom-sheet dialog and passes taps on to a listener
 * that the caller supplies. Scroll callbacks keep isScrolled up to date, and the touch listener
 * reads it to decide whether the list or the sheet gets a drag. Once the list has scrolled past
 * its first row, the list takes the gesture and stops its parents from intercepting it. setItems
 * feeds the inner adapter, and the title overrides copy the dialog title into the layout's own
 * title view.
 */
package ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.asthmapolis.mobile.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnemex.android.analytics.AnalyticsHelper
import app.home.quickadd.UserListItem

@SuppressLint("ClickableViewAccessibility")
class ItemListBottomSheet(context: Context) : BottomSheetDialog(context), AbsListView.OnScrollListener {
    private val itemsList: ListView
    private val titleView: TextView
    private var isScrolled: Boolean = false
    private var selectedItem: UserListItem? = null
    private var analyticsHelper: AnalyticsHelper? = null
    private val adapter: ItemAdapter

    init {
        setContentView(R.layout.view_bottom_sheet_list)
        itemsList = findViewById<ListView>(R.id.itemsListView)!!
        titleView = findViewById<TextView>(R.id.titleTextView)!!
        adapter = ItemAdapter()
        itemsList.adapter = adapter
        itemsList.setOnScrollListener(this)
        itemsList.setOnTouchListener { v, event ->
            onListTouch(v, event)
        }
    }

    private fun onListTouch(v: View, event: MotionEvent): Boolean {
        // if we're scrolled pass control to the list view otherwise
        // allow the bottom sheet to handle the touch
        var handled = false
        if (isScrolled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    // if scrolled prevent container ScrollView or BottomSheet
                    // from intercepting
                    v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP ->
                    // make sure that the container ScrollView or BottomSheet
                    // is able to intercept touch events again
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // A true return from an OnTouchListener stops the view from calling onTouchEvent
            // itself, so the call is made here to keep the list scrolling.
            v.onTouchEvent(event)
            handled = true
        }
        return handled
    }

    private fun onItemClicked(listener: AdapterView.OnItemClickListener, adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
        selectedItem = adapter.getItem(i)
        listener.onItemClick(adapterView, view, i, l)
    }

    fun setAnalyticsHelper(analyticsHelper: AnalyticsHelper) {
        this.analyticsHelper = analyticsHelper
    }

    fun setItems(items: List<UserListItem>) {
        adapter.setItems(items)
        // The adapter keeps a reference to the given list rather than a copy, so later changes to
        // that list show up only after another notify.
        adapter.notifyDataSetChanged()
    }

    /**
     * Each call replaces the previous click listener, and onItemClicked records selectedItem
     * before the given listener runs.
     */
    fun setItemClickListener(listener: AdapterView.OnItemClickListener) {
        itemsList.setOnItemClickListener{adapterView, view, i, l->
            onItemClicked(listener, adapterView, view, i, l)
        }
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        // Both overloads keep titleView in step with the dialog's own title.
        titleView.setText(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleView.setText(title)
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // Only the first visible row is checked, so a list scrolled partway through row 0 still
        // reports 0 and counts as not scrolled.
        isScrolled = firstVisibleItem > 0
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) { }

    private inner class ItemAdapter : BaseAdapter() {
        private var items: List<UserListItem> = listOf()

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): UserListItem = items[position]

        fun setItems(items: List<UserListItem>) {
            this.items = items
        }

        /**
         * Ids are simply positions, so they change whenever the list is replaced.
         */
        override fun getItemId(i: Int): Long = i.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)

            // Reuses a recycled row when the list offers one and inflates a new row only
            // otherwise.
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    R.layout.view_add_event_bottom_sheet_list_item, parent, false)
            val titleTextView = view.findViewById<TextView>(R.id.text1)!!
            // Header rows show a fixed string resource and medication rows show the medication
            // name; because this when is an expression, it must cover every UserListItem kind to
            // compile.
            val titleText = when (item) {
                is UserListItem.UserHeaderItem -> context.getString(R.string.timelineScreenAddEventSymptomEvent)
                is UserListItem.MedicationItem -> item.medication.name
            }
            titleTextView.text = titleText

            return view
        }
    }
}
