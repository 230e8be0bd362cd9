/*
 * Holds one account's skin and language settings as a plain bean of private fields with getters
 * and setters and no logic of its own. It covers the display language, the system name, a
 * personalized domain name, the enterprise logo type and image, and the admin topic color and
 * navigation style. No field has a default or validation, so every String starts as null and the
 * logo type starts at 0 until a setter runs.
 */
package com.pingan.component.data.account;

public class SkinLanguageEntity {

    /**
     * These two public constants are not read anywhere in this class, so any check against
     * adminTopicColor or another field must be done by the caller.
     */
    public static final String COLOR_PINGAN = "COLOR-PINGAN";
    public static final String COLOR_CTG = "COLOR-CTG";

    private String language;
    private String systemName;
    private String personalizedDomainName;
    /**
     * Kept as a raw int with no range check, so any value set here is returned unchanged by
     * getEnterpriseLogoType.
     */
    private int enterpriseLogoType;
    private String enterpriseLogoImage;
    private String adminTopicColor;
    private String adminNavigationStyle;


    public String getAdminNavigationStyle() {
        return adminNavigationStyle;
    }

    public void setAdminNavigationStyle(String adminNavigationStyle) {
        this.adminNavigationStyle = adminNavigationStyle;
    }

    public String getAdminTopicColor() {
        return adminTopicColor;
    }

    public void setAdminTopicColor(String adminTopicColor) {
        this.adminTopicColor = adminTopicColor;
    }

    public String getEnterpriseLogoImage() {
        return enterpriseLogoImage;
    }

    public void setEnterpriseLogoImage(String enterpriseLogoImage) {
        this.enterpriseLogoImage = enterpriseLogoImage;
    }

    public int getEnterpriseLogoType() {
        return enterpriseLogoType;
    }

    public void setEnterpriseLogoType(int enterpriseLogoType) {
        this.enterpriseLogoType = enterpriseLogoType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPersonalizedDomainName() {
        return personalizedDomainName;
    }

    public void setPersonalizedDomainName(String personalizedDomainName) {
        this.personalizedDomainName = personalizedDomainName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

}
