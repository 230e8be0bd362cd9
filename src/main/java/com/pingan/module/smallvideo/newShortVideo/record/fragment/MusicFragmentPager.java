/*
 * Shows a pull-to-refresh, paged list of background music loaded through MusicController, previews
 * tracks with an AudioPlayer, and reports the chosen or cleared track to an
 * IMusicParamsChangeListener. Refresh resets the page counter and asks for the first page;
 * load-more asks for the next page unless the server last reported the final one. Each successful
 * page advances mPageIndex and, after a refresh, replaces the list rather than appending to it.
 */
package com.pingan.module.smallvideo.newShortVideo.record.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.media.AudioPlayer;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.customviews.RecycleViewDivider;
import com.pingan.common.ui.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.pingan.module.smallvideo.newShortVideo.adapter.MusicAdapter;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.record.controller.MusicController;

import java.util.ArrayList;
import java.util.List;

/**
 * 开拍音乐选择
 */
public class MusicFragmentPager extends BaseFragment implements MusicController.IMusicQueryListener, MusicAdapter.IMusicClickCallback, PullLoadMoreRecyclerView.PullLoadMoreListener {

    private static final String TAG = "MusicFragmentPager";
    protected PullLoadMoreRecyclerView mRecyclerView;
    private Context mContext;
    private View mRootView;
    private MusicController musicController;
    private final List<ShortVideoMusicList.MusicEntity> mMusicList = new ArrayList<>();
    private static final int PAGE_SIZE = 10;
    /**
     * Count of pages loaded so far; the request uses it plus one as the page number.
     */
    private int mPageIndex = 0;
    private MusicAdapter mAdapter;
    public IMusicParamsChangeListener musicParamsChangeListener;
    private AudioPlayer mAudioPlayer;
    private String mCurrentBgmUrl;
    private boolean isLastPage =false;
    /**
     * Set by onRefresh and cleared by onLoadMore; it tells queryMusicSuccess whether to clear the
     * list before adding the new page.
     */
    private boolean isRefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.video_record_music_pager, container, false);
        initView();
        return mRootView;
    }

    private void initView() {
        mRecyclerView = (PullLoadMoreRecyclerView) mRootView.findViewById(R.id.sv_music_smart_list);
        initRecyclerViewStyle();
        musicController = new MusicController();
        // mCurrentBgmUrl is read here, when the view is created, so setCurrentBgmUrl must be
        // called before that to affect what the adapter receives.
        mAdapter = new MusicAdapter(getContext(), mMusicList,this.mCurrentBgmUrl, this);
        mRecyclerView.setAdapter(mAdapter);
        mAudioPlayer = new AudioPlayer.Builder().with(getContext()).build();
        mRecyclerView.refresh();
    }

    private void initRecyclerViewStyle() {
        mRecyclerView.setLinearLayout();
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.setRefreshEnable(true);
        mRecyclerView.setLoadMoreEnable(true);
        //分隔线
        RecycleViewDivider decoration = new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(0.5f), 0xffeeeeee);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setNoDataString(R.string.short_video_no_data);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Preview audio stops when the fragment stops, so it does not keep playing in the
        // background.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRecyclerView != null) {
            mRecyclerView = null;
        }
    }

    /**
     * 分页查询音乐列表
     *
     * @param pageIndex
     */
    private void queryMusicPage(int pageIndex) {
        // Server pages start at 1: after a refresh pageIndex 0 asks for page 1, and once that page
        // arrives mPageIndex becomes 1, so the next load-more asks for page 2.
        musicController.loadMusicList(pageIndex + 1, PAGE_SIZE, getContext(), this);
    }

    @Override
    public void queryMusicSuccess(List<ShortVideoMusicList.MusicEntity> musicList, boolean isLastPages) {
        try{
            // Only a successful page advances the counter; empty or failed responses leave it
            // unchanged, so the next load-more asks for the same page again.
            mPageIndex++;
            this.isLastPage = isLastPages;
            if(isRefresh){
                // Old items are cleared only when the new page arrives, so the list stays visible
                // while a refresh is in progress.
                mMusicList.clear();
            }
            if(musicList != null && musicList.size() !=0){
                mMusicList.addAll(musicList);
            }
            if (mMusicList.size() > 0) {
                mRecyclerView.setEmptyViewVisible(false);
            }
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setPullLoadMoreCompleted();
        }catch (Exception e){

        }
    }

    @Override
    public void queryMusicError() {
        // Error and empty results both end the pull or load-more state; they differ only in the
        // flag passed to setEmptyView.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setEmptyView(true);
        mRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void queryMusicEmpty() {
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setEmptyView(false);
        mRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onMusicSelect(View view, ShortVideoMusicList.MusicEntity entity, int position) {
        mCurrentBgmUrl = entity.url;
        if (musicParamsChangeListener != null) {
            musicParamsChangeListener.onMusicParamsChange(entity);
        }
    }

    @Override
    public void onMusicCancelSelect(View view) {
        // An empty URL marks that no track is selected.
        mCurrentBgmUrl = "";
        if (musicParamsChangeListener != null) {
            musicParamsChangeListener.onMusicCancelSelect();
        }
    }

    @Override
    public void startAudio(boolean isPlay, String remotePath) {
        try {
            if (isPlay) {
                // Any track that is playing or still preparing is stopped first, so only one
                // preview plays at a time; with isPlay false the method only stops.
                if (mAudioPlayer.isPlaying() || mAudioPlayer.isPreparing()) {
                    mAudioPlayer.stop();
                }
                mAudioPlayer.start(remotePath);
            } else {
                if (mAudioPlayer.isPlaying() || mAudioPlayer.isPreparing()) {
                    mAudioPlayer.stop();
                }
            }
        }catch (Exception e){
        }
    }

    public void setIMusicParamsChangeListener(IMusicParamsChangeListener musicParamsChangeListener) {
        this.musicParamsChangeListener = musicParamsChangeListener;
    }

    public void setCurrentBgmUrl(String mCurrentBgmUrl) {
        this.mCurrentBgmUrl = mCurrentBgmUrl;
    }

    public interface IMusicParamsChangeListener {
        void onMusicParamsChange(ShortVideoMusicList.MusicEntity musicEntity);

        void onMusicCancelSelect();
    }

    @Override
    public void onRefresh() {
        // Resetting the counter and turning load-more back on lets paging start over even after
        // the last page was reached.
        isRefresh = true;
        mPageIndex = 0;
        mRecyclerView.setHasMore(true);
        queryMusicPage(0);
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Once the server has flagged the last page, no request is sent; the loading state is
        // closed and further load-more is turned off.
        if(isLastPage){
            mRecyclerView.setPullLoadMoreCompleted();
            mRecyclerView.setHasMore(false);
        }else{
            queryMusicPage(mPageIndex);
        }
    }
}
