/*
 * Binds one downloadable course row in a lighter layout: title, required-learning label, state
 * icon with progress ring, and selection check box. The constructor finds the views, attaches the
 * state button's listener and draws the row once. Every downloader callback then redraws the row
 * from the shared info object. The nested listener reads info's download state and the network to
 * stop, resume or reset a download, or flips selection in select mode. setFragmentState only
 * stores the mode, so a refresh must follow for the change to show.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.LoadingUI;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.videoupload.activity.widget.RoundProgressBar;
import com.pingan.xjl.module.courseDownload.dialog.ClassItemBindings;
import com.pingan.xjl.network.NetworkUtils;
import com.pingan.xueyuan.R;

import java.io.File;

import skin.support.content.res.SkinCompatResources;

public class DownloadItemViewHolder22 extends DownloadViewHolder {
    private static final String TAG = "DownloadItemViewHolder";
    private TextView mIsRequiredTv;


    private View state_ll;
    private TextView title;
    private ImageView mIvState;
    private RoundProgressBar rp_progress;
    /**
     * Any value other than 2 puts refresh and taps into selection mode.
     */
    private int mFragmentState = 2;//2: 下载状态, 其他: 选择状态

    /**
     * Rows of setStyle's table; ICON_NONE, 3, lies outside them, so no icon is set for it.
     */
    private final int ICON_CHECHBOX = 0;
    private final int ICON_PLAY = 1;
    private final int ICON_DOWNLOADING = 2;
    private final int ICON_NONE = 3;

    /**
     * Must be an Activity: the offline tap path casts it to post work to the UI thread.
     */
    private final Context mContext;
    private final int mDownloadedProgressColor;
    private final int mUnDownloadedProgressColor;
    private TextView tv_check;

    /**
     * initView has to run first, because initData and its refresh read the views it looks up.
     */
    public DownloadItemViewHolder22(DownloadCourseInfo info, Context context, View view) {
        super(info);
        mContext = context;
        mDownloadedProgressColor = SkinCompatResources.getColor(context, R.color.xjl_primary_color);
        mUnDownloadedProgressColor = SkinCompatResources.getColor(context, R.color.color_666666);
        initView(view);
        initData();
    }


    /**
     * A missing id leaves its field null and fails on first use in initData or refresh.
     */
    private void initView(View view) {
        tv_check = (TextView) view.findViewById(R.id.tv_check);
        mIsRequiredTv = (TextView) view.findViewById(R.id.is_required_tv);
        title = (TextView) view.findViewById(R.id.tv_title);
        state_ll = view.findViewById(R.id.fl_state);
        rp_progress = (RoundProgressBar) view.findViewById(R.id.roundProgressBar2);
        mIvState = (ImageView) view.findViewById(R.id.iv_state);
    }

    /**
     * The listener is attached before the first refresh, so the row is tappable as soon as it is
     * drawn.
     */
    public void initData() {
        mIvState.setClickable(false);
        rp_progress.setClickable(false);

        // With ICON_NONE this only validates LoadingUI.appStyleId and logs if it is out of range.
        setStyle(true, ICON_NONE);
        this.state_ll.setOnClickListener(new onPauseClickListener());
        refresh(false);
    }

    /**
     * All callbacks redraw from info, so the row reflects info as it stands at the time of the
     * call.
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

    @Override
    public void onLoading(long total, long current, int progress) {
        refresh(true);
    }

    /**
     * Redraws everything from info in one pass; states the switch doesn't list keep the previous
     * icon and ring visibility and only get a new ring value.
     */
    public void refresh(boolean repaint) {
        title.setText(info.getClassName());
        // The label text comes from ClassItemBindings.setIsRequiredLearn, based on info's elective
        // type, and is reset on every refresh.
        mIsRequiredTv.setText(ClassItemBindings.setIsRequiredLearn(info.getElectiveType()));

        XJLLog.i(TAG, "onRefresh " + info.getClassName() + ", state " + info.getDownState());
        // Clickability is restored here each time because state 3 turns it off.
        if (mFragmentState == 2) {
            state_ll.setClickable(true);
            mIvState.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.GONE);
            int downloadSize = info.getDownloadSize();

            int state = info.getDownState();
            switch (state) {
                // States 1 and 4 show the pause icon on a colored ring; tapping in either state
                // stops the download.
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
                // A finished course forces the value to 100, hides the ring and disables taps.
                case 3:
                    downloadSize = 100;
                    state_ll.setClickable(false);
                    mIvState.setImageResource(R.drawable.course_down_state_finish);
                    rp_progress.setVisibility(View.GONE);
                    break;
                // The ring is hidden, yet setProgress below still receives the stored size.
                case 7://需重新下载
                    rp_progress.setVisibility(View.GONE);
                    mIvState.setImageResource(R.drawable.xjl_mine_download_ic_restart_download);
                    break;
            }
            rp_progress.setProgress(downloadSize);

        } else {
            state_ll.setClickable(false);
            rp_progress.setVisibility(View.GONE);
            mIvState.setVisibility(View.GONE);
            tv_check.setVisibility(View.VISIBLE);
            // 0 shows the unselected drawable; any other select value shows the selected one.
            if (info.getSelect() == 0) {
                tv_check.setBackgroundResource(R.drawable.xjl_favorite_icon_selection_unselected);
            } else {
                tv_check.setBackgroundResource(R.drawable.xjl_favorite_icon_selection_selected);
            }
        }
    }

    /**
     * Stores the mode only; call refresh afterwards to redraw.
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


        // Rows follow ICON_CHECHBOX, ICON_PLAY and ICON_DOWNLOADING, and columns follow app styles
        // 0 to 3.
        int[][] itemIds = {{R.drawable.checkbox_select, R.drawable.checkbox_select_style_blue, R.drawable.checkbox_select_style_green, R.drawable.checkbox_select_style_yellow,},
                {R.drawable.course_play_normal, R.drawable.course_play_normal_style_blue, R.drawable.course_play_normal_style_green, R.drawable.course_play_normal_style_yellow,},
                {R.drawable.icon_down, R.drawable.icon_down_style_blue, R.drawable.icon_down_style_green, R.drawable.icon_down_style_yellow,},};


        int[] colorIds = {R.color.course_download_cricle_progressColor, R.color.course_download_cricle_progressColor_style_blue, R.color.course_download_cricle_progressColor_style_green, R.color.course_download_cricle_progressColor_style_yellow};


        // The bound is colorIds.length, 4, so a style id of 4 or -1 is logged and no icon is set;
        // for example onlyColor 0 with style 2 picks itemIds[0][2].
        if (LoadingUI.appStyleId < 0 || LoadingUI.appStyleId >= colorIds.length) {
            XJLLog.e(TAG, "error appStyleId " + LoadingUI.appStyleId);
        } else if (onlyColor >= 0 && onlyColor < itemIds.length) {
            mIvState.setImageResource(itemIds[onlyColor][LoadingUI.appStyleId]);
        }


    }


    /**
     * Reads info's state on every tap, so it follows the latest download state.
     */
    public class onPauseClickListener implements View.OnClickListener {
        private int netState = 0;//0: 有网络, 1: 无网络

        @Override
        public void onClick(View v) {
            final int downState = info.getDownState();
            if (NetworkUtils.isNetworkAvailable(mContext))
                netState = 0;
            else netState = 1;
            // Offline in state 2 in download mode, the tap does not reach the downloader and only
            // changes the icon briefly.
            if (netState == 1 && downState == 2 && mFragmentState == 2) {

                setStyle(true, ICON_DOWNLOADING);
                // The one-second delay runs off the UI thread; the view change is posted back to
                // the UI thread, even after an interrupt.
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
                                mIvState.setImageResource(R.drawable.xjl_mine_download_ic_start_download);
                                rp_progress.setCricleProgressColor(SkinCompatResources.getColor(mContext, R.color.common_999999));
                            }
                        });
                    }
                }.start();

            } else {
                if (mFragmentState == 2) {

                    // Each branch reaches CourseDownloader only through stopCourse, addCourse, or
                    // the checks that precede addCourse.
                    if (downState == 1) {
                        //如果下载中点击，则停止下载；
                        XJLLog.i(TAG, "stopCourse " + info.getClassName());
                        CourseDownloader.getInstance().stopCourse(info);

                    } else if (downState == 2) {
                        //重新下载;提示空间不够时让用户选择重新下载还是放弃下载
                        checkNetworkTips();
                        showSpaceDialog(true);
                    } else if (downState == 4 || downState == 7) {
                        //暂停下载
                        CourseDownloader.getInstance().stopCourse(info);

                    } else if (downState == 6) {
                        //重新下载;提示空间不够时让用户选择重新下载还是放弃下载
                        checkNetworkTips();
                        // Resets the row to state 2 instead of queuing it, once space allows.
                        showSpaceDialog(false);
                    }

                } else {//选择状态
                    // Toggles 0 to 1 and anything else to 0, then redraws the check box.
                    int select = info.getSelect() == 0 ? 1 : 0;
                    info.setSelect(select);
                    refresh(false);
                }
            }
        }

        /**
         * Updates the icon and the grey ring to the current size, then queues info with
         * CourseDownloader.addCourse.
         */
        private void pauseTowait() {
            mIvState.setImageResource(R.drawable.xjl_mine_download_ic_pause_download);
            rp_progress.setVisibility(View.VISIBLE);
            rp_progress.setCricleProgressColor(SkinCompatResources.getColor(mContext, R.color.common_666));
            rp_progress.setProgress(info.getDownloadSize());
            CourseDownloader.getInstance().addCourse(info);
        }

        /**
         * Local only: marks info as state 2 and empties the ring without calling the downloader.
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
            // A result of 1 stops with a toast, 2 waits for the user to confirm, and any other
            // value proceeds immediately.
            int isEnoughSpace = ((CourseDownloader.getInstance()).hasEnoughSpace(info.getTotalSize()));
            if (1 == isEnoughSpace) {
                ToastN.show(mContext, R.string.noSpace, Toast.LENGTH_SHORT);
            } else if (2 == isEnoughSpace) {
                // The message is formatted with 10; the confirm callback runs the same branch as
                // the direct path.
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
         * When getNetType returns 1 it shows a toast but never stops the action.
         */
        private void checkNetworkTips() {
            //当前为移动网络时提示
            if (NetworkUtils.getNetType(mContext) == 1) {
                ToastN.show(mContext, R.string.xjlplayer_use_mobile_tips);
            }
        }
    }

}
