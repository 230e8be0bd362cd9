/*
 * Entry points that once opened the learning app's plugin APKs. Detail fragments open in the
 * detail host screen (XJLNavigation); the QR scanner is the host app's capture screen, reached by
 * its route. The discussion, rank, mall, discussion-list and required-course plugins are not part
 * of this app: asking for one of them only tells the user that it is not available.
 */
package com.pingan.xjl.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xjl.framework.R;

public class ApkPluginUtils {

    private static final String TAG = "ApkPluginUtils";

    /** Route of the host app's QR capture screen. */
    private static final String ZXING_ROUTE = "/zxing/enter1";

    public static void pushFragmentToDetails(Activity activity, Fragment fragment) {
        XJLNavigation.getInstance().pushFragmentToDetail(activity, fragment);
    }

    /** Loads url into imageView, showing defaultRes while loading and when there is no image. */
    public static void loadBitmap(ImageView imageView, String url, int defaultRes) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /** Opens the QR scanner; extras (may be null) go to it unchanged. */
    public static void startZxingPlugin(Activity activity, Bundle extras) {
        ARouter.getInstance().build(ZXING_ROUTE).with(extras).navigation(activity);
    }

    /** Discussion topic detail. */
    public static void newInstance(Context context, String discussId, String from) {
        unavailable(context, "discussion " + discussId);
    }

    /** Discussion list of a category. */
    public static void newInstanceforList(Context context, String name, String id, String tag, int type) {
        unavailable(context, "discussion list " + id);
    }

    /** Discussion home on the given tab. */
    public static void newInstanceforIndex(Context context, String name, String id, int tab) {
        unavailable(context, "discussion index " + tab);
    }

    public static void startChartsPlugin(Context context, int tab) {
        unavailable(context, "charts " + tab);
    }

    public static void startMallPluginGoodsDetailActivity(Context context, Bundle extras) {
        unavailable(context, "mall goods");
    }

    public static void startRequiredCoursePlugin(Context context, String title, String courseType, int tab,
                                                 String messageId) {
        unavailable(context, "required course " + courseType);
    }

    private static void unavailable(Context context, String what) {
        XJLLog.i(TAG, "plugin not in this app: " + what);
        if (context != null) {
            ToastN.show(context, context.getString(R.string.xjl_plugin_unavailable), Toast.LENGTH_SHORT);
        }
    }
}
