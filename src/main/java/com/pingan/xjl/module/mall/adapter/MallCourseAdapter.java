/*
 * Rows of a plain course list (a user's last learned courses): one row per course with its name.
 * Pulling the list down asks for the courses again, for the given user or, when it is the user's
 * own list, for the signed-in user; the answer goes to the list's listener. A tap remembers the
 * row and opens the course's detail page.
 */
package com.pingan.xjl.module.mall.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.public_area.http.PublicHttpModel;

import java.util.List;

public class MallCourseAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private final BaseFragment fragment;
    private List<CourseItem> courses;
    private BaseHttpController.HttpListener lastTenCourseListener;
    private String umid;
    private boolean isMine;
    private int last_position;

    public MallCourseAdapter(BaseFragment fragment, List<CourseItem> courses) {
        this.fragment = fragment;
        this.courses = courses;
    }

    public void setOnLastTenCourseListener(BaseHttpController.HttpListener listener) {
        lastTenCourseListener = listener;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }

    public int getLast_position() {
        return last_position;
    }

    public void setData(List<CourseItem> courses) {
        this.courses.clear();
        this.courses.addAll(courses);
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public CourseItem getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null);
        row.setText(getItem(position).getCourseName());
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's header takes position 0, so rows start at 1.
        int index = position - ((XListView) parent).getHeaderViewsCount();
        if (index < 0 || index >= courses.size()) {
            return;
        }
        last_position = index;
        Activity activity = fragment.getActivity();
        XJLComponent component = Components.find(XJLComponent.class);
        if (activity != null && component != null) {
            CourseItem course = courses.get(index);
            component.switchEnter(activity, LocalEnum.COURSE,
                    EnterParams.create(course.getCourseId()).setTitle(course.getCourseName()));
        }
    }

    @Override
    public void onRefresh() {
        PublicHttpModel.sendLastTenCourseHttpRequest(lastTenCourseListener, isMine ? null : umid);
    }

    @Override
    public void onLoadMore() {
        // The list holds at most the last ten courses: there is nothing more to load.
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
