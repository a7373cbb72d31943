/*
 * Holds a card's action link and its label, which Gson writes under the JSON keys "url" and
 * "text".
 */
package com.welnemex.data.card.export;

import com.google.gson.annotations.SerializedName;

public class CardAction
{
    @SerializedName("url")
    private String mUrl;
    @SerializedName("text")
    private String mText;

    public CardAction()
    {

    }

    public CardAction(final String text, final String url)
    {
        mText = text;
        mUrl = url;
    }
}
