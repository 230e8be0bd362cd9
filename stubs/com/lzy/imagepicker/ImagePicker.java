/*
 * Stand-in for the ImagePicker library (not served): the picker's settings (single/multi mode,
 * limit, camera button, crop settings, loader) shared with its grid screen, and the result keys.
 * The stand-in grid screen honours mode, limit and camera; crop settings are kept but no crop
 * screen is shown.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean crop;
    private boolean saveRectangle;
    private boolean dragCrop;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setDragCrop(boolean dragCrop) {
        this.dragCrop = dragCrop;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }
}
