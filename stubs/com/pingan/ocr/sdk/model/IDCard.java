/*
 * Stand-in for the maker's card OCR SDK (camera device, not served): a recognised identity card.
 * Each field is a map with "text" (the value) and "textImage" (Base64 image of it); the card
 * images are file paths.
 */
package com.pingan.ocr.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Parcels the card type (Card), the two image paths, the two angles and then the nine field maps.
 * The Parcel constructor reads them back in this exact order, so a new field goes at the same
 * place on both sides. With no setters, a card made by the public constructor keeps null paths,
 * zero angles and empty maps.
 */
public class IDCard extends Card {
    private String cardImageFront;
    private String cardImageBack;
    private int imageAngleFront;
    private int imageAngleBack;
    private HashMap<String, Object> name = new HashMap<>();
    private HashMap<String, Object> gender = new HashMap<>();
    private HashMap<String, Object> ethnicity = new HashMap<>();
    private HashMap<String, Object> birth = new HashMap<>();
    private HashMap<String, Object> id = new HashMap<>();
    private HashMap<String, Object> address = new HashMap<>();
    private HashMap<String, Object> startDate = new HashMap<>();
    private HashMap<String, Object> endDate = new HashMap<>();
    private HashMap<String, Object> authority = new HashMap<>();

    public IDCard(String cardType) {
        super(cardType);
    }

    @SuppressWarnings("unchecked")
    protected IDCard(Parcel in) {
        super(in);
        cardImageFront = in.readString();
        cardImageBack = in.readString();
        imageAngleFront = in.readInt();
        imageAngleBack = in.readInt();
        name = in.readHashMap(getClass().getClassLoader());
        gender = in.readHashMap(getClass().getClassLoader());
        ethnicity = in.readHashMap(getClass().getClassLoader());
        birth = in.readHashMap(getClass().getClassLoader());
        id = in.readHashMap(getClass().getClassLoader());
        address = in.readHashMap(getClass().getClassLoader());
        startDate = in.readHashMap(getClass().getClassLoader());
        endDate = in.readHashMap(getClass().getClassLoader());
        authority = in.readHashMap(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardImageFront);
        dest.writeString(cardImageBack);
        dest.writeInt(imageAngleFront);
        dest.writeInt(imageAngleBack);
        dest.writeMap(name);
        dest.writeMap(gender);
        dest.writeMap(ethnicity);
        dest.writeMap(birth);
        dest.writeMap(id);
        dest.writeMap(address);
        dest.writeMap(startDate);
        dest.writeMap(endDate);
        dest.writeMap(authority);
    }

    public static final Parcelable.Creator<IDCard> CREATOR = new Parcelable.Creator<IDCard>() {
        @Override
        public IDCard createFromParcel(Parcel in) {
            return new IDCard(in);
        }

        @Override
        public IDCard[] newArray(int size) {
            return new IDCard[size];
        }
    };

    public String getCardImageFront() { return cardImageFront; }
    public String getCardImageBack() { return cardImageBack; }
    public int getImageAngleFront() { return imageAngleFront; }
    public int getImageAngleBack() { return imageAngleBack; }
    public HashMap<String, Object> getNameHashMap() { return name; }
    public HashMap<String, Object> getGenderHashMap() { return gender; }
    public HashMap<String, Object> getEthnicityHashMap() { return ethnicity; }
    public HashMap<String, Object> getBirthHashMap() { return birth; }
    public HashMap<String, Object> getIDHashMap() { return id; }
    public HashMap<String, Object> getAddressHashMap() { return address; }
    public HashMap<String, Object> getStartDateHashMap() { return startDate; }
    public HashMap<String, Object> getEndDateHashMap() { return endDate; }
    public HashMap<String, Object> getAuthorityHashMap() { return authority; }
}
