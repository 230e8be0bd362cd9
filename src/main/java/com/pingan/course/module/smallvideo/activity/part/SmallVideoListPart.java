/*
 * Feeds the small-video pager with data. On first show it either loads one video's detail or picks
 * a list request from the current page type, and each list response is filtered to type-1 items
 * and appended to the adapter. Successful loads advance the fragment's page counter and may send
 * tip and play events to the support and player parts. Failures go through onOtherError, which
 * shows a tip only while the list is still empty, plus a toast or a blocking dialog. Snap,
 * not-love and update events from other parts drive prefetching, removal and in-place edits;
 * initView must run before initData or any request, because every callback uses the adapter and
 * dialog it creates.
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.search.core.http.api.MicroShareVideoSearchApi;
import com.pingan.course.module.microshare.video.activity.adapter.SmallVideoAdapter;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareOtherCategoryVideoListApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareRecommendVideoListApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareVideoDetailApi;
import com.pingan.course.module.microshare.video.core.http.api.MineMicroShareVideoListApi;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.NToastEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoDeleteEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoNotLoveEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoPlayEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoSnapEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoTipEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoUpdateEntityEvent;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.course.module.smallvideo.util.SmallVideoConstants;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频列表: 部件
 */

public class SmallVideoListPart extends BaseSmallVideoPart {

    private static final String TAG = "SmallVideoListPart";
    /**
     * Created in initView and shared by every request callback, which append to it. The not-love
     * handler also removes entries from its data list directly, then refreshes it later.
     */
    private SmallVideoAdapter mSmallVideoAdapter;
    /**
     * Built in initView with the short-video loading style; the request callbacks dismiss it on
     * both success and network error.
     */
    private XJLDialog mLoadingDialog;

    public SmallVideoListPart(SmallVideoFragment fragment) {
        super(fragment);
    }

    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mSmallVideoListView.setLayoutManager(layoutManager);
        // The adapter starts from the list the fragment was entered with and the from-life-home
        // flag, so a caller that already holds videos can open the pager without a network load.
        mSmallVideoAdapter = new SmallVideoAdapter(fragment, fragment.getEnterSmallVideoList(), fragment.isFromLifeHome());
        mSmallVideoListView.setAdapter(mSmallVideoAdapter);

        mLoadingDialog = new XJLDialog.Builder(getActivity()).style(XJLDialog.Style.LOADING_SHORT_VIDEO)
                .build();
    }

    /**
     * Chooses one of three start paths: an empty list in detail mode fetches a single video by the
     * entry id, any other empty list goes through the page-type switch, and a non-empty list jumps
     * straight to the entry position.
     */
    public void initData() {
        if (getSmallVideoList().isEmpty()) {
            if (CurSmallVideoInfo.isShowDetail()) {
                String smallVideoId = fragment.getEnterSmallVideoId();
                requestSmallVideoDetail(smallVideoId);
            } else {
                requestSmallVideoList();
            }
        } else {
            if (getSmallVideoList().size() > 0) {
                //指向该item  需要播放、展示与loading清楚
                mSmallVideoListView.scrollToPosition(fragment.getEnterItemPosition());
                // The scroll and the play event use the same entry position, so the item on screen
                // and the item the player part starts are the same one.
                sendEvent(SmallVideoConstants.SMALL_VIDEO_PLAYER_PART, new SmallVideoPlayEvent(fragment.getEnterItemPosition()));
            }
        }
    }

    /**
     * Dispatches on CurSmallVideoInfo.pageType after getSmallVideoItem runs. Also reached from the
     * snap prefetch and onHiddenChanged, so it serves both first loads and later pages.
     */
    private void requestSmallVideoList() {
        getSmallVideoItem();
        int pageType = CurSmallVideoInfo.pageType;
        switch (pageType) {
            //这些页面类型不在此请求列表
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 103:
            case 104:
            case 105:
            case 106:
            case 108:
                break;
            case 9:
            case 109:
                // Page numbers differ by loader: personal, search and other-category ask for the
                // entry page plus one, while recommend and subject pass the entry page unchanged.
                // With entry page 2, the personal call asks for page 3.
                requestPersonal(fragment.getEnterPageNo() + 1);
                break;
            case 10:
            case 110:
                getSearchVideoList();
                break;
            case 111:
                // Recommend requests differ only by the fifth argument: empty for 111 and for any
                // unlisted type, "1" for 114, "2" for 115.
                getRecommendVideoList("");
                break;
            case 112:
                getList();
                break;
            case 114:
                getRecommendVideoList("1");
                break;
            case 115:
                getRecommendVideoList("2");
                break;
            case 116:
                getSubjectVideoList();
                break;
            default:
                getRecommendVideoList("");
                break;

        }
    }

    /**
     * 描述：加载搜索视频
     */
    private void getSearchVideoList() {
        // Search uses the fragment's search key and the next page. A response counts as good only
        // when it is non-null, successful and has a body.
        XJLApiExecutor.execute(new MicroShareVideoSearchApi(fragment.getSearchKey(), fragment.getEnterPageNo() + 1)
                .build(), new XJLApiSubscriber<GenericResp<MicroShareVideoSearchApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareVideoSearchApi.Entity> genericResp) {
                if (genericResp == null || !genericResp.isSuccess() || genericResp.getBody() == null) {
                    onOtherError(genericResp == null ? null : genericResp.getMessage());
                    return;
                }
                List<MicroShareVideoItem> addList = genericResp.getBody().list;
                // Unlike the other loaders, search advances the page counter before any emptiness
                // check, so an empty page still moves it on by one.
                fragment.addPageNo();
                mSmallVideoAdapter.addData(reWriteList(addList));
            }

            @Override
            public void onError(Throwable throwable) {
                // Network failures dismiss the dialog first, then report a fixed network-error
                // string rather than a server message.
                mLoadingDialog.dismiss();
                onOtherError(getString(R.string.small_video_network_error));
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        }, fragment);
    }

    //只保留类型为1的视频
    private List<MicroShareVideoItem> reWriteList(List<MicroShareVideoItem> addList) {
        // Builds a new list and leaves the input untouched; null entries are dropped as well.
        // Example: [type 1, null, type 2, type 1] gives two items. The argument must be non-null
        // for the loop.
        List<MicroShareVideoItem> updateList = new ArrayList<>();
        for (MicroShareVideoItem innerItem : addList) {
            if (innerItem != null && innerItem.getType() == 1) {
                updateList.add(innerItem);
            }
        }
        return updateList;
    }
    /**
     * Subject request: tag id, "0", the unchanged entry page and the fragment's subject code. Only
     * a non-null body is required here; the success flag is not checked.
     */
    private void getSubjectVideoList() {
        XJLLog.i(TAG, "Start to request subject small video list...");
        XJLApiExecutor.execute(new MicroShareRecommendVideoListApi(fragment.getTagId(), "0", fragment.getEnterPageNo(),
                        fragment.getSubjectCode(), "", "")
                .build(), new XJLApiSubscriber<GenericResp<MicroShareRecommendVideoListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareRecommendVideoListApi.Entity> genericResp) {
                if (genericResp == null || genericResp.getBody() == null) {
                    onOtherError(genericResp == null ? null : genericResp.getMessage());
                    return;
                }
                List<MicroShareVideoItem> data = genericResp.getBody().list;
                // Records emptiness before appending, so the play-at-0 event fires only when the
                // first items arrive. Example: empty list, 5 received, 3 of type 1, so the tip
                // hides and item 0 plays; on the next page isEmpty is false and no play event is
                // sent.
                boolean isEmpty = ObjectUtils.isEmpty(getSmallVideoList());
                if (!ObjectUtils.isEmpty(data)) {
                    fragment.addPageNo();
                    mSmallVideoAdapter.addData(reWriteList(data));
                }

                // The tip state follows the list after filtering: if every received item was
                // filtered out or nothing came back, the support part is told to show no_data.
                if (getSmallVideoList().isEmpty()) {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new SmallVideoTipEvent("no_data"));
                } else {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new SmallVideoTipEvent("hide_tip"));
                }
                if (getSmallVideoList().size() > 0 && isEmpty) {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_PLAYER_PART, new SmallVideoPlayEvent(0));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                mLoadingDialog.dismiss();
                onOtherError(getString(R.string.small_video_network_error));
            }
        }, getActivity());
    }
    /**
     * Same flow as the subject request but with an empty subject code; s selects the recommend
     * variant chosen by page type.
     */
    private void getRecommendVideoList(String s) {
        XJLLog.i(TAG, "Start to request Recommend small video list...");
        XJLApiExecutor.execute(new MicroShareRecommendVideoListApi(fragment.getTagId(), "0", fragment.getEnterPageNo(),
                        "", s, "")
                .build(), new XJLApiSubscriber<GenericResp<MicroShareRecommendVideoListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareRecommendVideoListApi.Entity> genericResp) {
                if (genericResp == null || genericResp.getBody() == null) {
                    onOtherError(genericResp == null ? null : genericResp.getMessage());
                    return;
                }
                List<MicroShareVideoItem> data = genericResp.getBody().list;
                boolean isEmpty = ObjectUtils.isEmpty(getSmallVideoList());
                if (!ObjectUtils.isEmpty(data)) {
                    fragment.addPageNo();
                    mSmallVideoAdapter.addData(reWriteList(data));
                }

                if (getSmallVideoList().isEmpty()) {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new SmallVideoTipEvent("no_data"));
                } else {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new SmallVideoTipEvent("hide_tip"));
                }
                if (getSmallVideoList().size() > 0 && isEmpty) {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_PLAYER_PART, new SmallVideoPlayEvent(0));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                mLoadingDialog.dismiss();
                onOtherError(getString(R.string.small_video_network_error));
            }
        }, getActivity());
    }

    /**
     * Other-category request for the next page. It only appends data and sends no tip or play
     * events, so visible state changes come from the adapter alone.
     */
    private void getList() {
        XJLLog.i(TAG, "Start to request small video list...");
        XJLApiExecutor.execute(new MicroShareOtherCategoryVideoListApi(fragment.getTagId(), fragment.getEnterPageNo() + 1).build(),
                new XJLApiSubscriber<GenericResp<MicroShareOtherCategoryVideoListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<MicroShareOtherCategoryVideoListApi.Entity> genericResp) {

                        mLoadingDialog.dismiss();

                        if (genericResp.getBody() == null) {
                            onOtherError(genericResp.getMessage());
                            return;
                        }
                        List<MicroShareVideoItem> addList = genericResp.getBody().list;
                        // The page counter advances only when the body list is non-empty, so an
                        // empty page is asked for again on the next prefetch.
                        if (!ObjectUtils.isEmpty(addList)) {
                            fragment.addPageNo();
                            mSmallVideoAdapter.addData(reWriteList(addList));
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mLoadingDialog.dismiss();
                        onOtherError(getString(R.string.small_video_network_error));
                    }
                }, getActivity());
    }

    /**
     * 描述：请求个人页的小视频
     */
    private void requestPersonal(int pageNo) {
        // Personal list, keyed by tag id and search key with an explicit page number. Like getList
        // it appends only and never changes tips or playback.
        XJLApiExecutor.execute(new MineMicroShareVideoListApi(fragment.getTagId(), fragment.getSearchKey(), pageNo).build(),
                new XJLApiSubscriber<GenericResp<MineMicroShareVideoListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<MineMicroShareVideoListApi.Entity> response) {
                        mLoadingDialog.dismiss();

                        if (response == null || !response.isSuccess() || response.getBody() == null) {
                            onOtherError(response == null ? null : response.getMessage());
                            return;
                        }
                        MineMicroShareVideoListApi.Entity entity = response.getBody();
                        List<MicroShareVideoItem> addList = entity.list;
                        if (!ObjectUtils.isEmpty(addList)) {
                            fragment.addPageNo();
                            mSmallVideoAdapter.addData(reWriteList(addList));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingDialog.dismiss();
                        onOtherError(getString(R.string.small_video_network_error));
                    }
                }, fragment);
    }

    private void requestSmallVideoDetail(String smallVideoId) {
        XJLLog.i(TAG, "Start to request small video detail...");
        // An empty id returns before any request, leaving the list empty and sending no tip event.
        if (TextUtils.isEmpty(smallVideoId)) {
            return;
        }

        XJLApiExecutor.execute(new MicroShareVideoDetailApi(1,
                smallVideoId).build(), new XJLApiSubscriber<GenericResp<MicroShareVideoDetailApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareVideoDetailApi.Entity> genericResp) {
                mLoadingDialog.dismiss();

                // Detail failures pass true to onOtherError, so a message is shown in a blocking
                // dialog that closes the activity instead of a toast.
                if (!genericResp.isSuccess() || genericResp.getBody() == null) {
                    if (CurSmallVideoInfo.isShare()) {
                        // For share entries whose response code CurSmallVideoInfo.isErrorCode
                        // accepts, a fixed no-permission text replaces the server message.
                        if (CurSmallVideoInfo.isErrorCode(genericResp.getCode())) {
                            onOtherError("您暂无权限查看该内容", true);
                        } else {
                            onOtherError(genericResp.getMessage(), true);
                        }
                    } else {
                        onOtherError(genericResp.getMessage(), true);
                    }
                    return;
                }
                MicroShareVideoDetailApi.Entity entity = genericResp.getBody();
                // Only the wfxShareResp item is added, so this path contributes at most one video
                // and skips the type-1 filter.
                if (entity != null && entity.getWfxShareResp() != null) {
                    mSmallVideoAdapter.addData(entity.getWfxShareResp());
                }

                if (getSmallVideoList().isEmpty()) {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new SmallVideoTipEvent("no_data"));
                } else {
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new SmallVideoTipEvent("hide_tip"));
                }
                // Index 0 is played because, starting from an empty list, the detail item is the
                // first entry.
                if (getSmallVideoList().size() > 0) {
                    //指向该item  需要播放、展示与loading清楚
                    sendEvent(SmallVideoConstants.SMALL_VIDEO_PLAYER_PART, new SmallVideoPlayEvent(0));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                mLoadingDialog.dismiss();
                onOtherError(getString(R.string.small_video_network_error), true);

            }
        }, getActivity());
    }

    private void requestSmallVideoCollectList(int pageNo) {
    }

    private void requestSmallVideoMyPublishList(int pageNo) {

    }

    private void requestMyReview(int pageNo) {

    }

    private void requestSmallVideoReviewList(int pageNo) {

    }

    private void requestSmallVideoActivityList(int pageNo, String videoType) {

    }

    private void requestZnSmallVideoCollectList(int pageNo) {

    }

    public void uploadViewRecord(int pos, int currentPosition) {

        if (pos >= 0 && currentPosition < getSmallVideoList().size()) {
            return;
        }

    }

    /**
     * The base part handles the event first; this part then reacts to three event kinds and
     * ignores the rest.
     */
    public void onSmallVideoEvent(NSmallVideoEvent event) {

        super.onSmallVideoEvent(event);
        if (event instanceof SmallVideoSnapEvent) {
            SmallVideoSnapEvent snapEvent = (SmallVideoSnapEvent) event;
            //更新播放记录
            uploadViewRecord(snapEvent.getPosition(), snapEvent.getTargetPosition());
            //预请求列表
            if (isNearEnd() && !CurSmallVideoInfo.isShare()) {
                XJLLog.i(TAG, "near the end, so need request small video list...");
                mSmallVideoListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment == null) {
                            return;
                        }
                        // Collect mode chooses between two collect requests by isZhiNiao; every
                        // other mode reuses the page-type switch.
                        if (CurSmallVideoInfo.isCollect()) {
                            if (CurSmallVideoInfo.isZhiNiao()) {
                                requestZnSmallVideoCollectList(fragment.getEnterPageNo() + 1);
                            } else {
                                requestSmallVideoCollectList(fragment.getEnterPageNo() + 1);
                            }
                        } else {
                            requestSmallVideoList();
                        }
                    }
                }, 100);
            }
        } else if (event instanceof SmallVideoNotLoveEvent) {
            //不喜欢 从此列表中删除 并更新列表
            XJLLog.e("SmallVideoNotLoveEvent", "SmallVideoNotLoveEvent---:" + event.getPosition());
            SmallVideoNotLoveEvent eventNotLove = (SmallVideoNotLoveEvent) event;
            // Positions at or past the end are ignored. The item is removed from the adapter's
            // data before any refresh, and the view is refreshed later, not at once.
            if (eventNotLove.getPosition() < mSmallVideoAdapter.getData().size()) {
                //删除当前数据
                mSmallVideoAdapter.getData().remove(eventNotLove.getPosition());
                //如果删除后列表为空 刷新adapter
                if (mSmallVideoAdapter.getData().size() == 0) {
                    // When the last item is removed, the view is only refreshed; no play or delete
                    // event is sent.
                    mSmallVideoAdapter.notifyDataSetChanged();
                } else {
                    //删除成功事件通知
                    SmallVideoDeleteEvent smallVideoDeleteEvent = new SmallVideoDeleteEvent();
                    // Picks the next item to play. Example with 5 items: removing position 2
                    // leaves 4, and 2 < 4 so position 2 (the old fourth item) plays. Removing
                    // position 4 leaves 4, so the new last index 3 plays.
                    if (eventNotLove.getPosition() < mSmallVideoAdapter.getData().size()) {
                        // Both branches wait 50 ms, then refresh the adapter and send the play
                        // event, while the delete event below is sent straight away, before that
                        // refresh.
                        mSmallVideoListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSmallVideoAdapter.notifyDataSetChanged();
                                SmallVideoPlayEvent smallVideoPlayEvent = new SmallVideoPlayEvent(eventNotLove.getPosition());
                                sendEvent(smallVideoPlayEvent);
                            }
                        }, 50);
                        smallVideoDeleteEvent.setPosition(eventNotLove.getPosition());
                    } else {
                        mSmallVideoListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSmallVideoAdapter.notifyDataSetChanged();
                                SmallVideoPlayEvent smallVideoPlayEvent = new SmallVideoPlayEvent(mSmallVideoAdapter.getData().size() - 1);
                                sendEvent(smallVideoPlayEvent);
                            }
                        }, 50);
                        smallVideoDeleteEvent.setPosition(mSmallVideoAdapter.getData().size() - 1);
                    }
                    sendEvent(smallVideoDeleteEvent);
                }
            }
        } else if (event instanceof SmallVideoUpdateEntityEvent) {
            //更新列表中相同视频的信息
            SmallVideoUpdateEntityEvent updateEvent = (SmallVideoUpdateEntityEvent) event;
            // Applies an edited video's fields to matching entries in this list.
            updateOtherItemCollection(updateEvent.getSmallVideoItem());
        }
    }

    private void updateOtherItemCollection(MicroShareVideoItem microShareVideoItem) {
        // Matches on code, so every entry sharing the code is updated, not just the first. The
        // refresh is posted even when nothing matches.
        for (MicroShareVideoItem item : getSmallVideoList()) {
            if (StringUtils.equalsString(item.getCode(), microShareVideoItem.getCode())) {
                item.setIsPublic(microShareVideoItem.isPublic);
                item.setAnonymousFlag(microShareVideoItem.anonymousFlag);
                item.setName(microShareVideoItem.getName());
                item.setVideoCoverUrl(microShareVideoItem.getVideoCoverUrl());
                item.setCategoryId(microShareVideoItem.getCategoryId());
                item.setCategoryName(microShareVideoItem.getCategoryName());
                item.setStatus(microShareVideoItem.getStatus());
                // Author fields are replaced with the logged-in user's name, photo and company
                // plus organization only when anonymousFlag is not 1. Missing names become empty
                // strings, so a company with no organization yields just the company name.
                if (microShareVideoItem.anonymousFlag != 1) {
                    item.userName = LoginBusiness.getInstance().getUserName();
                    item.photo = LoginBusiness.getInstance().getUserPhoto();
                    String boundCompanyName = LoginBusiness.getInstance().getLoginItem().getBoundCompanyName();
                    boundCompanyName = TextUtils.isEmpty(boundCompanyName) ? "" : boundCompanyName;
                    String boundOrganizationName = LoginBusiness.getInstance().getLoginItem().getBoundOrganizationName();
                    boundOrganizationName = TextUtils.isEmpty(boundOrganizationName) ? "" : boundOrganizationName;
                    item.authorOrgnizationName = boundCompanyName + boundOrganizationName;
                }
                item.setSpecialCode(microShareVideoItem.getSpecialCode());
                item.setSpecialName(microShareVideoItem.getSpecialName());
            }
        }
        // The refresh is delayed 50 ms like the other post-edit refreshes here, so it runs after
        // the current event handling returns.
        mSmallVideoListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmallVideoAdapter.notifyDataSetChanged();
            }
        }, 50);
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible with an empty list, the page-type switch is retried; the detail path
        // in initData is not used here.
        if (!hidden && ObjectUtils.isEmpty(getSmallVideoList())) {
            requestSmallVideoList();
        }
    }


    public void onDestroy() {
        // After this, any method that reads fragment, including request setup and the prefetch
        // runnable, must not be called.
        fragment = null;
    }

    @SuppressWarnings("unused")
    private boolean isTheSpecialOne(List<MicroShareVideoItem> data) {
        if (ObjectUtils.isEmpty(getSmallVideoList())
                || getSmallVideoList().size() > 1) {
            return false;
        }
        if (ObjectUtils.isEmpty(data)
                || data.size() > 1) {
            return false;
        }
        MicroShareVideoItem currentItem = getSmallVideoList().get(0);
        MicroShareVideoItem loadingItem = data.get(0);
        return StringUtils.equalsString(currentItem.getShortVideoId(), loadingItem.getShortVideoId());
    }

    /**
     * The default error path reports with a toast, never with the blocking dialog.
     */
    private void onOtherError(String msg) {
        onOtherError(msg, false);
    }

    private void onOtherError(String msg, boolean interceptToast) {
        //列表为空时才处理需要显示的异常情况
        if (getSmallVideoList().isEmpty()) {
            SmallVideoTipEvent tipEvent = new SmallVideoTipEvent("other_error");
            tipEvent.setMessage(msg);
            sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, tipEvent);
            sendEvent(SmallVideoConstants.SMALL_VIDEO_ACTION_PART, tipEvent);
        }

        // An empty message still sets the tip but skips the toast and dialog.
        if (!TextUtils.isEmpty(msg)) {
            if (interceptToast) {
                // The dialog cannot be dismissed by touching outside it, and confirming it
                // finishes the activity, so the user leaves the screen.
                XJLDialog.newStandardBuilder(getActivity())
                        .isCloseOutSide(false)
                        .content(msg)
                        .positiveText(R.string.know)
                        .onPositive(() -> getActivity().finish())
                        .build()
                        .show();
            } else {
                sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new NToastEvent(msg));
            }

        }
    }

    /**
     * Uses the inherited current position. A list of 0 or 1 items never counts as near the end;
     * otherwise only the last index does. Example: 10 items gives true at position 9 and false at
     * 8.
     */
    private boolean isNearEnd() {
        XJLLog.i(TAG, "checkNearEnd position:" + position + ",total:" + getSmallVideoList().size());
        if (getSmallVideoList().size() <= 1) {
            return false;
        }
        return position >= (getSmallVideoList().size() - 1);
    }
}
