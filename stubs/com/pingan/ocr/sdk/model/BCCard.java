/*
 * Stand-in for the maker's card OCR SDK (camera device, not served): a recognised bank card. Each
 * field is a map with "text" (the value) and "textImage" (Base64 image of it).
 */
package com.pingan.ocr.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Parcels the card type (Card) first, then the three maps and the two bank strings, and the Parcel
 * constructor must read them back in exactly this order.
 */
public class BCCard extends Card {
    private HashMap<String, Object> cardNumber = new HashMap<>();
    private HashMap<String, Object> name = new HashMap<>();
    private HashMap<String, Object> date = new HashMap<>();
    private String bankName;
    private String bankType;

    public BCCard(String cardType) {
        super(cardType);
    }

    @SuppressWarnings("unchecked")
    protected BCCard(Parcel in) {
        super(in);
        cardNumber = in.readHashMap(getClass().getClassLoader());
        name = in.readHashMap(getClass().getClassLoader());
        date = in.readHashMap(getClass().getClassLoader());
        bankName = in.readString();
        bankType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(cardNumber);
        dest.writeMap(name);
        dest.writeMap(date);
        dest.writeString(bankName);
        dest.writeString(bankType);
    }

    public static final Parcelable.Creator<BCCard> CREATOR = new Parcelable.Creator<BCCard>() {
        @Override
        public BCCard createFromParcel(Parcel in) {
            return new BCCard(in);
        }

        @Override
        public BCCard[] newArray(int size) {
            return new BCCard[size];
        }
    };

    public HashMap<String, Object> getCardNumberMap() { return cardNumber; }
    public HashMap<String, Object> getNameMap() { return name; }
    public HashMap<String, Object> getDateMap() { return date; }
    public String getBankName() { return bankName; }
    public String getBankType() { return bankType; }
}
