package com.pingan.hrx.commons.ocrsdk;

import java.util.List;

/**
 * Result of one ID-card scan, handed to the page as JSON: success "1" with the recognised card in
 * data, or "-1" with the reason in msg.
 */
public class IDcardEntity {
    private String success;
    private String msg;
    private IDCard data;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public IDCard getData() {
        return data;
    }

    public void setData(IDCard data) {
        this.data = data;
    }

    /**
     * The front side gives name, address and number; the back side the expiry date. imageList
     * holds the side's picture as Base64 JPEG.
     */
    public static class IDCard {
        private String name;
        private String certificateAddr;
        private String certificateNo;
        private String expirationDate;
        private List<String> imageList;

        public void setName(String name) {
            this.name = name;
        }

        public void setCertificateAddr(String certificateAddr) {
            this.certificateAddr = certificateAddr;
        }

        public void setCertificateNo(String certificateNo) {
            this.certificateNo = certificateNo;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    }
}
