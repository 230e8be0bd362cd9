/*
 * One gift as the gift list and the room's gift messages carry it (JSON): its code, name, picture,
 * animation, unit, the points it costs and how many are given. jsonData keeps the JSON it was read
 * from, which is what goes out again when it is given.
 */
package com.pingan.module.live.live.core.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class GsonGiftItem {

    private String giftCount;
    private String giftCode;
    private String giftName;
    private String giftPic;
    private String cartoonId;
    private String giftUnit;
    private int score;
    private transient String jsonData;

    /** Reads a gift from its JSON; an unreadable one gives an empty item. */
    public GsonGiftItem toGiftItem(String json) {
        GsonGiftItem item = null;
        try {
            item = new Gson().fromJson(json, GsonGiftItem.class);
        } catch (JsonSyntaxException e) {
            item = null;
        }
        if (item == null) {
            item = new GsonGiftItem();
        }
        item.jsonData = json;
        return item;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getCartoonId() {
        return cartoonId;
    }

    public String getGiftUnit() {
        return giftUnit;
    }

    public int getScore() {
        return score;
    }

    public String getJsonData() {
        return jsonData;
    }
}
