/*
 * One gift shown in the gift animation row: who gave it (name, avatar, whether it was the user
 * himself), which gift and how many.
 */
package com.pingan.module.live.live.core.model;

/**
 * Plain holder for one gift event: every field has a getter and setter, and nothing is checked, so
 * null names or ids and a zero or negative num pass through exactly as set.
 */
public class GiftVo {
    private String name;
    private String userId;
    /**
     * How many of the gift were given in this event; it stays 0 until setNum is called.
     */
    private int num;
    private String avatar;
    /**
     * Primitive flag, false unless setMine(true) is called.
     */
    private boolean mine;
    /**
     * The gift's id, kept apart from userId, which identifies the giver, so the two must not be
     * swapped.
     */
    private String giftId;
    private String giftName;
    private String giftPic;
    /**
     * Id of the animation, stored as a string next to the gift's id, name and picture.
     */
    private String cartoonId;
    /**
     * Unit text for the count in num, stored as given.
     */
    private String giftUnit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public String getCartoonId() {
        return cartoonId;
    }

    public void setCartoonId(String cartoonId) {
        this.cartoonId = cartoonId;
    }

    public String getGiftUnit() {
        return giftUnit;
    }

    public void setGiftUnit(String giftUnit) {
        this.giftUnit = giftUnit;
    }
}
