/*
 * Lists the signed-in user's subordinates and sends one urge-to-study request for the whole team.
 * onCreate fetches a single page of the subordinate list, puts only the names into a plain string
 * list, and enables the urge button when at least one name arrived. The button calls urgeAll,
 * which sends MyTeamStudyUrgeApi for the current user; on success it shows a sent toast and closes
 * the screen. On failure it shows the server's message and the screen stays open. A network error
 * in either request shows a generic toast.
 */
package com.pingan.course.module.pushcourse.push_course;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pingan.base.activity.BaseTitleActivity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pahome.core.api.MyTeamStudyUrgeApi;
import com.pingan.course.module.pushcourse.core.api.GetSubordinateListApi;
import com.pingan.xueyuan.R;

/**
 * Rush learning: the leader sees the team members and urges them all to study; the reminders
 * sent are listed in the rush-learn records.
 */
public class RushLearnActivity extends BaseTitleActivity {

    /**
     * Only page 1 is ever requested, so at most this many members are listed.
     */
    private static final int PAGE_SIZE = 100;

    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rush_learn_activity);
        setBaseTile(getString(R.string.rush_learn_title));
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_rush_learn_members)).setAdapter(mAdapter);
        findViewById(R.id.btn_rush_learn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urgeAll();
            }
        });
        XJLApiExecutor.execute(new GetSubordinateListApi(LoginBusiness.getInstance().getUmid(), 1, PAGE_SIZE).build(),
                new XJLApiSubscriber<GenericResp<GetSubordinateListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<GetSubordinateListApi.Entity> resp) {
                        // Only names are kept; a response that failed or has no list adds nothing.
                        if (resp.isSuccess() && resp.getBody() != null && resp.getBody().list != null) {
                            for (GetSubordinateListApi.Subordinate member : resp.getBody().list) {
                                mAdapter.add(member.userName);
                            }
                        }
                        // Set after every answered request, so an empty or failed result leaves
                        // the button disabled.
                        findViewById(R.id.btn_rush_learn).setEnabled(!mAdapter.isEmpty());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastN.show(RushLearnActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
                    }
                }, this);
    }

    private void urgeAll() {
        // The request carries the signed-in user's id; on failure the server's message is shown
        // and the screen stays open for another try.
        XJLApiExecutor.execute(new MyTeamStudyUrgeApi(true, false, "", "", LoginBusiness.getInstance().getUmid()).build(),
                new XJLApiSubscriber<XJLResp>() {
                    @Override
                    public void onNext(XJLResp resp) {
                        ToastN.show(RushLearnActivity.this, resp.isSuccess() ? getString(R.string.rush_learn_sent) : resp.getMessage(), Toast.LENGTH_SHORT);
                        if (resp.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastN.show(RushLearnActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
                    }
                }, this);
    }
}
