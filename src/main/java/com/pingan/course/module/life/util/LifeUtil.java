/*
 * Turns numeric strings from the server into short display text, and turns a View into a Bitmap
 * that is saved as a PNG in the public DCIM/Camera folder. The saveImg paths check both storage
 * permissions on the calling thread, render the view, and pass the bitmap to saveMyBitmap.
 * saveMyBitmap writes the file on a worker thread and reports the path through a Handler. If a
 * permission is missing, the call only requests it and saves nothing, so the caller must call save
 * again after the grant.
 */
package com.pingan.course.module.life.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.widget.ScrollView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.xueyuan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class LifeUtil {

    private static final String TAG = LifeUtil.class.getSimpleName();

    /**
     * 数字格式化
     */
    public static String formatValue(String dataValue) {
        // Null input (Float.valueOf throws NullPointerException) and unparsable input both log and
        // return "0" before any scaling. Values above 9999 are shown in 万 with one decimal, e.g.
        // "12345" → 1.2345 → "1.2万". Other values are rounded to a whole number, e.g. "12.6" →
        // "13". String.format uses the default locale, so the decimal mark follows the device.
        float dataTemp = 0;
        try {
            dataTemp = Float.valueOf(dataValue);
        } catch (NumberFormatException e) {
            XJLLog.e(TAG, "服务器数据异常: dataValue-" +dataValue);
            return "0";
        } catch (NullPointerException e){
            XJLLog.e(TAG, "服务器数据异常: dataValue-" +dataValue);
            return "0";
        }
        if (dataTemp == 0){
            return "0";
        }
        if (dataTemp > 9999){
            return  String.format("%.1f", dataTemp / 10000).concat("万");
        } else {
            return String.format("%.0f", dataTemp);
        }
    }

    /**
     * 数字格式化
     */
    public static String formatValue2(String dataValue,int type) {
        float dataTemp = 0;
        try {
            dataTemp = Float.valueOf(dataValue);
        } catch (NumberFormatException e) {
            XJLLog.e(TAG, "服务器数据异常: dataValue-" +dataValue);
            return "0";
        } catch (NullPointerException e){
            XJLLog.e(TAG, "服务器数据异常: dataValue-" +dataValue);
            return "0";
        }

        // The input is read in hundredths, and every non-zero result keeps two decimals: "1234567"
        // → 12345.67 → "1.23万", "250" → "2.50", "1" → "0.01".
        dataTemp = dataTemp / 100;

        if (dataTemp == 0){
            return "0";
        }
        if (dataTemp > 9999){
            return  String.format("%.2f", dataTemp / 10000).concat("万");
        } else {
            return String.format("%.2f", dataTemp);
        }
    }


    /**
     * 保存图片
     */
    public static void saveImg(final Context context,final Activity activity, View view,Handler h,int handerInt) {
        // Exceptions are only printed and the caller gets no callback; a view not yet laid out has
        // zero size, and Bitmap.createBitmap throws for it.
        try {

            // 保存图片
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                String filename = UUID.randomUUID().toString();

                //创建bitmap实例
                Bitmap bitmap = createViewBitmap(view);
                //保存本地图片
                saveMyBitmap(context,filename,bitmap,h,handerInt);

            } else {
                // Request code 1 arrives in the activity's onRequestPermissionsResult; nothing
                // here retries the save.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean checkSelfPermissionGranted(Context context, String permission) {
        // Below API 23 permissions are granted at install time, so the result is true. Apps with
        // an older targetSdkVersion go through PermissionChecker, which also checks the app-op.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        //targetSdkVersion低于23时用PermissionChecker判断
        boolean isGranted = context.getApplicationInfo().targetSdkVersion >= 23 ?
                context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED :
                PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
        return isGranted;
    }

    /**
     * 保存bitmap到本地图库
     */
    public static void saveMyBitmap(Context context,final String bitName, final Bitmap bitmap, Handler h ,int handerInt) {

        // Compression and file I/O run on a new thread, so the caller returns at once.
        new Thread(new Runnable() {

            @Override
            public void run() {

                String path = Environment.getExternalStorageDirectory().getPath();
                File f = new File(path + "/DCIM/Camera/" + bitName + ".png");

                FileOutputStream fOut = null;
                try {
                    // mkdir creates only the last folder, so DCIM must already exist; otherwise
                    // createNewFile throws IOException, which is printed, and no message is sent.
                    File folder = new File(path + "/DCIM/Camera");
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    f.createNewFile();
                    fOut = new FileOutputStream(f);
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();

                    // The Handler gets what = handerInt and obj = the file path only when compress
                    // succeeded and the file was flushed and closed.
                    if(compressed && h != null){
                        Message msg=Message.obtain();
                        msg.obj = f.getPath();
                        msg.what = handerInt;
                        h.sendMessage(msg);
                    }

                    if (context != null) {
                        // The media-scanner broadcast makes the gallery index the file; a null
                        // context skips it, but the file is still written.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f.getAbsolutePath()));
                        context.sendBroadcast(intent);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }).start();
    }

    /**
     * 截图 使用 View
     */
    public static Bitmap createViewBitmap(View view) {
        // Uses the view's current laid-out size, so the view must already have been measured and
        // laid out.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        view.draw(canvas); return b;}

    /**
     * 截图 使用 ScrollView
     */
    public static Bitmap createViewBitmap(ScrollView view) {
        //得到scrollview的高
        int h=0;
        // Summing the child heights captures the whole scrollable content, not just the viewport:
        // a 1920px ScrollView holding a 3000px child gives a 3000px-high bitmap.
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();

            //每个View单独设置背景（难点一）
            view.getChildAt(i).setBackgroundResource(R.drawable.bg_life_study_record_share_layout);
        }
        Bitmap b = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        //去除背景（难点二）
        view.getChildAt(0).setBackgroundResource(R.color.transparent);
        return b;
    }


    /**
     * 保存图片
     */
    public static void saveImgForLook(final Context context,final Activity activity, View view,Handler h,int handerInt) {
        try {

            // 保存图片
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                String filename = UUID.randomUUID().toString();
                //创建bitmap实例
                Bitmap bitmap = createViewBitmapForLook(context,view);
                //保存本地图片
                saveMyBitmap(context,filename,bitmap,h,handerInt);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * 截图 使用 View
     */
    public static Bitmap createViewBitmapForLook(Context context ,View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        //去掉左侧10dp
        int leftOffset = dp2px(context,10.0f);
        // Crops 10dp off the width: at density 3 leftOffset is 30px, so a 1080px-wide view gives a
        // 1050px-wide bitmap of the same height.
        b = Bitmap.createBitmap(b, leftOffset, 0,b.getWidth()- leftOffset, b.getHeight());
        return b;
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 → 28.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 搜索的替换 特殊字符
     */
    public static String replaceAllDot(String str) {
        // Null gives an empty string. Otherwise every character listed in the bracket class is
        // removed, both ASCII and full-width punctuation, so input made only of those characters
        // also becomes empty.
        if (str == null)
            return "";
        // 删除特殊字符
        str = str.replaceAll(
                "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]",
                "");
        return str;
    }


}
