/*
 * Lists the point levels for point type "1". The Rows callback saves the user's level from the
 * body into mLevel before returning the level list. itemTitle then marks the row whose level
 * matches. Each row's subtitle is that level's minimum points.
 */
package com.pingan.course.module.mine.activity.fragment;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.GradeRule;
import com.pingan.course.module.mine.core.http.api.GradeRuleApi;
import com.pingan.xueyuan.R;

import java.util.List;

/** The point levels and the one the user has reached. */
public class UserGradeFragment extends MineListFragment<GradeRule> {

    /** The study points. */
    private static final String POINT_TYPE = "1";

    /**
     * Stays -1 until a response arrives, so no row is marked as current before then.
     */
    private int mLevel = -1;

    @Override
    protected String title() {
        return getString(R.string.user_grade_title);
    }

    @Override
    protected void load() {
        request(new GradeRuleApi(POINT_TYPE).build(), new Rows<GenericResp<GradeRuleApi.Entity>, GradeRule>() {
            @Override
            public List<GradeRule> rows(GenericResp<GradeRuleApi.Entity> resp) {
                if (resp.getBody() == null) {
                    return null;
                }
                // Set before the list is returned, so the rows are drawn with the current level
                // already known.
                mLevel = resp.getBody().getLevel();
                return resp.getBody().getLevelList();
            }
        });
    }

    @Override
    protected CharSequence itemTitle(GradeRule item) {
        // For example, with mLevel 3 the level 3 row shows user_grade_current around its name, and
        // every other row shows the plain name.
        return item.getLevel() == mLevel
                ? getString(R.string.user_grade_current, item.getLevelName())
                : item.getLevelName();
    }

    @Override
    protected CharSequence itemSub(GradeRule item) {
        return getString(R.string.user_grade_min_point, item.getMinPoint());
    }
}
