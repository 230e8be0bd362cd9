/*
 * Plain holder for cateId, cateclassifyName and type, each with a getter and setter; type is a
 * boxed Integer, so it stays null when unset instead of reading 0.
 */
package com.pingan.course.common.bean.receive;

public class SpectifiPageReceiverPacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String cateId;
    private String cateclassifyName;
    private Integer type;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateclassifyName() {
        return cateclassifyName;
    }

    public void setCateclassifyName(String cateclassifyName) {
        this.cateclassifyName = cateclassifyName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
