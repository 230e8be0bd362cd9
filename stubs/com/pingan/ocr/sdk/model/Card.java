/*
 * Stand-in for the card-OCR SDK's recognised-card base (the SDK is not served): the card type and
 * the Parcelable plumbing that carries a card in a result intent.
 */
package com.pingan.ocr.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class Card implements Parcelable {
    protected String cardType;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> readMap(Parcel in) {
        return in.readHashMap(Card.class.getClassLoader());
    }

    static void writeMap(Parcel dest, Map<String, Object> map) {
        dest.writeMap(map == null ? new HashMap<String, Object>() : map);
    }
}
