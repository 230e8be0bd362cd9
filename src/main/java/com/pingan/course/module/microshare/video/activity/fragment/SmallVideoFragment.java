/*
 * Hosts the full-screen small video page as a shell around ISmallVideoPart objects, which a
 * register from RegisterFactory adds by name. The fragment holds the entry state set by its static
 * factories (start list, position, page number, search key, tag and subject code), and the parts
 * read it through the getters. It also writes the page type to the shared static
 * CurSmallVideoInfo.pageType. init does its setup only once: it registers the parts, calls
 * initView, initData and attachListener on each in registration order, asks for storage
 * permissions and subscribes to EventBus. After that, lifecycle callbacks and EventBus events are
 * forwarded to the parts, either to all of them or to one by name.
 */
package com.pingan.course.module.microshare.video.activity.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.base.smallVideo.api.ShortVideoPublishApi;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.share.activity.fragment.ShareFragment;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.course.module.smallvideo.activity.interfaces.SmallVideoTabInterface;
import com.pingan.course.module.smallvideo.activity.part.ISmallVideoPart;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoUpdateEntityEvent;
import com.pingan.course.module.smallvideo.activity.support.register.ISmallVideoRegister;
import com.pingan.course.module.smallvideo.activity.support.register.RegisterFactory;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.course.module.smallvideo.util.SmallVideoConstants;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小视频 fragment
 */

public class SmallVideoFragment extends ShareFragment implements SmallVideoTabInterface {
    private final static String KEY_IS_FROM_LIFE_HOME = "key_is_from_life_home";
    private static final String TAG = "SmallVideoFragment";
    /**
     * Parts are keyed by name. LinkedHashMap keeps insertion order, so every forwarded call
     * reaches the parts in the order the register added them.
     */
    private final Map<String, ISmallVideoPart> mSmallVideoParts = new LinkedHashMap<>();

    private ISmallVideoRegister mSmallVideoRegister;
    /**
     * Final and filled by the factories with addAll, so this fragment holds its own list object
     * rather than the caller's list.
     */
    private final List<MicroShareVideoItem> enterSmallVideoList = new ArrayList<>();
    private int enterItemPosition;
    private int enterPageNo;
    private String searchKey;
    private String enterSmallVideoId;
    private int pageType;

    /**
     * Set once init gets past its guard, so later calls from onActivityCreated or refresh only
     * update the shared page type.
     */
    private boolean isInit = false;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult compares against
     * it.
     */
    private static final int SUCCESS = 100;
    /**
     * Server time taken in init when uploadVisition is set; reported as START_TIME when the
     * activity finishes.
     */
    private long startTime;

    /**
     * Only the life-home flag goes into the arguments bundle; pageType is set on the instance
     * directly.
     */
    public static SmallVideoFragment newInstance(boolean isFromLifeHome, int type) {
        SmallVideoFragment fragment = new SmallVideoFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_FROM_LIFE_HOME, isFromLifeHome);
        fragment.pageType = type;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the page for a single video id with no entry list, so init finds nothing to position
     * on and skips the comment check.
     */
    public static void showSmallVideoDetail(Context context, String showVideoId, int type) {
        CurSmallVideoInfo.pageType = type;
        SmallVideoFragment fragment = new SmallVideoFragment();
        fragment.enterSmallVideoId = showVideoId;
        fragment.pageType = type;
        XJLNavigation.getInstance().pushFragmentToDetail(context, fragment);
    }

    /**
     * Builds and returns a detail fragment without showing it, and sets the shared page type
     * immediately, before the fragment ever reaches init.
     */
    public static SmallVideoFragment newInstance(List<MicroShareVideoItem> enterList, int type, int enterItemPosition, int enterPageNo, String searchKey, String enterSmallVideoId, String tagId, boolean uploadVisition, String subjectCode) {
        SmallVideoFragment fragment = new SmallVideoFragment();
        CurSmallVideoInfo.pageType = type;
        fragment.enterSmallVideoList.addAll(enterList);
        fragment.enterItemPosition = enterItemPosition;
        fragment.enterPageNo = enterPageNo;
        fragment.searchKey = searchKey;
        fragment.pageType = type;
        fragment.tagId = tagId;
        fragment.enterSmallVideoId = enterSmallVideoId;
        fragment.uploadVisition = uploadVisition;
        fragment.subjectCode = subjectCode;
        return fragment;
    }

    /**
     * Creates the page and pushes it through the host BaseActivity, so the context must be a
     * BaseActivity or the cast throws. Unlike newInstance, it sets no video id, upload flag or
     * subject code.
     */
    public static void showSmallVideoDetail(Context context, List<MicroShareVideoItem> enterList, int type, int enterItemPosition, int enterPageNo, String searchKey, String tagId) {
        SmallVideoFragment fragment = new SmallVideoFragment();
        CurSmallVideoInfo.pageType = type;
        fragment.enterSmallVideoList.addAll(enterList);
        fragment.enterItemPosition = enterItemPosition;
        fragment.enterPageNo = enterPageNo;
        fragment.searchKey = searchKey;
        fragment.pageType = type;
        fragment.tagId = tagId;
        ((BaseActivity) context).PushFragmentToDetails(fragment);

    }

    @Override
    public void init() {
        // Runs before the guard, so every call, whether repeated or early, still refreshes the
        // shared page type.
        CurSmallVideoInfo.pageType = pageType;

        // Waits until there is a view, an attached activity and the added state. An early call
        // returns without setting isInit, so a later call can still perform the setup.
        if (isInit || getView() == null || getActivity() == null || !isAdded()) {
            return;
        }
        isInit = true;
        // 注册
        register();

        // 初始化view
        initView();

        // 初始化数据
        initData();

        // 附加监听
        attachListener();

        requestPermission();

        // 需要传递事件，可订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Visit timing starts only when uploadVisition is set; onActivityFinish reports it.
        if (uploadVisition) {
            startTime = HttpDataSource.getInstance().getCurrentTime();
        }

        // keep the enter position inside the list bounds
        if (enterItemPosition >= enterSmallVideoList.size()) {
            // For example, 3 items and position 5 gives 2. An empty list gives -1, which the size
            // checks below keep from ever being used as an index.
            enterItemPosition = enterSmallVideoList.size() - 1;
        }

        // A negative position on a non-empty list becomes 0; with an empty list the value is left
        // unchanged.
        if (enterItemPosition <= 0 && enterSmallVideoList.size() > 0) {
            enterItemPosition = 0;
        }

        if (enterSmallVideoList.size() > 0) {

            // get current small video item
            final MicroShareVideoItem video = enterSmallVideoList.get(enterItemPosition);
            // entered from comment, show comment dialog fragment
            if (video.isFormComment) {
                // Opens the comment dialog right away for the entry video, using the counts,
                // praise state and author carried in the list item.
                SmallVideoCommentFragment.showSmallVideoCommentFragment(getContext(), video.code, video
                                .name, video.commentNum, video.isPraise,
                        video.praiseNum, false, 1, video
                                .authorUmid);
            }
        }
    }

    @Override
    public void refresh() {
        init();
    }

    /**
     * Stored by addScrollListener so the parts can pick it up through getScrollListener.
     */
    RecyclerView.OnScrollListener scrollListener;

    @Override
    public void addScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first point where getView and getActivity are both available, so init's guard
        // normally passes here.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_video, null);
    }

    private void register() {
        // getRegister builds the register with this fragment, which gives the register access to
        // register(name, part).
        getRegister().register();
    }

    public void register(String name, ISmallVideoPart fragmentPart) {
        // The name is set even when another part already holds it. Only the first part with a
        // given name is kept and receives callbacks.
        fragmentPart.setName(name);
        if (!mSmallVideoParts.containsKey(name)) {
            mSmallVideoParts.put(name, fragmentPart);
        }
    }

    private void initView() {
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.initView();
        }
    }

    private void initData() {
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.initData();
        }
    }

    private void attachListener() {
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.attachListener();
        }
    }

    @Override
    public void onPause() {
        XJLLog.i(TAG, "Start to pause small video page...");
        super.onPause();
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.onStop();
        }
    }


    @Override
    public void onResume() {
        XJLLog.i(TAG, "Start to resume small video page...");
        // Restores the shared page type before the parts resume, since another small video page
        // may have overwritten the static value in the meantime.
        CurSmallVideoInfo.pageType = pageType;
        super.onResume();
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.onResume();
        }
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
        // Only for pages opened with uploadVisition. Returns the start time, the current server
        // time as END_TIME and the video code to the caller as the activity result.
        if (uploadVisition) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intent intent = new Intent();
                long currentTime = HttpDataSource.getInstance().getCurrentTime();
                intent.putExtra("END_TIME", currentTime);
                intent.putExtra("START_TIME", startTime);
                intent.putExtra("CODE", enterSmallVideoId);
                activity.setResult(Activity.RESULT_OK, intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        XJLLog.i(TAG, "Start to destroy small video page...");
        // Parts are torn down before the EventBus unregistration and before super.onDestroy.
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        XJLLog.i(TAG, "Start to destroy small video page...");
        FragmentActivity activity = getActivity();

        // With no activity attached, the change is not forwarded to the parts.
        if (activity == null) {
            return;
        }

        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        XJLLog.i(TAG, "Start to destroy small video page...");
        FragmentActivity activity = getActivity();
        // Can be called before the fragment is attached; parts only receive it once an activity
        // exists.
        if (activity == null) {
            return;
        }
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 广播事件
     */
    public void dispatchEvent(NSmallVideoEvent mNSmallVideoEvent) {
        FragmentActivity activity = getActivity();
        // Events are dropped once the host activity is finishing.
        if (activity.isFinishing()) return;

        XJLLog.i("SmallVideoEvent", "dispatch event to all, event:" + mNSmallVideoEvent.toString());
        for (ISmallVideoPart part : mSmallVideoParts.values()) {
            part.onSmallVideoEvent(mNSmallVideoEvent);
        }
    }


    /**
     * 点对点事件
     */
    public void dispatchEvent(String tagName, NSmallVideoEvent mNSmallVideoEvent) {
        FragmentActivity activity = getActivity();
        if (activity.isFinishing()) return;

        XJLLog.i("SmallVideoEvent", "dispatch event to " + tagName + ", event" + mNSmallVideoEvent.toString());
        // Names with no registered part are ignored.
        ISmallVideoPart mSmallVideoPart = mSmallVideoParts.get(tagName);
        if (mSmallVideoPart != null) {
            mSmallVideoPart.onSmallVideoEvent(mNSmallVideoEvent);
        }
    }

    /**
     * 发送更新视频事件
     */
    private void dispatchEvent(ShortVideoPublishApi.Entity entity) {
        // Turns a publish result into a list item and sends it only to the part registered as
        // SMALL_VIDEO_LIST_PART; every such item gets status "1".
        SmallVideoUpdateEntityEvent event = new SmallVideoUpdateEntityEvent();
        MicroShareVideoItem item = new MicroShareVideoItem();
        item.setCategoryId(entity.categoryId);
        item.setCategoryName(entity.categoryName);
        item.setCode(entity.code);
        item.setVideoCoverUrl(entity.videoCoverUrl);
        item.setName(entity.name);
        item.setIsPublic(entity.isPublic);
        item.setAnonymousFlag(entity.anonymousFlag);
        item.setStatus("1");
        item.setSpecialCode(entity.specialCode);
        item.setSpecialName(entity.specialName);
        event.setSmallVideoItem(item);
        dispatchEvent(SmallVideoConstants.SMALL_VIDEO_LIST_PART, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (SUCCESS == requestCode) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }

    private void requestPermission() {
        // Runtime permission requests apply from Android 6.0 (M) onward; earlier versions grant
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> requestList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // Nothing to ask when both permissions are already granted, so no dialog appears.
            if (requestList.size() == 0) {
                return;
            }
            // The result comes back through onRequestPermissionsResult with the code SUCCESS.
            ActivityCompat.requestPermissions(getActivity(), requestList.toArray(new String[0]), SUCCESS);

        }
    }


    /**
     * Set only by the list newInstance; it drives the visit timing in init and the result in
     * onActivityFinish.
     */
    private boolean uploadVisition;


    private ISmallVideoRegister getRegister() {
        // Created lazily with this fragment on the first register() call and reused afterwards.
        if (mSmallVideoRegister == null) {
            mSmallVideoRegister = RegisterFactory.createRegister(this);
        }
        return mSmallVideoRegister;
    }


    private String subjectCode;

    public List<MicroShareVideoItem> getEnterSmallVideoList() {
        return enterSmallVideoList;
    }

    public String getEnterSmallVideoId() {
        return enterSmallVideoId;
    }

    public int getEnterItemPosition() {
        return enterItemPosition;
    }

    public int getEnterPageNo() {
        return enterPageNo;
    }

    public int addPageNo() {
        // Returns the page number before the increment. For example, with enterPageNo at 2 the
        // caller gets 2 and the field becomes 3.
        return enterPageNo++;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public boolean isFromLifeHome() {
        // Reads the shared CurSmallVideoInfo state, not the arguments bundle.
        return CurSmallVideoInfo.isLifeHome();
    }

    /**
     * Defaults to empty, so getTagId returns null only if a factory passes null.
     */
    private String tagId = "";

    public String getTagId() {
        return tagId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NSmallVideoEvent mNSmallVideoEvent) {
        dispatchEvent(mNSmallVideoEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShortVideoPublishApi.Entity entity) {
        dispatchEvent(entity);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
