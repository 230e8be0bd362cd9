/*
 * Lets the leader choose one of the course tags recommended for a staff member; the chosen tag's
 * courses open in CareerCategoryActivity for the same staff member and push type.
 */
package com.pingan.course.module.pushcourse.careerCourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pingan.base.activity.BaseTitleActivity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.careerCourse.adapter.CareerTagCategoryContentAdapter;
import com.pingan.course.module.pushcourse.careerCourse.api.CourseRecommendTagApi;
import com.pingan.course.module.pushcourse.careerCourse.entity.CareerCategoryEntity;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity;
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * mItems is shared with the adapter. The tag request fills that list in place and then notifies
 * the adapter.
 */
public class CareerChooseCategoryActivity extends BaseTitleActivity {
    /**
     * Extra keys, written by startActivity and read in onCreate.
     */
    private static final String KEY_PERSON = "key_person";
    private static final String KEY_PUSH_TYPE = "key_push_type";

    /**
     * The same list instance is given to the adapter. Replacing this field instead of filling it
     * would cut the adapter off from it.
     */
    private final List<CareerCategoryEntity.Item> mItems = new ArrayList<>();
    private CareerTagCategoryContentAdapter mAdapter;

    /**
     * The person is put as a Parcelable, because onCreate reads it back with getParcelableExtra.
     */
    public static void startActivity(Context context, PushCourseCareerEmp person, int pushType) {
        Intent intent = new Intent(context, CareerChooseCategoryActivity.class);
        intent.putExtra(KEY_PERSON, person);
        intent.putExtra(KEY_PUSH_TYPE, pushType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_choose_category);
        // The person is used below without a null check, so the activity must be started with
        // KEY_PERSON, as startActivity does.
        final PushCourseCareerEmp person = getIntent().getParcelableExtra(KEY_PERSON);
        // Falls back to push type 1 when the extra is missing.
        final int pushType = getIntent().getIntExtra(KEY_PUSH_TYPE, 1);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CareerTagCategoryContentAdapter(this, mItems);
        // The lambda captures person and pushType. It turns the clicked Item back into a
        // CourseTagEntity with the same id and name.
        mAdapter.setOnCategoryClickListener((view, item) -> CareerCategoryActivity.startActivity(
                CareerChooseCategoryActivity.this, new CourseTagEntity(item.getId(), item.getName()), person, pushType));
        recyclerView.setAdapter(mAdapter);

        XJLApiExecutor.execute(new CourseRecommendTagApi(LoginBusiness.getInstance().getSid(), person.getUserId()).build(),
                new XJLApiSubscriber<GenericResp<CourseRecommendTagApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<CourseRecommendTagApi.Entity> resp) {
                        // A failed, empty or data-less response leaves the current list untouched.
                        if (resp == null || !resp.isSuccess() || resp.getBody() == null || resp.getBody().data == null) {
                            return;
                        }
                        // Clears first, so that a repeated response replaces the tags instead of
                        // doubling them.
                        mItems.clear();
                        for (CourseTagEntity tag : resp.getBody().data) {
                            // Each tag becomes an Item holding its id and tagName. The checked
                            // flag keeps its default of false.
                            CareerCategoryEntity.Item item = new CareerCategoryEntity.Item();
                            item.setId(tag.getId());
                            item.setName(tag.getTagName());
                            mItems.add(item);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, this);
    }
}
