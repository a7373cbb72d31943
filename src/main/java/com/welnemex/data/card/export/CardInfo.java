/*
 * Holds the text and image for a card's info panel: image URL, title, content text and the labels
 * of its dismiss and action buttons. Each field is set through its own setter, and Gson writes
 * them under the short keys "title", "text", "dismiss" and "action".
 */
package com.welnemex.data.card.export;

import com.google.gson.annotations.SerializedName;

public class CardInfo
{
    @SerializedName("imageUrl")
    private String mImageUrl;
    @SerializedName("title")
    private String mTitleText;
    @SerializedName("text")
    private String mContentText;
    @SerializedName("dismiss")
    private String mDismissButtonText;
    @SerializedName("action")
    private String mActionButtonText;

    public CardInfo()
    {

    }

    public void setActionButtonText(String actionButtonText)
    {
        mActionButtonText = actionButtonText;
    }

    public void setContentText(String contentText)
    {
        mContentText = contentText;
    }

    public void setDismissButtonText(String dismissButtonText)
    {
        mDismissButtonText = dismissButtonText;
    }

    public void setImageUrl(String imageUrl)
    {
        mImageUrl = imageUrl;
    }

    public void setTitleText(String titleText)
    {
        mTitleText = titleText;
    }
}
