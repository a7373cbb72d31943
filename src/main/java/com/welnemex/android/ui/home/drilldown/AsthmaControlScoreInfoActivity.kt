package com.welnemex.android.ui.home.drilldown

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity

/**
 * Explains the asthma control score shown on the home and trends screens; opened from the score's
 * info action (ViewAsthmaControlScoreInfoEvent). Static text only, closed with the up button.
 */
class AsthmaControlScoreInfoActivity : BaseActivity() {

    override fun getAnalyticsScreenName(): String = "asthma_control_score_info"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asthma_control_score_info)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.trendLevelOfControlInfoTitle)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
