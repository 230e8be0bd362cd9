/*
 * Reads the home data through GetServiceData, counts the user's services in the first service
 * group, and seeds MenuHelper with the full list. It then opens the service editor and uses the
 * header's third child to enter edit mode. It scrolls the grid to its end, taps the first visible
 * add icon, and taps the same header child again to save. Finally it polls the backend until the
 * group holds one more entry and checks that the earlier ones are still there.
 */
package com.pingan.hrx.hrhome.ui.allservice.newedit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.ui.allservice.MenuHelper;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** In the service editor the user adds a service to the home grid and the backend keeps it. */
@RunWith(RobolectricTestRunner.class)
public class NewEditActivityTest {

    private static HrHomeResponseBeanNew home() throws Exception {
        return RetrofitManager.getInstance().createReq(GetServiceData.class).getHomeData().execute().body().getData();
    }

    /**
     * Collects the mark of each application in allService's first group only. Duplicates are kept,
     * so the size is the number of entries.
     */
    private static List<String> ownMarks(HrHomeResponseBeanNew home) {
        List<String> marks = new ArrayList<>();
        for (HrHomeResponseBeanNew.AllServiceBean.AppHrxApplicationListBean app : home.getAllService().get(0).getAppHrxApplicationList()) {
            marks.add(app.getMark());
        }
        return marks;
    }

    /**
     * Depth-first search in child order for a view with this id that is visible and actually
     * shown. Hidden copies with the same id are skipped. Returns null when none qualifies.
     */
    private static View findVisible(View view, int id) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findVisible(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void addedServiceIsSavedAsTheUsersOwn() throws Exception {
        CommonsTestEnv.signIn("WANGWU003");
        HrHomeResponseBeanNew before = home();
        assertEquals(4, ownMarks(before).size());
        // Seeded before the activity is built, so the editor starts from the services the backend
        // just returned.
        MenuHelper.init(before.getAllService());

        NewEditActivity activity = AppTest.open(Robolectric.buildActivity(NewEditActivity.class).setup());
        ViewGroup head = activity.findViewById(R.id.head);
        head.getChildAt(2).performClick(); // edit
        assertTrue(NewEditActivity.bEdit);
        RecyclerView grid = activity.findViewById(R.id.edit);
        // Scrolling to the last position and idling lets the grid bind its final rows before the
        // add icon is searched for.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppTest.idleFor(200);
        View add = findVisible(grid, R.id.imgadd);
        assertNotNull(add);
        add.performClick();
        // The same header child leaves edit mode, and leaving edit mode saves the change.
        head.getChildAt(2).performClick(); // done: saved
        // Polls the backend until the first group has five marks, one more than the four before.
        // Only then does it check that none of the earlier marks was lost.
        List<String> after = AppTest.until(() -> {
            List<String> marks = ownMarks(home());
            return marks.size() == 5 ? marks : null;
        });
        assertTrue(after.containsAll(ownMarks(before)));
    }
}
