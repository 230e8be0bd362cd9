/*
 * Stand-in for the card-OCR SDK's bank-card result (the SDK is not served): number, holder name
 * and validity as field maps ("text"), and the bank's name and card type.
 */
package com.pingan.ocr.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class BCCard extends Card {
    private Map<String, Object> cardNumber, name, date;
    private String bankName, bankType;

    public BCCard() {
    }

    protected BCCard(Parcel in) {
        cardType = in.readString();
        cardNumber = readMap(in);
        name = readMap(in);
        date = readMap(in);
        bankName = in.readString();
        bankType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardType);
        writeMap(dest, cardNumber);
        writeMap(dest, name);
        writeMap(dest, date);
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

    public Map<String, Object> getCardNumberMap() { return cardNumber; }
    public Map<String, Object> getNameMap() { return name; }
    public Map<String, Object> getDateMap() { return date; }
    public String getBankName() { return bankName; }
    public String getBankType() { return bankType; }
}
