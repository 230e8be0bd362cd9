package com.pingan.hrx.hrhome.bean.net;

/** The large picture of an employee card. */
public class EmployeeBigImgBean {
    private String bigImgUrl;

    public String getBigImgUrl() {
        return bigImgUrl;
    }
}
