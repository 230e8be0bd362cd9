/*
 * Stand-in for the card-OCR SDK's ID-card result (the SDK is not served). Each recognised field is
 * a map holding at least "text" (and, from the SDK, "textImage"); the card images are file paths
 * with the angle they must be turned by.
 */
package com.pingan.ocr.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class IDCard extends Card {
    private Map<String, Object> name, gender, ethnicity, birth, id, address, startDate, endDate, authority;
    private String cardImageFront, cardImageBack;
    private int imageAngleFront, imageAngleBack;

    public IDCard() {
    }

    protected IDCard(Parcel in) {
        cardType = in.readString();
        name = readMap(in);
        gender = readMap(in);
        ethnicity = readMap(in);
        birth = readMap(in);
        id = readMap(in);
        address = readMap(in);
        startDate = readMap(in);
        endDate = readMap(in);
        authority = readMap(in);
        cardImageFront = in.readString();
        cardImageBack = in.readString();
        imageAngleFront = in.readInt();
        imageAngleBack = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardType);
        for (Map<String, Object> m : new Map[]{name, gender, ethnicity, birth, id, address, startDate, endDate, authority}) {
            writeMap(dest, m);
        }
        dest.writeString(cardImageFront);
        dest.writeString(cardImageBack);
        dest.writeInt(imageAngleFront);
        dest.writeInt(imageAngleBack);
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

    public Map<String, Object> getNameHashMap() { return name; }
    public Map<String, Object> getGenderHashMap() { return gender; }
    public Map<String, Object> getEthnicityHashMap() { return ethnicity; }
    public Map<String, Object> getBirthHashMap() { return birth; }
    public Map<String, Object> getIDHashMap() { return id; }
    public Map<String, Object> getAddressHashMap() { return address; }
    public Map<String, Object> getStartDateHashMap() { return startDate; }
    public Map<String, Object> getEndDateHashMap() { return endDate; }
    public Map<String, Object> getAuthorityHashMap() { return authority; }
    public String getCardImageFront() { return cardImageFront; }
    public String getCardImageBack() { return cardImageBack; }
    public int getImageAngleFront() { return imageAngleFront; }
    public int getImageAngleBack() { return imageAngleBack; }

    public void setNameHashMap(Map<String, Object> name) { this.name = name; }
    public void setIDHashMap(Map<String, Object> id) { this.id = id; }
    public void setAddressHashMap(Map<String, Object> address) { this.address = address; }
    public void setEndDateHashMap(Map<String, Object> endDate) { this.endDate = endDate; }
}
