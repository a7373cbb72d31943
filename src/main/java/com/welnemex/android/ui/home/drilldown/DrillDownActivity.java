/*
 * Shows a full-screen drill-down for a card. createIntent copies a DrillDownEvent's strings into
 * intent extras, and onCreate reads them back by the same keys to fill the toolbar, title, body,
 * image and dismiss button. Pressing dismiss logs a card action with the analytics key and closes
 * the screen, and the toolbar's up button acts as back. The event's click action is not copied
 * into the intent.
 */
package com.welnemex.android.ui.home.drilldown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.DrillDownBinding;
import app.core.ViewUtils;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.BaseActivity;
import com.welnemex.android.ui.home.card.event.DrillDownEvent;
import com.squareup.picasso.Picasso;

public class DrillDownActivity extends BaseActivity {
    private DrillDownBinding binding;

    public static Intent createIntent(Context context, DrillDownEvent event) {
        Intent intent = new Intent(context, DrillDownActivity.class);

        // These extra keys must match the ones read in onCreate; a mismatched key reads back as a
        // null string there.
        return intent
                .putExtra("drill_down_toolbar_text", event.getToolbarText())
                .putExtra("drill_down_title", event.getTitle())
                .putExtra("drill_down_text", event.getText())
                .putExtra("drill_down_image_url", event.getImageUrl())
                .putExtra("drill_down_dismiss_text", event.getDismissText())
                .putExtra("analytics_key", event.getAnalyticsKey());
    }


    private void onDismissClicked(String analyticsKey, View view) {
        getAnalyticsHelper().trackCardActionHit("drilldown",
                                "drilldown",
                                "click",
                                analyticsKey,
                                "click");
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrillDownBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Installs the layout's toolbar as the action bar, so the setTitle call below and the home
        // item handled in onOptionsItemSelected apply to it.
        this.setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        String toolbarText = getIntent().getStringExtra("drill_down_toolbar_text");
        String title = getIntent().getStringExtra("drill_down_title");
        String text = getIntent().getStringExtra("drill_down_text");
        String imageUrl = getIntent().getStringExtra("drill_down_image_url");
        String dismissText = getIntent().getStringExtra("drill_down_dismiss_text");
        String analyticsKey = getIntent().getStringExtra("analytics_key");

        setTitle(toolbarText);
        // A null or empty title sets the title view to GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(title)) {
            ViewUtils.setGone(binding.drillDownTitle);
        } else {
            ViewUtils.setVisible(binding.drillDownTitle);
            binding.drillDownTitle.setText(title);
        }
        binding.drillDownText.setText(text);

        // A missing image URL makes the view INVISIBLE rather than GONE, so the layout still
        // reserves its space.
        if (!TextUtils.isEmpty(imageUrl)) {
            ViewUtils.setVisible(binding.drillDownImage);
            Picasso.get().load(imageUrl).into(binding.drillDownImage);
        } else {
            ViewUtils.setInvisible(binding.drillDownImage);
        }
        binding.drillDownDismissButton.setText(dismissText);
        // The lambda captures the analytics key read from the launching intent, so every dismiss
        // click tracks that same key.
        binding.drillDownDismissButton.setOnClickListener(v-> this.onDismissClicked(analyticsKey, v));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow; it is handled exactly like the back button.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "drilldown";
    }
}
