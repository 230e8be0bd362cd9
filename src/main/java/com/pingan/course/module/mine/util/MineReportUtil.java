/*
 * Sends one analytics event under the mineInfo label. Its single parameter is keyed by the same
 * string as the event name and holds the enum constant's name, or an empty string when function is
 * null.
 */
package com.pingan.course.module.mine.util;

import android.content.Context;

import com.pingan.common.core.padata.PAData;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

/** Reports which function of the mine pages was opened. */
public class MineReportUtil {

    public static void reportFunctionName(Context context, LocalEnum function) {
        Map<String, String> params = new HashMap<>();
        params.put(context.getString(R.string.mine_report_function), function == null ? "" : function.name());
        PAData.onEvent(context, context.getString(R.string.mineInfo), context.getString(R.string.mine_report_function), params);
    }
}
