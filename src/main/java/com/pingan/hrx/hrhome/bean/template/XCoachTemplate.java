/*
 * Holds the payload of a card with a single image and converts it to an XCoachBean. There is no
 * nested data. convert translates title and more through LanManager and stores the translations
 * back into this object. It then copies them, with the link, image URL, sequence id and permission
 * flag, into a new bean.
 */
package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.hrhome.bean.XCoachBean;

public class XCoachTemplate extends TemplateBaseBean {
    public static final String id = "T00022";
    private int sequenceId;
    private String forwardUrl;
    private String outerImg3xUrl;
    private String more;
    private String title;
    /**
     * Shadows the base class field; the overridden accessors below read and write this one, and
     * convert copies it to the result.
     */
    private boolean hasPermission;

    @Override
    public boolean isHasPermission() {
        return hasPermission;
    }

    @Override
    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOuterImg3xUrl() {
        return outerImg3xUrl;
    }

    public void setOuterImg3xUrl(String outerImg3xUrl) {
        this.outerImg3xUrl = outerImg3xUrl;
    }

    /**
     * forwardUrl and outerImg3xUrl are copied as they are; only title and more go through
     * translation.
     */
    public XCoachBean convert() {
        XCoachBean bean = new XCoachBean();
        bean.setForwardUrl(this.forwardUrl);
        title = LanManager.getValueFromKey(title);
        more = LanManager.getValueFromKey(more);
        bean.setMore(more);
        bean.setTitle(title);
        bean.setOuterImg3xUrl(outerImg3xUrl);
        bean.setSequenceId(this.sequenceId);
        bean.setHasPermission(hasPermission);
        return bean;
    }

    /**
     * Returns the same literal as the id constant, through a static method.
     */
    public static String getId() {
        return "T00022";
    }
}
