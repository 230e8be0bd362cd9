/*
 * Shows a searchable list of team members for a career-change or performance push and opens the
 * chosen member's course page. On start it sets the title from the push type matching the saved
 * int, sets up an adapter that shows each member's name and post, and runs a search with an empty
 * keyword. Every later text change runs another search with the trimmed text. Each search records
 * its keyword in mKeyword, and only an answer whose keyword is still the latest replaces the rows
 * or shows the empty view.
 */
package com.pingan.course.module.pushcourse.push_course;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.pushcourse.careerCourse.activity.CareerCourseActivity;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The team members to push courses to for a career change (POSITION) or for their performance
 * (KPI), searched by name; a tap opens the member's course page for that push type.
 */
public class PushCourseCareerSearchFragment extends BaseTitleFragment {

    /**
     * Argument key for the push type, stored as an int that is matched against
     * PushCourseType.type.
     */
    private static final String KEY_PUSH_TYPE = "pushCourseType";

    private int mPushType;
    private ArrayAdapter<PushCourseCareerEmp> mAdapter;
    private TextView mEmptyView;
    /**
     * Keyword of the latest search; answers carrying a different keyword are ignored.
     */
    private String mKeyword;

    /** One page of members, as the list requests answer it. */
    public static class EmpListPacket extends BaseReceivePacket {
        /**
         * Can be null in an answer; the list handler treats that as no members.
         */
        List<PushCourseCareerEmp> list;
    }

    /**
     * Takes the push type as the int value of a PushCourseType.
     */
    public static PushCourseCareerSearchFragment newInstance(int pushCourseType) {
        PushCourseCareerSearchFragment fragment = new PushCourseCareerSearchFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PUSH_TYPE, pushCourseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.push_course_career_search, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPushType = getArguments().getInt(KEY_PUSH_TYPE);
        // Finds the enum whose type equals mPushType to set the title; if none matches, the title
        // is left unchanged while searches still use the int.
        for (PushCourse.PushCourseType type : PushCourse.PushCourseType.values()) {
            if (type.type == mPushType) {
                setBaseTile(type.typeString);
                break;
            }
        }
        mEmptyView = (TextView) getView().findViewById(R.id.tv_career_empty);
        // Uses simple_list_item_2 with text1 as the adapter's text view. getView then writes the
        // name into text1 and the post into text2, because the base adapter would only put
        // toString() into text1.
        mAdapter = new ArrayAdapter<PushCourseCareerEmp>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                PushCourseCareerEmp emp = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(emp.getUserName());
                ((TextView) row.findViewById(android.R.id.text2)).setText(emp.getPostName());
                return row;
            }
        };
        ListView list = (ListView) getView().findViewById(R.id.lv_career_result);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the member's course page with the same push type the search used.
                CareerCourseActivity.startActivity(getActivity(), mAdapter.getItem(position), mPushType);
            }
        });
        ((EditText) getView().findViewById(R.id.et_career_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every text change with trimmed text, so "  ab " and "ab" send the
                // same keyword.
                search(s.toString().trim());
            }
        });
        // The first load asks with an empty keyword.
        search("");
    }

    private void search(final String keyword) {
        // Set before the request goes out, so the callbacks compare against the newest keyword.
        // Example: typing "a" then "ab" sends two requests; if the answer for "a" arrives last,
        // mKeyword is "ab" and that answer is dropped.
        mKeyword = keyword;
        HttpRequestParam param = new HttpRequestParam();
        // KPI uses the performance list; every other push type uses the career-change list.
        param.setUrl(mPushType == PushCourse.PushCourseType.KPI.type ? APIUrlConstants.APP_PUSH_COURSE_PERFORMANCE_LIST
                : APIUrlConstants.APP_PUSH_COURSE_CAREER_CHANGE_LIST);
        param.addQuery("keyword", keyword);
        param.setMethod(0);
        new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if (!keyword.equals(mKeyword)) {
                    return;
                }
                // The request was built with EmpListPacket.class, so the packet is cast to that
                // type.
                List<PushCourseCareerEmp> emps = ((EmpListPacket) packet).list;
                mAdapter.clear();
                // Replaces all rows; a null list clears them, and the next line then shows the
                // empty view.
                mAdapter.addAll(emps == null ? new ArrayList<PushCourseCareerEmp>() : emps);
                mEmptyView.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                if (!keyword.equals(mKeyword)) {
                    return;
                }
                // Shows the empty view but leaves the previous rows in the adapter.
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }, param, EmpListPacket.class).run();
    }
}
