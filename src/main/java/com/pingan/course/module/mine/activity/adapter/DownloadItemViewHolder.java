/*
 * Binds one downloadable course row and keeps it in step with the course downloader. The
 * constructor finds the row's views, attaches the state button's click listener and draws the row
 * once. After that, every downloader callback calls refresh, which redraws the whole row from the
 * shared info object. A nested click listener reads info's download state and the network status
 * to stop, resume or reset a download, or to toggle selection in select mode. The mode flag, the
 * info object and the views are shared by both paths, so a mode change only shows after the next
 * refresh.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.base.activity.LoadingUI;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.videoupload.activity.widget.RoundProgressBar;
import com.pingan.xjl.network.NetworkUtils;
import com.pingan.xueyuan.R;

import java.io.File;
import java.util.Timer;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import skin.support.content.res.SkinCompatResources;

/**
 * 单个课程条目holder
 */
@Deprecated
public class DownloadItemViewHolder extends DownloadViewHolder {
    private static final String TAG = "DownloadItemViewHolder";

    private FrameLayout mFlIsRequired, mFlFileSize;
    private TextView mTvIsRequired, mTvFileSize;
    private ImageView mIvCourseImage;

    private View ll;
    private TextView title;
    private View state_ll;
    private ImageView mIvState;
    private RoundProgressBar rp_progress;
    private TextView isLearned;//是否学习过

    /**
     * Any value other than 2 switches both refresh and clicks to selection mode; the default means
     * a new holder starts in download mode.
     */
    private int mFragmentState = 2;//2: 下载状态, 其他: 选择状态

    private int positon;
    private Timer timter;

    /**
     * Row indexes into setStyle's drawable table; ICON_NONE is 3, outside the three rows, so
     * passing it sets no icon.
     */
    private final int ICON_CHECHBOX = 0;
    private final int ICON_PLAY = 1;
    private final int ICON_DOWNLOADING = 2;
    private final int ICON_NONE = 3;
    /**
     * Used for skin colors, toasts and dialogs; the offline click path casts it to Activity, so it
     * must be one.
     */
    private final Context mContext;
    /**
     * Skin colors are resolved once here, and refresh reuses the stored value rather than looking
     * it up again.
     */
    private final int mDownloadedProgressColor;
    private final int mUnDownloadedProgressColor;
    private TextView tv_check;


    /**
     * Order matters: initView must run before initData, because initData and the refresh it calls
     * use the view fields that initView fills.
     */
    public DownloadItemViewHolder(DownloadCourseInfo info, Context context, View view) {
        super(info);
        mContext = context;
        mDownloadedProgressColor = SkinCompatResources.getColor(context, R.color.xjl_primary_color);
        mUnDownloadedProgressColor = SkinCompatResources.getColor(context, R.color.color_666666);
         initView(view);
         initData();
    }

    /**
     * Each callback redraws from info, so the row shows whatever state and size info holds at the
     * moment of the call.
     */
    @Override
    public void onStart() {
        refresh(false);
    }

    @Override
    public void onPause() {
        refresh(false);
    }

    @Override
    public void onSuccess(File file) {
        refresh(false);
    }

    @Override
    public void onFail() {
        // 下载失败
        refresh(false);
    }

    /**
     * Progress ticks use the same full redraw, so the ring value comes from info.getDownloadSize()
     * and the image load is repeated on every tick.
     */
    @Override
    public void onLoading(long total, long current, int progress) {
        refresh(true);
    }

    /**
     * Rebinds every view from info in one pass, so it can be called repeatedly; download states
     * not matched by the switch leave the icon and ring visibility as they were and only update
     * the ring value.
     */
    public void refresh(boolean repaint) {
        title.setText(info.getClassName());

        /**Glide**/
        Glide.with(mIvCourseImage.getContext()).load(info.getImage())
                .bitmapTransform(new CenterCrop(mIvCourseImage.getContext()),
                        new RoundedCornersTransformation(mIvCourseImage.getContext(), SizeUtils.dp2px(2), 0, RoundedCornersTransformation.CornerType.ALL)
                )

                .into(mIvCourseImage);
        if (info.getIslearned()) {
            isLearned.setVisibility(View.VISIBLE);
        } else {
            isLearned.setVisibility(View.GONE);
        }

        final String isRequired = info.getIsRequired();
        // With the literal first, a null isRequired falls to the else branch: "0" shows the
        // not-required badge, "1" the required badge, anything else hides the badge.
        if ("0".equals(isRequired)) {
            mFlIsRequired.setVisibility(View.VISIBLE);
            mTvIsRequired.setBackgroundResource(R.drawable.bg_download_no_require_learn);
            mTvIsRequired.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_3E475F));
            mTvIsRequired.setText(R.string.course_detail_no_require_learn);
        } else if ("1".equals(isRequired)) {
            mFlIsRequired.setVisibility(View.VISIBLE);
            mTvIsRequired.setBackgroundResource(R.drawable.bg_download_require_learn);
            mTvIsRequired.setTextColor(SkinCompatResources.getColor(mContext, R.color.xjl_primary_color));
            mTvIsRequired.setText(R.string.course_detail_require_learn);
        } else {
            mFlIsRequired.setVisibility(View.GONE);
        }

        long fileSize = info.getTotalSize();
        // Dividing by 100,000 gives tenths of a decimal megabyte, which are then split into whole
        // and tenth digits: 12,345,678 bytes gives 123, shown as 12.3MB.
        int fileSizeM = (int) (fileSize / (100 * 1000l));
        String fileSizeStr = fileSizeM / 10 + "." + fileSizeM % 10;
        // Sizes under 100,000 bytes would read 0.0 and are shown as 0.1 instead; for example
        // 50,000 bytes gives 0, then "0.1MB".
        fileSizeStr = fileSizeStr.equals("0.0") ? "0.1" : fileSizeStr;
        fileSizeStr += "MB";
        mTvFileSize.setText(fileSizeStr);

        XJLLog.i(TAG, "onRefresh " + info.getClassName() + ", state " + info.getDownState());
        // The button's clickability is set again on every refresh because the finished case turns
        // it off.
        if (mFragmentState == 2) {
            state_ll.setClickable(true);
            mIvState.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.GONE);
            int downloadSize = info.getDownloadSize();

            int state = info.getDownState();
            switch (state) {
                // States 1 and 4 show the pause icon over a colored ring; the click handler stops
                // the download in both states.
                case 1:
                case 4:
                    rp_progress.setVisibility(View.VISIBLE);
                    mIvState.setImageResource(R.drawable.xjl_mine_download_ic_pause_download);
                    rp_progress.setCricleProgressColor(mDownloadedProgressColor);
                    break;
                case 2://下载暂停，任务等待状态图标
                    rp_progress.setVisibility(View.VISIBLE);
                    rp_progress.setCricleProgressColor(mDownloadedProgressColor);
                    mIvState.setImageResource(R.drawable.xjl_mine_download_ic_start_download);
                    break;
                // State 3 forces the ring value to 100, hides the ring and makes the button
                // unclickable, so a finished row ignores taps.
                case 3:
                    downloadSize = 100;
                    state_ll.setClickable(false);
                    mIvState.setImageResource(R.drawable.course_down_state_finish);
                    rp_progress.setVisibility(View.GONE);
                    break;
                // The ring is hidden here, but the stored size is still passed to setProgress
                // below.
                case 7://需重新下载
                    rp_progress.setVisibility(View.GONE);
                    mIvState.setImageResource(R.drawable.xjl_mine_download_ic_restart_download);
                    break;
            }
            // Runs for every state, including those the switch doesn't list.
            rp_progress.setProgress(downloadSize);

        } else {
            state_ll.setClickable(false);
            rp_progress.setVisibility(View.GONE);
            mIvState.setVisibility(View.GONE);
            tv_check.setVisibility(View.VISIBLE);
            if (info.getSelect() == 0) {
                tv_check.setBackgroundResource(R.drawable.xjl_common_ic_check_box_normal);
            } else {
                tv_check.setBackgroundResource(R.drawable.xjl_common_ic_check_box_selected);
            }
        }
    }

    /**
     * Called once from the constructor; the listener is attached before the final refresh draws
     * the initial row.
     */
    public void initData() {
        mIvState.setClickable(false);
        rp_progress.setClickable(false);

        // With ICON_NONE this only checks LoadingUI.appStyleId and logs an error if it is out of
        // range; no icon is set.
        setStyle(true, ICON_NONE);
        // Tagging the row view with the holder lets code that only has the view get back to this
        // holder.
        this.ll.setTag(this);
        this.state_ll.setOnClickListener(new onPauseClickListener());

        refresh(false);
    }

    /**
     * Only stores the mode; nothing is redrawn until the next refresh or tap.
     */
    public void setFragmentState(int state) {
        this.mFragmentState = state;
    }

    public DownloadCourseInfo getInfo() {
        return info;
    }

    /**
     * 根据不同的app style,来设置条目上要显示的资源
     */

    public void setStyle(boolean isNeedColor, int onlyColor) {


        // Rows are indexed by ICON_CHECHBOX, ICON_PLAY and ICON_DOWNLOADING, and columns by app
        // style 0 to 3 taken from LoadingUI.appStyleId.
        int[][] itemIds = {{R.drawable.checkbox_select, R.drawable.checkbox_select_style_blue, R.drawable.checkbox_select_style_green, R.drawable.checkbox_select_style_yellow,},
                {R.drawable.course_play_normal, R.drawable.course_play_normal_style_blue, R.drawable.course_play_normal_style_green, R.drawable.course_play_normal_style_yellow,},
                {R.drawable.icon_down, R.drawable.icon_down_style_blue, R.drawable.icon_down_style_green, R.drawable.icon_down_style_yellow,},};


        int[] colorIds = {R.color.course_download_cricle_progressColor, R.color.course_download_cricle_progressColor_style_blue, R.color.course_download_cricle_progressColor_style_green, R.color.course_download_cricle_progressColor_style_yellow};


        // colorIds has four entries, so this rejects any style id outside 0 to 3 before it is used
        // as a column; for example onlyColor 2 with style 1 picks itemIds[2][1].
        if (LoadingUI.appStyleId < 0 || LoadingUI.appStyleId >= colorIds.length) {
            XJLLog.e(TAG, "error appStyleId " + LoadingUI.appStyleId);
        } else if (onlyColor >= 0 && onlyColor < itemIds.length) {
            mIvState.setImageResource(itemIds[onlyColor][LoadingUI.appStyleId]);
        }


    }

    /**
     * The casts assume the layout has these ids with these view types; a missing id returns null
     * and fails on first use in initData.
     */
    private void initView(View view) {
        mIvCourseImage = (ImageView) view.findViewById(R.id.iv_course_image);
        ll = view.findViewById(R.id.ll);
        state_ll = view.findViewById(R.id.fl_state);
        title = (TextView) view.findViewById(R.id.tv_title);
        rp_progress = (RoundProgressBar) view.findViewById(R.id.roundProgressBar2);
        mIvState = (ImageView) view.findViewById(R.id.iv_state);
        tv_check = (TextView) view.findViewById(R.id.tv_check);
        isLearned = (TextView) view.findViewById(R.id.ivw_isLearned);

        mTvIsRequired = (TextView) view.findViewById(R.id.tv_is_require);
        mFlIsRequired = (FrameLayout) view.findViewById(R.id.fl_is_require);
        mTvFileSize = (TextView) view.findViewById(R.id.tv_file_size);
        mFlFileSize = (FrameLayout) view.findViewById(R.id.fl_file_size);
    }

    /**
     * Reads info's state on each tap, so it acts on the current download state rather than the one
     * at binding time.
     */
    public class onPauseClickListener implements View.OnClickListener {
        private int netState = 0;//0: 有网络, 1: 无网络

        @Override
        public void onClick(View v) {
            final int downState = info.getDownState();
            // netState is recomputed on every tap, so the field only holds the result of the last
            // tap.
            if (NetworkUtils.isNetworkAvailable(mContext))
                netState = 0;
            else netState = 1;
            // An offline tap in state 2 in download mode never reaches the downloader; it only
            // shows the downloading icon and changes the visuals again a second later.
            if (netState == 1 && downState == 2 && mFragmentState == 2) {

                setStyle(true, ICON_DOWNLOADING);
                // Sleeps for one second off the UI thread, then posts the view change back to the
                // UI thread; an interrupt is only logged and the post still happens.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            XJLLog.printStacktrace(e);
                        }
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mIvCourseImage.setBackgroundResource(R.drawable.xjl_mine_download_cover_bg);
                                rp_progress.setCricleProgressColor(SkinCompatResources.getColor(mContext, R.color.common_999999));
                            }
                        });
                    }
                }.start();

            } else {
                if (mFragmentState == 2) {

                    // States 1, 4 and 7 all end in stopCourse; no view is changed in this method
                    // for them.
                    if (downState == 1) {
                        //如果下载中点击，则停止下载；
                        XJLLog.i(TAG, "stopCourse " + info.getClassName());
                        CourseDownloader.getInstance().stopCourse(info);

                    } else if (downState == 2) {
                        //重新下载;提示空间不够时让用户选择重新下载还是放弃下载
                        checkNetworkTips();
                        // true means that once space is confirmed, the course is queued again
                        // through pauseTowait.
                        showSpaceDialog(true);
                    } else if (downState == 4 || downState == 7) {
                        //暂停下载
                        CourseDownloader.getInstance().stopCourse(info);

                    } else if (downState == 6) {
                        //重新下载;提示空间不够时让用户选择重新下载还是放弃下载
                        checkNetworkTips();
                        // false means the row is reset through redownloadTopause instead of being
                        // queued.
                        showSpaceDialog(false);
                    }

                } else {//选择状态
                    // Flips 0 to 1 and any other value to 0, then redraws to show the new check
                    // box.
                    int select = info.getSelect() == 0 ? 1 : 0;
                    info.setSelect(select);
                    refresh(false);
                }
            }
        }

        /**
         * Shows the pause icon and current progress on a grey ring, then passes info to
         * CourseDownloader.addCourse to queue it.
         */
        private void pauseTowait() {
            mIvState.setImageResource(R.drawable.xjl_mine_download_ic_pause_download);
            rp_progress.setVisibility(View.VISIBLE);
            rp_progress.setCricleProgressColor(SkinCompatResources.getColor(mContext, R.color.common_666));
            rp_progress.setProgress(info.getDownloadSize());
            CourseDownloader.getInstance().addCourse(info);
        }

        /**
         * Changes only local state: info becomes state 2 and the ring is emptied; the downloader
         * is not called, so another tap in state 2 is needed to queue the course.
         */
        private void redownloadTopause() {
            info.setDownState(2);
            mIvState.setImageResource(R.drawable.xjl_mine_download_ic_start_download);
            rp_progress.setVisibility(View.VISIBLE);
            rp_progress.setProgress(0);
        }

        /**
         * 提示空间不够
         *
         * @param isPauseToWait true: 等待状态继续下载; false: 重新下载
         */
        private void showSpaceDialog(final boolean isPauseToWait) {
            // hasEnoughSpace returns a code: 1 shows a toast and stops, 2 asks for confirmation
            // and continues only from the positive button, and any other value continues at once.
            int isEnoughSpace = ((CourseDownloader.getInstance()).hasEnoughSpace(info.getTotalSize()));
            if (1 == isEnoughSpace) {
                ToastN.show(mContext, R.string.noSpace, Toast.LENGTH_SHORT);
            } else if (2 == isEnoughSpace) {
                // The message string is formatted with the argument 10; the confirm callback takes
                // the same branch as the direct path below.
                CMGlobal.getInstance().AlertShow(mContext, mContext.getString(R.string.notenoughspace, 10), new CMGlobal.AlertClickListener() {
                    @Override
                    public void click() {
                        if (isPauseToWait) {
                            pauseTowait();
                        } else {
                            redownloadTopause();
                        }
                    }
                }, mContext.getString(R.string.search_yes), null, mContext.getString(R.string.search_no));

            } else if (isPauseToWait) {
                pauseTowait();
            } else {
                redownloadTopause();
            }
        }

        /**
         * Only warns and never blocks: when getNetType returns 1 a toast is shown and the caller
         * goes on to the space check.
         */
        private void checkNetworkTips() {
            //当前为移动网络时提示
            if (NetworkUtils.getNetType(mContext) == 1) {
                ToastN.show(mContext, R.string.xjlplayer_use_mobile_tips);
            }
        }
    }

}
