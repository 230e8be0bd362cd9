/*
 * Carries the settings for a photo pick and upload request: strings named after callbacks
 * (onSuccess, onError, onPicUploaded and so on), a selection count, crop and clip values, size
 * limits with their notes, a size type, a PhotoTypeBean and a list of compression ratios. It has
 * no logic of its own; callers fill it through setters and read it back through getters, so what
 * each string means is decided by the code that uses the bean. Only gender and needChangeHeader
 * start with a value, "0". The other strings and objects start null, and the numbers start at 0.
 */
package com.pingan.hrx.commons.bean;

import java.util.List;

public class CustomPhotoParam {
    /**
     * Public string constant for callers; nothing inside this class reads it.
     */
    public static final String MarriageHoliday = "marriageHoliday";
    /**
     * Defaults to "0" rather than null, so getGender returns "0" until a caller sets another
     * value.
     */
    private String gender = "0";
    private String needChangeHeader = "0";

    /**
     * Flag-like values such as showMenu and allowCrop are kept as raw strings; nothing here parses
     * or checks them.
     */
    private String showMenu;
    private String bucket;
    private String appendImage;
    /**
     * The on* fields are plain strings that this class only stores and returns; it never invokes
     * anything with them.
     */
    private String onSuccess;
    private String onError;
    private String onCancel;
    private String onSelectDone;
    private String onGetPicDetails;
    private String onGetSmallDone;
    private String onPicUploaded;
    private String onPicUploadError;
    private String onComplate;
    private String allowdrag;

    /**
     * Stays 0 when never set.
     */
    private int count;
    private String allowCrop;
    private double clipScale;
    private String sourceType;
    private String minSizeNote;
    /**
     * The size limits are doubles but can also be set through int overloads, which widen to
     * double; setMaxSize(5) stores 5.0.
     */
    private double minSize;
    private double maxSize;
    private String maxSizeNote;
    private String sizeType;
    private PhotoTypeBean photoType;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through getCompressRatio.
     */
    private List<Double> compressRatio;

    public String getShowMenu() {
        return showMenu;
    }

    public void setShowMenu(String showMenu) {
        this.showMenu = showMenu;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getAppendImage() {
        return appendImage;
    }

    public void setAppendImage(String appendImage) {
        this.appendImage = appendImage;
    }

    public String getOnCancel() {
        return onCancel;
    }

    public void setOnCancel(String onCancel) {
        this.onCancel = onCancel;
    }

    public String getOnGetPicDetails() {
        return onGetPicDetails;
    }

    public void setOnGetPicDetails(String onGetPicDetails) {
        this.onGetPicDetails = onGetPicDetails;
    }

    public String getOnPicUploadError() {
        return onPicUploadError;
    }

    public void setOnPicUploadError(String onPicUploadError) {
        this.onPicUploadError = onPicUploadError;
    }

    public String getOnSuccess() {
        return onSuccess;
    }

    public void setOnSuccess(String onSuccess) {
        this.onSuccess = onSuccess;
    }

    public String getOnError() {
        return onError;
    }

    public void setOnError(String onError) {
        this.onError = onError;
    }

    public String getOnSelectDone() {
        return onSelectDone;
    }

    public void setOnSelectDone(String onSelectDone) {
        this.onSelectDone = onSelectDone;
    }

    public String getOnGetSmallDone() {
        return onGetSmallDone;
    }

    public void setOnGetSmallDone(String onGetSmallDone) {
        this.onGetSmallDone = onGetSmallDone;
    }

    public String getOnPicUploaded() {
        return onPicUploaded;
    }

    public void setOnPicUploaded(String onPicUploaded) {
        this.onPicUploaded = onPicUploaded;
    }

    public String getOnComplate() {
        return onComplate;
    }

    public void setOnComplate(String onComplate) {
        this.onComplate = onComplate;
    }

    public String getNeedChangeHeader() {
        return needChangeHeader;
    }

    public void setNeedChangeHeader(String needChangeHeader) {
        this.needChangeHeader = needChangeHeader;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAllowCrop() {
        return allowCrop;
    }

    public void setAllowCrop(String allowCrop) {
        this.allowCrop = allowCrop;
    }

    public double getClipScale() {
        return clipScale;
    }

    public void setClipScale(double clipScale) {
        this.clipScale = clipScale;
    }

    /**
     * Java chooses this overload for double arguments such as 2.5; an int argument such as 2 goes
     * to the int overload instead, and both write the same field.
     */
    public void setMinSize(double minSize) {
        this.minSize = minSize;
    }

    public void setMaxSize(double maxSize) {
        this.maxSize = maxSize;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public double getMinSize() {
        return minSize;
    }

    /**
     * The int is widened when stored: setMinSize(2) leaves getMinSize returning 2.0.
     */
    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public String getMinSizeNote() {
        return minSizeNote;
    }

    public void setMinSizeNote(String minSizeNote) {
        this.minSizeNote = minSizeNote;
    }

    public double getMaxSize() {
        return maxSize;
    }

    /**
     * Same widening as setMinSize(int): setMaxSize(10) leaves getMaxSize returning 10.0.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public String getMaxSizeNote() {
        return maxSizeNote;
    }

    public void setMaxSizeNote(String maxSizeNote) {
        this.maxSizeNote = maxSizeNote;
    }

    public String getSizeType() {
        return sizeType;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }


    public List<Double> getCompressRatio() {
        return compressRatio;
    }

    public void setCompressRatio(List<Double> compressRatio) {
        this.compressRatio = compressRatio;
    }

    public PhotoTypeBean getPhotoType() {
        return photoType;
    }

    public void setPhotoType(PhotoTypeBean photoType) {
        this.photoType = photoType;
    }

    public String getAllowdrag() {
        return allowdrag;
    }

    public void setAllowdrag(String allowdrag) {
        this.allowdrag = allowdrag;
    }
}
