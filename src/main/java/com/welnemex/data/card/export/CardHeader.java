/*
 * Holds a card header's text and image URL, which Gson writes under the JSON keys "text" and
 * "imageUrl".
 */
package com.welnemex.data.card.export;

import com.google.gson.annotations.SerializedName;

public class CardHeader
{
    @SerializedName("text")
    private String mText;
    @SerializedName("imageUrl")
    private String mImageUrl;

    public CardHeader()
    {

    }

    public CardHeader(String text, String imageUrl)
    {
        mText = text;
        mImageUrl = imageUrl;
    }
}
