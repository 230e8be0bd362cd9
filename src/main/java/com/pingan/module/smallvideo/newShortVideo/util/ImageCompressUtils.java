/*
 * Shrinks image files to fit under a byte limit by re-encoding them as JPEG into a temp folder
 * under the image cache dir. compressAndSave returns the original file if it is missing, is not an
 * image, or is already below the limit. Otherwise it decodes the file and calls
 * compressImageToFile, which finds a JPEG quality by binary search over 0 to 100 and writes the
 * bytes. clearTempDir deletes the temp folder.
 */
package com.pingan.module.smallvideo.newShortVideo.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.pingan.jar.utils.FileUtils1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageCompressUtils {

    /**
     * Shared output folder: a compressed copy keeps the source's file name, so two sources with
     * the same name overwrite each other here.
     */
    private static final String sTempDir = FileUtils1.getImageCacheDir() + File.separator + "temp" + File.separator;

    public static File compressAndSave(File originImageFile, long maxSize){
        if(!originImageFile.exists()){
            return originImageFile;
        }

        if(!ImageUtils.isImage(originImageFile)){
            return originImageFile;
        }

        long size = FileUtils.getFileLength(originImageFile);
        // Strictly less than: a file exactly maxSize bytes long still goes through compression.
        if(size < maxSize){
            return originImageFile;
        }
        String path = sTempDir + originImageFile.getName();
        Bitmap bitmap = ImageUtils.getBitmap(originImageFile);
        File f = compressImageToFile(bitmap, maxSize, path, true);
        // If the bitmap is empty, the limit is not positive, or the target can't be created, the
        // result is null and the caller gets the original file back.
        if(f != null && f.exists()){
            return f;
        }
        return originImageFile;
    }

    private static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    public static void clearTempDir(){
        FileUtils.deleteDir(sTempDir);
    }

    /**
     * Returns null for an empty bitmap, a non-positive maxSize, or a destination that can't be
     * created or written. Otherwise it always writes some encoding: quality 100 if that already fits, quality
     * 0 if even that is too large, or a searched quality in between.
     */
    public static File compressImageToFile(Bitmap src, long maxSize, String destinationPath, boolean recycle) {
        if (isEmptyBitmap(src)){
            return null;
        }

        if(maxSize <= 0){
            return null;
        }

        FileUtils.createFileByDeleteOldFile(destinationPath);
        File originFile = new File(destinationPath);
        if(!originFile.exists()){
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        if (baos.size() > maxSize) {//原图过大  以最小质量压缩
            baos.reset();
            src.compress(Bitmap.CompressFormat.JPEG, 0, baos);

            // Searches only when quality 0 fits and quality 100 does not. For example, if 50 is
            // too big then high becomes 49 and the next try is 24; if 24 fits then low becomes 25,
            // and so on until low meets high.
            if(baos.size() < maxSize){//结果图满足要求

                int low = 0;
                int high = 100;//压缩质量[0,100]
                int q = 50;//测试压缩质量
                while (low < high) {
                    q = (low + high) / 2;
                    baos.reset();
                    src.compress(Bitmap.CompressFormat.JPEG, q, baos);
                    long result = baos.size();
                    if(result == maxSize){
                        break;
                    }
                    if(result > maxSize){
                        high = q - 1;
                    }else{
                        low = q + 1;
                    }
                }
                // The buffer still holds the bytes from the last quality tried. If that attempt
                // was too large, it is re-encoded at low - 1, the highest quality known to fit.
                if(high == (q - 1)){//最后一次压缩结果过大时，用low质量压一遍
                    baos.reset();
                    src.compress(Bitmap.CompressFormat.JPEG, Math.max(low - 1, 0), baos);
                }
            }
        }

        FileOutputStream fos = null;
        try {
            //Hint first create the file and then write
            //The import is that FileOutputStream overrides the original file when it is created
            fos = new FileOutputStream(originFile);
            baos.writeTo(fos);
        } catch (Exception e) {
            e.printStackTrace();
            originFile.delete();
            originFile = null;
        } finally {
            if (fos != null) {
                com.pingan.base.util.FileUtils.closeIO(fos);
            }
            com.pingan.base.util.FileUtils.closeIO(baos);
        }

        // When recycle is true the caller's bitmap is freed here, so it must not be used after
        // this call.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }

        return originFile;
    }

}
