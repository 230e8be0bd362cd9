package com.pingan.course.module.pahome.activity.widget.channel;

import android.text.TextUtils;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.jar.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The channels a user keeps on a tab page (nav id), saved per user and nav id as the ordered keys
 * of the channels. getMyChannels orders the channels the server sends by that saved list, adds the
 * channels not seen before at the end, drops the saved ones the server no longer sends, and saves
 * the result as the new list.
 */
public class HomeChannelSaveUtils {
    private static final String SEPARATOR = "\n";

    public static List<TabEntity> getMyChannels(List<TabEntity> tabs, String navId) {
        String prefKey = "home_channels_" + LoginBusiness.getInstance().getEmplId() + "_" + navId;
        String saved = PreferenceUtils.getStringVal(prefKey, "");
        List<TabEntity> rest = new ArrayList<>(tabs);
        List<TabEntity> mine = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            for (String key : Arrays.asList(saved.split(SEPARATOR))) {
                for (TabEntity tab : rest) {
                    if (key.equals(keyOf(tab))) {
                        mine.add(tab);
                        rest.remove(tab);
                        break;
                    }
                }
            }
        }
        mine.addAll(rest);
        StringBuilder keys = new StringBuilder();
        for (TabEntity tab : mine) {
            if (keys.length() > 0) {
                keys.append(SEPARATOR);
            }
            keys.append(keyOf(tab));
        }
        PreferenceUtils.saveStringVal(prefKey, keys.toString());
        return mine;
    }

    /** The same identity TabEntity.equals uses: the linked home id, else type and name. */
    private static String keyOf(TabEntity tab) {
        return TextUtils.isEmpty(tab.getLinkHomeId()) ? tab.getType() + "|" + tab.getName() : tab.getLinkHomeId();
    }
}
