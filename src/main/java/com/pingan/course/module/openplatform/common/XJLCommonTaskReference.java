/*
 * Maps each page function name a web page may send through the bridge to a TaskParseFactory for
 * its task class. The map is filled once in the static block when the class loads. Each factory is
 * built from the name, the task class, a flag for running on the UI thread and a timeout in
 * seconds derived from that flag. getFactory is the read path and returns null for a null or
 * unregistered name.
 */
package com.pingan.course.module.openplatform.common;

import com.pingan.course.module.openplatform.task.TaskParseFactory;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.task.assay.EssayClickCommentTask;
import com.pingan.course.module.openplatform.task.assay.EssayDetailToActivityTask;
import com.pingan.course.module.openplatform.task.assay.EssayGetUserInfoTask;
import com.pingan.course.module.openplatform.task.assay.EssayHeaderTask;
import com.pingan.course.module.openplatform.task.assay.EssayImgPreViewTask;
import com.pingan.course.module.openplatform.task.assay.EssayInitDataTask;
import com.pingan.course.module.openplatform.task.assay.HttpProxyTask;
import com.pingan.course.module.openplatform.task.device.GetLoginInfoTask;
import com.pingan.course.module.openplatform.task.device.GetSystemInfoTask;
import com.pingan.course.module.openplatform.task.navigation.SetNavigationTitleAndTagTask;
import com.pingan.course.module.openplatform.task.navigation.SetNavigationTitleTask;
import com.pingan.course.module.openplatform.task.notification.SharePicTask;
import com.pingan.course.module.openplatform.task.notification.ShowSetPrizeAddressDialogTask;
import com.pingan.course.module.openplatform.task.router.TurnToNativeTask;
import com.pingan.course.module.openplatform.task.share.ShareTask;
import com.pingan.course.module.openplatform.task.webview.ReplyQuesTask;
import com.pingan.course.module.openplatform.task.webview.ShowFileTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The page functions every web page may call, by name, with the factory of their task.
 */
public class XJLCommonTaskReference {

    /**
     * Keyed by the exact function name the page sends; a second put with the same name replaces
     * the earlier factory.
     */
    public static final Map<String, TaskParseFactory> sGlobalTaskReference = new HashMap<>();

    static {
        // Seventeen functions are registered here, and only httpProxy is set to run off the UI
        // thread.
        put("getSystemInfo", GetSystemInfoTask.class, true);
        put("getLoginInfo", GetLoginInfoTask.class, true);
        put("getUserInfo", EssayGetUserInfoTask.class, true);
        put("httpProxy", HttpProxyTask.class, false);
        put("setNavigationTitle", SetNavigationTitleTask.class, true);
        put("setNavigationTitleAndTag", SetNavigationTitleAndTagTask.class, true);
        put("sharePic", SharePicTask.class, true);
        put("showSetPrizeAddressDialog", ShowSetPrizeAddressDialogTask.class, true);
        put("turnToNative", TurnToNativeTask.class, true);
        put("share", ShareTask.class, true);
        put("replyQues", ReplyQuesTask.class, true);
        put("getInitData", EssayInitDataTask.class, true);
        put("xjlEssayHeader", EssayHeaderTask.class, true);
        put("xjlEssayDetailToActivity", EssayDetailToActivityTask.class, true);
        put("clickComment", EssayClickCommentTask.class, true);
        put("xjlEssayImgPreView", EssayImgPreViewTask.class, true);
        put("showFile", ShowFileTask.class, true);
    }

    private static void put(String functionName, Class<? extends XJLTask> taskClass, boolean runOnUIThread) {
        // The timeout is derived from the flag: a UI-thread task gets 0 and any other task gets
        // 30, both in seconds. So httpProxy gets 30 and share gets 0.
        sGlobalTaskReference.put(functionName, new TaskParseFactory(functionName, taskClass, runOnUIThread,
                runOnUIThread ? 0 : 30, TimeUnit.SECONDS));
    }

    /** The factory of the page function, or null. */
    public static TaskParseFactory getFactory(String functionName) {
        // The null check returns before the map is read, and an unknown name also yields null, so
        // callers must handle both cases.
        return functionName == null ? null : sGlobalTaskReference.get(functionName);
    }
}
