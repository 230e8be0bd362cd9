/*
 * Holds the um, password and userType used for a validation request. userType is never stored as
 * passed in; setUserType maps the input to one of two fixed strings.
 */
package com.pingan.hrx.commons.bean;

public class ValidationUmParam {
    private String um;
    private String password;
    private String userType;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUm() {
        return um;
    }

    public void setUm(String um) {
        this.um = um;
    }

    public String getUserType() {
        return userType;
    }

    //1 正式 2 劳务
    public void setUserType(String type) {
        // Only the exact string "1" yields "STAFF". Any other value, including "2" and null,
        // yields "ZZTJ_ENTRY".
        if ("1".equals(type)) {
            this.userType = "STAFF";
        } else {
            this.userType = "ZZTJ_ENTRY";
        }
    }
}
