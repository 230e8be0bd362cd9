/*
 * Pages through the team study records of the logged-in user. requestPage sends the account's
 * umid, an empty string, the page number, PAGE_SIZE and the service flag from the arguments to
 * NewQueryTeamStudyInfoListApi. Each MyTeamStudy row shows the member's name over the finished and
 * total counts and the progress text.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.PagedListFragment;
import com.pingan.course.module.pahome.core.api.NewQueryTeamStudyInfoListApi;
import com.pingan.course.module.pahome.core.entity.MyTeamStudy;

import java.util.List;

import io.reactivex.Flowable;

/** Study progress of the members of the user's team: finished / total tasks of each member. */
public class TeamStudyProgressFragment extends PagedListFragment<MyTeamStudy> {
    /**
     * Key of the boolean flag kept in the fragment arguments.
     */
    private static final String KEY_SERVICE = "is_service";
    private static final int PAGE_SIZE = 20;

    /** isService picks the service staff's team list instead of the own team's. */
    public static TeamStudyProgressFragment newInstance(boolean isService) {
        TeamStudyProgressFragment fragment = new TeamStudyProgressFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SERVICE, isService);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return getString(com.pingan.xueyuan.R.string.my_team_study_all_data);
    }

    @Override
    protected Flowable<?> requestPage(int pageNo) {
        // Missing arguments or a missing key read as false, so the own team's list is asked for.
        boolean isService = getArguments() != null && getArguments().getBoolean(KEY_SERVICE);
        // The umid is read on every page request, so each page uses the account logged in at that
        // moment.
        return new NewQueryTeamStudyInfoListApi(LoginBusiness.getInstance().getUmid(), "", pageNo, PAGE_SIZE, isService).build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<MyTeamStudy> rowsOf(Object reply) {
        GenericResp<NewQueryTeamStudyInfoListApi.Entity> resp = (GenericResp<NewQueryTeamStudyInfoListApi.Entity>) reply;
        // A failed reply, or one without a body, gives null rows.
        return resp.isSuccess() && resp.getBody() != null ? resp.getBody().getData() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean haveMore(Object reply, List<MyTeamStudy> rows) {
        return ((GenericResp<NewQueryTeamStudyInfoListApi.Entity>) reply).getBody().isHaveMore();
    }

    @Override
    protected String titleOf(MyTeamStudy item) {
        return item.getName();
    }

    @Override
    protected String detailOf(MyTeamStudy item) {
        // Example: 3 finished of 10 with a null progress gives "3/10" followed by two spaces and
        // nothing else.
        return item.getFinishNum() + "/" + item.getTotalNum() + "  " + (item.getProgress() == null ? "" : item.getProgress());
    }
}
