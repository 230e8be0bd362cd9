/*
 * Walks the colleague search from the address-book entry against stub contact data. The test seeds
 * four colleagues of one department, opens the routed find-colleague screen and then its search
 * screen, searches the keyword, and follows the more row and the department row. A second search
 * screen must then offer the keyword as history and search it again on a tap. Rows are clicked
 * through view holders that are built and bound by hand, so no layout pass is needed.
 */
package com.pingan.hrx.contact;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.contact.adapter.SearchAdapter;
import com.pingan.hrx.contact.adapter.SearchResultAdapter;
import com.pingan.hrx.contact.ui.ContactActivity;
import com.pingan.hrx.contact.ui.ContactSearchActivity;
import com.pingan.hrx.contact.ui.FindColleagueActivity;
import com.pingan.stubserver.HostContactEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.ShadowRetrofitPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book entry opens the colleague search, which searches, lists and remembers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class ContactSearchActivityTest {

    /**
     * Creates and binds a view holder for position inside a throwaway FrameLayout parent, so a row
     * can be clicked even if the list never laid it out. The holder is not attached to the list.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void searchListsDepartmentsThenColleaguesAndKeepsTheHistory() throws Exception {
        // Four colleagues in department DQX whose names all start with the search keyword, one
        // more than the results list shows.
        for (int i = 1; i <= 4; i++) {
            HostContactEndpoints.put("QUXUE00" + i, "曲学" + i, "DQX", "曲学研究部", "专员", null);
        }
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        AppTest.resetARouterContext();

        // Navigating without a context starts the activity from the application, so the intent is
        // read from the application's shadow.
        ARouter.getInstance().build("/contact/FindColleagueActivity").navigation();
        Intent entry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FindColleagueActivity find = AppTest.open(Robolectric.buildActivity(FindColleagueActivity.class, entry).setup());
        find.findViewById(R.id.contact_search_entry).performClick();
        Intent searchIntent = shadowOf(find).getNextStartedActivity();
        ContactSearchActivity search = AppTest.open(Robolectric.buildActivity(ContactSearchActivity.class, searchIntent).setup());

        EditText box = search.findViewById(R.id.edtSearch);
        box.setText("曲学");
        // Fires the keyboard's search action, as pressing search would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.record_recyclerView);
        // The list swaps its history adapter for the results adapter once the answer arrives.
        AppTest.until(() -> list.getAdapter() instanceof SearchResultAdapter);
        // The department, three colleagues and the colleagues' "more" row.
        assertEquals(5, list.getAdapter().getItemCount());

        // Row 4 is the more row. It opens a list that carries the keyword and all four colleagues,
        // not only the three shown.
        row(list, 4).itemView.performClick();
        Intent more = shadowOf(search).getNextStartedActivity();
        ArrayList<EmplEntity> all = more.getParcelableArrayListExtra("data");
        assertEquals(4, all.size());
        assertEquals("曲学", more.getStringExtra("searchText"));

        // Row 0 is the department; tapping it opens that department's contact page and closes the
        // search screen.
        row(list, 0).itemView.performClick();
        Intent dept = shadowOf(search).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), dept.getComponent().getClassName());
        assertEquals("DQX", dept.getStringExtra("deptId"));
        assertTrue(search.isFinishing());
        AppTest.finished(search);

        // The next search screen offers the keyword first in its history; a tap searches it again.
        ContactSearchActivity again = AppTest.open(Robolectric.buildActivity(ContactSearchActivity.class).setup());
        // Opened with no intent and no text, the list starts with the history adapter.
        RecyclerView history = again.findViewById(R.id.record_recyclerView);
        assertTrue(history.getAdapter() instanceof SearchAdapter);
        row(history, 0).itemView.performClick();
        assertEquals("曲学", ((EditText) again.findViewById(R.id.edtSearch)).getText().toString());
        // Tapping the history entry runs the search again, which shows as the results adapter
        // coming back.
        AppTest.until(() -> history.getAdapter() instanceof SearchResultAdapter);
    }
}
