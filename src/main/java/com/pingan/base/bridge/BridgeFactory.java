package com.pingan.base.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pingan.base.activity.PublicBaseFragment;
import com.pingan.base.bean.CoursewareItem;
import com.pingan.common.core.log.XJLLog;

/**
 * Hands the learning app the bridges to the modules outside it. A module registers its bridge
 * with the setters; until then a default one is used: the host bridge opens the learning app's
 * main screen, the face bridge opens the phone-code step before the face screen it is given, and
 * the course-making bridge (a module not in this app) logs the call.
 */
public class BridgeFactory {
    private static final String TAG = "BridgeFactory";
    private static final BridgeFactory INSTANCE = new BridgeFactory();

    private IHostBridge mHostBridge = new DefaultHostBridge();
    private IMakeCourseBridge mMakeCourseBridge = new DefaultMakeCourseBridge();
    private IAIBridge mAIBridge = new DefaultAIBridge();

    public static BridgeFactory getInstance() {
        return INSTANCE;
    }

    public IHostBridge getHostBridge() {
        return mHostBridge;
    }

    public void setHostBridge(IHostBridge bridge) {
        mHostBridge = bridge;
    }

    public IMakeCourseBridge getMakeCourseBridge() {
        return mMakeCourseBridge;
    }

    public void setMakeCourseBridge(IMakeCourseBridge bridge) {
        mMakeCourseBridge = bridge;
    }

    public IAIBridge getAIBridge() {
        return mAIBridge;
    }

    public void setAIBridge(IAIBridge bridge) {
        mAIBridge = bridge;
    }

    /** A share helper for one page: the course module's share bridge, found by its class name. */
    public IHostShare newHostShare(Context context, String from) {
        try {
            return (IHostShare) Class.forName("com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl")
                    .getMethod("getShare", Context.class, String[].class).invoke(null, context, new String[]{from});
        } catch (ReflectiveOperationException e) {
            XJLLog.e(TAG, "newHostShare: no share module", e);
            return null;
        }
    }

    private static class DefaultHostBridge implements IHostBridge {
        private static final String MAIN = "com.pingan.course.module.startup.activity.MainActivity";

        @Override
        public void newMainActivity(Context context) {
            Intent intent = new Intent();
            intent.setClassName(context, MAIN);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public void checkUpdate(Activity activity, boolean showNoUpdate) {
            XJLLog.i(TAG, "checkUpdate: no host registered");
        }

        @Override
        public void updateFaceImageUploadColumn(String umId, boolean uploaded) {
            XJLLog.i(TAG, "updateFaceImageUploadColumn: no host registered");
        }
    }

    private static class DefaultMakeCourseBridge implements IMakeCourseBridge {
        @Override
        public PublicBaseFragment newMyCourseListFragment() {
            XJLLog.i(TAG, "newMyCourseListFragment: no course-making module");
            return null;
        }

        @Override
        public void playCourse(Context context, CoursewareItem item) {
            XJLLog.i(TAG, "playCourse: no course-making module");
        }
    }

    private static class DefaultAIBridge implements IAIBridge {
        @Override
        public void naviToAIMobileVerifyActivity(Fragment fragment, Activity activity, String targetActivity,
                                                 boolean needResult, String extra, String title, boolean showTitle,
                                                 String source, int requestCode) {
            // The phone-code step (AIMobileVerifyActivity) runs first and then opens the target.
            Intent intent = new Intent();
            intent.setClassName(activity, "com.pingan.course.module.ai.mobile.AIMobileVerifyActivity");
            intent.putExtra("class", targetActivity);
            intent.putExtra("tips", extra);
            intent.putExtra("verify_code_type", source);
            intent.putExtra("verify_from", requestCode);
            if (needResult && fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (needResult) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        }
    }
}
