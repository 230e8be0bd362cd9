/*
 * Lets a host avatar open either that host's profile or a list of all hosts of a room, picking the
 * path from the host count given at construction. onClick first drops the click if the context or
 * its resources are missing. With one host it needs a non-empty user id; with more it needs the
 * host list. Both paths set ShortVideoUtil.isReplay to true before pushing the new fragment. The
 * push goes through the BaseActivity when the context is one, and through XJLNavigation otherwise.
 */
package com.pingan.course.module.live.avcontrollers;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.live.views.MyLiveListFragment;
import com.pingan.course.module.live.views.customviews.MultiHostListFragment;
import com.pingan.course.module.livenew.fragment.HisInfoFragment;
import com.pingan.course.module.shortvideo.util.ShortVideoUtil;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

public class AvatarClickListener implements View.OnClickListener {

    /**
     * Used for the toast text, the resources check and the navigation target.
     */
    private final Context mContext;
    private final String userId;

    /**
     * Host count; 1 selects the single-host profile, above 1 the multi-host list, and 0 or below
     * makes a click do nothing.
     */
    private final int mSize;
    private final String roomName;

    /**
     * Hosts shown in the multi-host list; it is only read when mSize is above 1.
     */
    ArrayList<HostInfoEntity> multiHostBeen;

    public AvatarClickListener(int size, Context context,String userId, ArrayList<HostInfoEntity> beens,String roomName,String roompic) {
        mSize = size;
        this.mContext = context;
        this.userId = userId;
        this.roomName = roomName;
        this.roomPic = roompic;
        multiHostBeen = beens;
    }

    @Override
    public void onClick(View v) {
        if (mContext == null || mContext.getResources() == null) {
            return;
        }

        Fragment mFragment;
        String mFramentName;

        // With mSize 1 and userId "", only the resigned-host toast shows and no fragment is
        // pushed.
        if (mSize == 1) {
            if (TextUtils.isEmpty(userId)) {
                ToastN.show(mContext, mContext.getString(R.string.host_resigned_tips), 0);
            }else {
                ShortVideoUtil.isReplay = true;
                mFragment = HisInfoFragment.Companion.newInstance(userId);
                // The tag name falls back to MyLiveListFragment's simple name when the returned
                // fragment is not a HisInfoFragment.
                if (!(mFragment instanceof HisInfoFragment)) {
                    mFramentName = MyLiveListFragment.class.getSimpleName();
                } else {
                    mFramentName = HisInfoFragment.class.getSimpleName();
                }

                // A BaseActivity receives the fragment together with its name; the other route
                // takes the fragment alone.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity)mContext).PushFragmentToDetails(mFragment,mFramentName);
                } else {
                    XJLNavigation.getInstance().pushFragmentToDetail(mContext,mFragment);
                }
            }

        } else if (mSize > 1) {

            // A null list ends the click before the replay flag is set.
            if (multiHostBeen == null) {
                return;
            }
            ShortVideoUtil.isReplay = true;
            mFragment = MultiHostListFragment.newInstance(multiHostBeen, roomName, null, null, 0, roomPic);

            if (mContext instanceof BaseActivity) {
                ((BaseActivity)mContext).PushFragmentToDetails(mFragment);
            } else {
                XJLNavigation.getInstance().pushFragmentToDetail(mContext, mFragment);
            }
        }

    }

    private boolean ignoreIsMe = false;
    public void setIgnoreIsMe(boolean b) {
        this.ignoreIsMe = b;
    }
    /**
     * Cover picture passed on to the multi-host list along with roomName.
     */
    private final String roomPic;
}
