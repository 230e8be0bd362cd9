/*
 * Stand-in for the maker's card OCR SDK (camera device, not served): a recognised card, handed
 * back in the scanning screen's result ("RESULT_CARD_INFO").
 */
package com.pingan.ocr.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Card implements Parcelable {
    protected String cardType;

    protected Card(String cardType) {
        this.cardType = cardType;
    }

    protected Card(Parcel in) {
        cardType = in.readString();
    }

    public String getCardType() {
        return cardType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
