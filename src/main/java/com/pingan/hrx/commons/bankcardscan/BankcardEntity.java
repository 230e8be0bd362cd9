package com.pingan.hrx.commons.bankcardscan;

/**
 * Result of one bank-card scan, handed to the page as JSON: success "1" with the recognised card
 * in data, or "-1" with the reason in msg.
 */
public class BankcardEntity {
    private String success;
    private String msg;
    private DataBean data;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String bankName;
        private String cardNum;
        private String cardName;
        private String cardType;
        private String validDate;

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }
    }
}
