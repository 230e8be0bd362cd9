/*
 * Lists ClassItem rows with a type label, a name, a learned status and a download-state icon. Each
 * item's state comes from CourseDownloader's course info list, matched by coursewareId against
 * classId. The constructor computes the state of every item once. convert computes it again for
 * each bound row and registers the adapter as the download callback for that row's zip URL. The
 * start, success and pause callbacks only call notifyDataSetChanged, so visible rows re-read their
 * state; the loading and failure callbacks do nothing.
 */
package com.pingan.xjl.module.courseDetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.jar.base.CommonAdapter;
import com.pingan.jar.base.ViewHolder;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xueyuan.R;

import java.io.File;
import java.util.List;

public class DownloadAdapter extends CommonAdapter<ClassItem> implements DownloadNotifier{

    private final Animation mRotateAnim;

    public DownloadAdapter(Context context, List<ClassItem> datas, int layoutId) {

        super(context, datas, layoutId);

        mRotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
        // Relies on mDatas having been set by the super constructor just above.
        initDownloadStatus();

    }
    /**
     * Stores a state string on every item, including items not yet bound to a view.
     */
    public void initDownloadStatus() {
        for (int i = 0; i < mDatas.size(); i++){
            updateDownloadState(mDatas.get(i));
        }
    }
    @Override
    public void convert(ViewHolder holder, ClassItem item) {

        String type = item.getCourseCode();
        String name = item.getFileName();
        boolean finish = item.hasLearned();

        // Runs on every bind, so each displayed item's zip URL routes download callbacks back to
        // this adapter.
        CourseDownloader.getInstance().addCourseCb(item.getZipUrl(), DownloadAdapter.this);

        setTextByCourseType(holder, type);
        holder.setText(R.id.classname, name);

        if (finish) {

            holder.setText(R.id.tvlearnstatus, StringUtils.getString(R.string.requiredcourse_gridview2));

        } else {

            holder.setText(R.id.tvlearnstatus, StringUtils.getString(R.string.requiredcourse_gridview1));
        }
        updateDownloadState(item, holder);
    }
    private void setTextByCourseType(ViewHolder holder, String type) {
        // A null or unmatched code leaves tvclasstype as it was; codes "3" and "7" share the video
        // label.
        if (type != null) {
            if (type.equalsIgnoreCase("0")) {//图文

                holder.setText(R.id.tvclasstype, StringUtils.getString(R.string.catalog_image_text));

            } else if (type.equalsIgnoreCase("1")) {//图文音

                holder.setText(R.id.tvclasstype, StringUtils.getString(R.string.catalog_mix));

            } else if (type.equalsIgnoreCase("2")) {//游戏

                holder.setText(R.id.tvclasstype, StringUtils.getString(R.string.catalog_game));

            } else if (type.equalsIgnoreCase("3") || type.equalsIgnoreCase("7")) {//微课视频

                holder.setText(R.id.tvclasstype, StringUtils.getString(R.string.catalog_video));

            } else if (type.equalsIgnoreCase("4")) {// 漫画

                holder.setText(R.id.tvclasstype, StringUtils.getString(R.string.catalog_comic));

            } else if (type.equalsIgnoreCase("5")) {//音频

                holder.setText(R.id.tvclasstype, StringUtils.getString(R.string.catalog_audio));

            } else if (type.equalsIgnoreCase("6")) {//电子书

                holder.setText(R.id.tvclasstype, StringUtils.getString(R.string.catalog_e_book));

            }
        }
    }

    private void updateUI(int state, ViewHolder holder) {
        View pb = holder.getView(R.id.pb_downloading);
        // Only states 7, 3 and 5 hide the progress bar, each with its own icon.
        switch (state) {
            case 7:
                pb.setVisibility(View.GONE);

                holder.setSkinImageResource(R.id.ivdlstatus, R.drawable.xjl_mine_download_ic_restart_download);

                break;
            case 3:
                pb.setVisibility(View.GONE);
                holder.setImageResource(R.id.ivdlstatus, R.drawable.course_down_state_finish);
                break;

            case 5:
                pb.setVisibility(View.GONE);
                holder.setImageResource(R.id.ivdlstatus, R.drawable.course_down_state_undownload);
                break;
            // Any other state, including ones not listed, shows the progress bar and the start
            // icon.
            default:
                pb.setVisibility(View.VISIBLE);
                holder.setSkinImageResource(R.id.ivdlstatus, R.drawable.xjl_mine_download_ic_start_download);
                break;
        }
    }
    private int updateDownloadState(ClassItem item) {
        List<DownloadCourseInfo> list = CourseDownloader.getInstance().getCourseInfoList();
        // 5 is the fallback when no record matches; with duplicate classIds the first match wins.
        // The comparison ignores case and needs a non-null coursewareId.
        int downState = 5;
        for (int j = 0; j < list.size(); j++) {
            DownloadCourseInfo courseInfo = list.get(j);
            if (item.getCoursewareId().equalsIgnoreCase(courseInfo.getClassId())) {
                downState = courseInfo.getDownState();
                break;
            }
        }
        // Stored on the item as a string, for example 3 becomes "3".
        item.setDownloadStatus(downState+"");
        return downState;
    }
    private void updateDownloadState(ClassItem item, ViewHolder holder) {
        int downState = updateDownloadState(item);
        updateUI(downState, holder);

    }
    /**下载回调监听器**/
    @Override
    public void onStart() {
        notifyDataSetChanged();
    }
    @Override
    public void onLoading(long total, long current, int progress) {
    }
    @Override
    public void onSuccess(File file) {
        notifyDataSetChanged();
    }
    @Override
    public void onFail() {
    }
    @Override
    public void onPause() {
        notifyDataSetChanged();
    }

}
