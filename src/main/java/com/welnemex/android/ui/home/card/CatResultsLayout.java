/*
 * A vertical card section that shows a CAT score as a segmented bar, a description and an image.
 * setScore picks one of five bands, passes the score to the bar, and fills the texts, the image
 * and the accessibility descriptions from the string and drawable resources for that band. The
 * children are looked up in onFinishInflate, so setScore must follow inflation from XML.
 */
package com.welnemex.android.ui.home.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.asthmapolis.mobile.R;

public class CatResultsLayout extends LinearLayout {

  CatResultsProgressBar progressBar;
  TextView descriptionText;
  ImageView resultsImage;

  public CatResultsLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      inflateLayout();
  }

  private void inflateLayout() {
      inflate(this.getContext(), R.layout.view_cat_results_layout, this);

  }

  @Override
  protected void onFinishInflate() {
      super.onFinishInflate();

      this.setOrientation(VERTICAL);

      progressBar = findViewById(R.id.catResultsProgress);
      descriptionText = findViewById(R.id.resultsDescriptionText);
      resultsImage = findViewById(R.id.resultsImage);
  }

  public void setScore(int score) {
      progressBar.setScore(score);
      String description;
      String status;

      // Every branch assigns a drawable, so the starting 0 never reaches setImageResource.
      int resourceId = 0;

      // The bands are 0 to 5, 6 to 9, 10 to 20, 21 to 30 and 31 up. These are the same cut points
      // CatResultsProgressBar uses for its thumb and segment colours. For example, score 8 gives
      // the Low texts and ic_cat_2. Negative scores fall in the first band.
      if (score < 6) {
          description = getResources().getString(R.string.catCardSummaryDescriptionNormal, score);
          status = getResources().getString(R.string.catCardSummaryLabelNormal);
          resourceId = R.drawable.ic_cat_1;
      } else if (score < 10) {
          description = getResources().getString(R.string.catCardSummaryDescriptionLow, score);
          status = getResources().getString(R.string.catCardSummaryLabelLow);
          resourceId = R.drawable.ic_cat_2;
      } else if (score < 21) {
          description = getResources().getString(R.string.catCardSummaryDescriptionMedium, score);
          status = getResources().getString(R.string.catCardSummaryLabelMedium);
          resourceId = R.drawable.ic_cat_3;
      } else if (score < 31) {
          description = getResources().getString(R.string.catCardSummaryDescriptionHigh, score);
          status = getResources().getString(R.string.catCardSummaryLabelHigh);
          resourceId = R.drawable.ic_cat_4;
      } else {
          description = getResources().getString(R.string.catCardSummaryDescriptionVeryHigh, score);
          status = getResources().getString(R.string.catCardSummaryLabelVeryHigh);
          resourceId = R.drawable.ic_cat_5;
      }

      // The score and the band label are read out together for the bar, for example 8 with the Low
      // label.
      String contentDescription = getResources().getString(R.string.catCardSummaryScoreAltText, score, status);
      progressBar.setContentDescription(contentDescription);

      descriptionText.setText(description);

      resultsImage.setImageResource(resourceId);
      resultsImage.setContentDescription(getResources().getString(R.string.catCardSummaryIconAltText, status));
  }


}
