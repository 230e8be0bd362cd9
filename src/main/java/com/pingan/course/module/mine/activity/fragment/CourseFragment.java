/*
 * Shows one of three course lists on the MineTaskFragment page, chosen by the naviType argument:
 * E_BOOK switches type() to 1, DOWNLOAD replaces load() with rows built from the local download
 * records, and any other type keeps the parent's loading. For DOWNLOAD, the records are kept in
 * downloads in the same order as the rows, so a tapped position finds its record. A record in down
 * state 3 tapped while offline is played by DownloadHelper instead of opening the course.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.course.module.mine.activity.fragment.helper.DownloadHelper;
import com.pingan.course.module.mine.core.db.DownloadCourseInfoDao;
import com.pingan.course.module.mine.core.entity.MineCourseItem;
import com.pingan.course.module.mine.core.entity.MineNaviType;
import com.pingan.xjl.network.NetworkUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A course list of the mine pages chosen by its MineNaviType: the user's e-books (E_BOOK), the
 * downloaded courseware of one course (DOWNLOAD, read from the download records; offline, a tap
 * plays a stored one from its file), else the user's courses.
 */
public class CourseFragment extends MineTaskFragment {

    public static CourseFragment newInstance(MineNaviType naviType, String from) {
        // Empty course id and name and type 0, so a DOWNLOAD list shows every download under the
        // default title.
        return newInstance(naviType, from, "", "", 0);
    }

    public static CourseFragment newInstance(MineNaviType naviType, String from, String courseId, String courseName, int type) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("naviType", naviType.getIntValue());
        bundle.putString("from", from);
        bundle.putString("courseId", courseId);
        bundle.putString("courseName", courseName);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The download records the DOWNLOAD list shows, row by row. */
    private final List<DownloadCourseInfo> downloads = new ArrayList<>();

    private MineNaviType naviType() {
        // Missing arguments are read as 0 and mapped through MineNaviType.getType.
        return MineNaviType.getType(getArguments() == null ? 0 : getArguments().getInt("naviType"));
    }

    @Override
    protected int type() {
        return naviType() == MineNaviType.E_BOOK ? 1 : 0;
    }

    @Override
    protected String title() {
        if (naviType() == MineNaviType.DOWNLOAD) {
            String name = getArguments().getString("courseName");
            // An empty course name falls back to the course_fragment_download string.
            return TextUtils.isEmpty(name) ? getString(R.string.course_fragment_download) : name;
        }
        return super.title();
    }

    @Override
    protected void load() {
        if (naviType() != MineNaviType.DOWNLOAD) {
            super.load();
            return;
        }
        String courseId = getArguments().getString("courseId");
        List<MineCourseItem> rows = new ArrayList<>();
        downloads.clear();
        for (DownloadCourseInfo info : new DownloadCourseInfoDao().getCourseInfos()) {
            // An empty course id keeps every record; otherwise only the records of that course.
            if (TextUtils.isEmpty(courseId) || courseId.equals(info.getCourseId())) {
                // Added in step with rows, so downloads.get(position) is the record of the tapped
                // row.
                downloads.add(info);
                MineCourseItem item = new MineCourseItem();
                item.setCourseId(info.getCourseId());
                item.setCourseName(info.getClassName());
                // The download size travels in the studyProgress field as text; itemSub formats it
                // with course_fragment_downloaded.
                item.setStudyProgress(String.valueOf(info.getDownloadSize()));
                rows.add(item);
            }
        }
        showItems(rows);
    }

    /** A stored courseware plays from its file when offline, as the course's download list does; else the course opens. */
    @Override
    protected void onItemClick(MineCourseItem item, int position) {
        // Only a record in down state 3 and only while no network is available is played locally;
        // every other tap goes to the parent's click.
        if (naviType() == MineNaviType.DOWNLOAD && downloads.get(position).getDownState() == 3
                && !NetworkUtils.isNetworkAvailable(getContext())) {
            new DownloadHelper().play(getActivity(), downloads.get(position));
            return;
        }
        super.onItemClick(item, position);
    }

    @Override
    protected CharSequence itemSub(MineCourseItem item) {
        if (naviType() == MineNaviType.DOWNLOAD) {
            return getString(R.string.course_fragment_downloaded, item.getStudyProgress());
        }
        return super.itemSub(item);
    }
}
