/*
 * Preset configurations of PictureSelector's builder for taking one photo, picking images from the
 * gallery, and picking images mixed with videos. Every preset ends in forResult, so the chosen
 * media come back to the host's onActivityResult under the given request code. The Activity and
 * Fragment overloads differ only in the host passed to PictureSelector.create. Several of them
 * delegate to shared PictureSelector extensions that apply 200 by 200 Glide thumbnails and a
 * minimum of one item. Everything sits in the companion object, so callers use it like static
 * functions, and no state is kept between calls.
 */
package com.pingan.xjl.module.im.common.pictureselector.util

import android.app.Activity
import android.support.v4.app.Fragment
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector
import com.pingan.xjl.module.im.common.pictureselector.config.PictureMimeType
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia

class UtilPictureSelector {

    companion object {

        /**
         * Opens the camera for a single image with cropping enabled. The request code falls back
         * to 188 when the caller omits it.
         */
        fun openCamera(activity: Activity, requestCode: Int = 188) {
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(1)// 多选 or 单选
                    .previewVideo(false)// 是否可预览视频
                    .compress(true)// 是否压缩
                    .singleSelectAndCrop(true)//裁切
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(requestCode)//结果回调onActivityResult code
        }

        /**
         * Matches the Activity version except that singleSelectAndCrop is false, so a Fragment
         * host gets no crop step.
         */
        fun openCamera(fragment: Fragment, requestCode: Int = 188) {
            PictureSelector.create(fragment)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(1)// 多选 or 单选
                    .previewVideo(false)// 是否可预览视频
                    .compress(true)// 是否压缩
                    .singleSelectAndCrop(false)//裁切
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(requestCode)//结果回调onActivityResult code
        }

        /**
         * requestCode has no default but follows defaulted parameters, so Kotlin callers pass it
         * by name or supply every earlier argument. The camera button is hidden, the save format
         * is ".png", and selectMode is forwarded unchanged.
         */
        fun photoAlbums(activity: Activity,
                        maxNum: Int = 1,
                        minNum: Int = 1,
                        selectMode: Int = 1,
                        requestCode: Int,
                        singleSelectAndCrop: Boolean = false) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxNum)// 最大图片选择数量
                    .minSelectNum(minNum)// 最小选择数量
                    .selectionMode(selectMode)// 多选 or 单选
                    .previewVideo(false)// 是否可预览视频
                    .isCamera(false)// 是否显示拍照按钮
                    .compress(true)// 是否压缩
                    .singleSelectAndCrop(singleSelectAndCrop)//裁切
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(requestCode)//结果回调onActivityResult code
        }

        fun pictureSelect(activity: Activity,
                          results: List<LocalMedia>,
                          requestCode: Int) {
            // results are preselected in the gallery and the cap is fixed at 9. No selectionMode
            // call is made here, unlike photoAlbums.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMedia(results)
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .previewVideo(false)// 是否可预览视频
                    .compress(true)// 是否压缩
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(requestCode)//结果回调onActivityResult code
        }

        /**
         *  图片 视频多选 自定义最大选择数
         */
        fun pictureAndOneVideoSelect(fragment: Fragment,
                                     requestCode: Int,
                                     maxSelectNum: Int = 9,
                                     videoMaxSelect: Int = 1,
                                     results: List<LocalMedia>? = null) {
            // The builder receiver is created from the Fragment, and the shared extension below
            // applies the options.
            val selectorHelper = PictureSelector.create(fragment)
            selectorHelper.pictureAndOneVideoSelect(requestCode, maxSelectNum, videoMaxSelect, results)
        }

        fun pictureAndOneVideoSelect(activity: Activity,
                                     requestCode: Int,
                                     maxSelectNum: Int = 9,
                                     videoMaxSelect: Int = 1,
                                     results: List<LocalMedia>? = null) {
            val selectorHelper = PictureSelector.create(activity)
            selectorHelper.pictureAndOneVideoSelect(requestCode, maxSelectNum, videoMaxSelect, results)
        }

        /**
         * Allows images and videos together (ofAll with imageAndVideo true). videoMaxSelect caps
         * videos separately from maxSelectNum, so with the defaults up to 9 items can be picked
         * but at most 1 of them a video. The original-image button is shown.
         */
        private fun PictureSelector.pictureAndOneVideoSelect(requestCode: Int,
                                                             maxSelectNum: Int = 9,
                                                             videoMaxSelect: Int = 1,
                                                             results: List<LocalMedia>? = null) {
            openGallery(PictureMimeType.ofAll())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .videoMaxSelect(videoMaxSelect)//视频最多可选数
                    .isCamera(false)// 是否显示拍照按钮
                    .originalBt(true)
                    .imageAndVideo(true)
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionMedia(results)
                    .forResult(requestCode)
        }

        fun pictureSingleSelect(activity: Activity, requestCode: Int, maxSelectNum: Int = 9, results: List<LocalMedia>? = null) {
            // Delegates to pictureSelect, so up to maxSelectNum images can be picked, 9 by
            // default, without the camera button.
            val selectorHelper = PictureSelector.create(activity)
            selectorHelper.pictureSelect(requestCode, maxSelectNum, results)
        }

        fun pictureSingleSelect(fragment: Fragment, requestCode: Int, maxSelectNum: Int = 9, results: List<LocalMedia>? = null) {
            val selectorHelper = PictureSelector.create(fragment)
            selectorHelper.pictureSelect(requestCode, maxSelectNum, results)
        }


        /**
         *  多选 自定义最大选择数
         */
        fun PictureSelector.pictureSelect(requestCode: Int,
                                          maxSelectNum: Int = 9,
                                          results: List<LocalMedia>? = null) {
            // ofImage, videoMaxSelect(0) and imageAndVideo(false) together keep videos out of the
            // selection. This extension is public, so callers holding their own PictureSelector
            // can apply it directly.
            openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .videoMaxSelect(0)
                    .isCamera(false)// 是否显示拍照按钮
                    .originalBt(true)
                    .imageAndVideo(false)
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionMedia(results)
                    .forResult(requestCode)
        }

        /**
         *  视频多选 自定义最大选择数
         */
        fun PictureSelector.videoSelect(requestCode: Int,
                                        videoMaxSelect: Int = 9,
                                        results: List<LocalMedia>? = null) {
            // No maxSelectNum call is made, so videoMaxSelect alone bounds the count, 9 by
            // default. The original button is on and the camera button is hidden.
            openGallery(PictureMimeType.ofVideo())
                    .minSelectNum(1)// 最小选择数量
                    .videoMaxSelect(videoMaxSelect)//视频最多可选数
                    .isCamera(false)// 是否显示拍照按钮
                    .originalBt(true)
                    .imageAndVideo(false)
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionMedia(results)
                    .forResult(requestCode)
        }

        fun videoSingleSelect(activity: Activity, requestCode: Int, maxSelectNum: Int = 9, results: List<LocalMedia>? = null) {
            // The maxSelectNum argument is forwarded as videoMaxSelect, so it caps the number of
            // videos chosen.
            val selectorHelper = PictureSelector.create(activity)
            selectorHelper.videoSelect(requestCode, maxSelectNum, results)
        }

        fun videoSingleSelect(fragment: Fragment, requestCode: Int, maxSelectNum: Int = 9, results: List<LocalMedia>? = null) {
            val selectorHelper = PictureSelector.create(fragment)
            selectorHelper.videoSelect(requestCode, maxSelectNum, results)
        }

        //九宫拼单张的，图片视频多选
        fun selectNinePictures(fragment: Fragment, requestCode: Int) {
            // The cap is fixed at 9 with nothing preselected. imageAndVideo is set to true
            // although the gallery is opened with ofImage.
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .isCamera(false)// 是否显示拍照按钮
                    .originalBt(true)
                    .imageAndVideo(true)
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(requestCode)//结果
        }
        /**
         * Unlike selectNinePictures, this shows the camera button and preselects results, so
         * earlier picks reappear checked. The caller sets the cap through maxSelectNum, for
         * example the number of images still allowed.
         */
        @JvmOverloads
        fun selectNinePicturesForNotePublish(fragment: Fragment, maxSelectNum: Int,
                                             results: List<LocalMedia>,
                                             requestCode: Int) {
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .isCamera(true)// 是否显示拍照按钮
                    .originalBt(true)
                    .imageAndVideo(true)
                    .glideOverride(200, 200)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionMedia(results)
                    .forResult(requestCode)//结果
        }


    }


}
