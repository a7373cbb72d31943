/*
 * Holds a card's body text and image URL, which Gson writes under the JSON keys "text" and
 * "imageUrl".
 */
package com.welnemex.data.card.export;

import com.google.gson.annotations.SerializedName;

public class CardBody
{
    @SerializedName("imageUrl")
    private String mImageUrl;
    @SerializedName("text")
    private String mText;

    public CardBody()
    {

    }

    public CardBody(final String text, final String imageUrl)
    {
        mText = text;
        mImageUrl = imageUrl;
    }
}
