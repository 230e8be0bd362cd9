/*
 * One user picked by a random roll call (an entry of the command's randomUsers array).
 */
package com.pingan.module.live.live.core.model;

public class GsonRollCallFocusItem {

    private String userId;
    private String userName;
    private String userPhoto;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
