/*
 * Shows the team member list dialog on a bare activity and checks its layout before any load is
 * answered: the pull-to-refresh view is on screen and holds the grid, while the empty notice is
 * hidden. A member is signed in before the test, and the saved host setting is handed back after
 * it.
 */
package com.pingan.module.live.live.activity.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of a team's members shows its grid under the pull-to-refresh view. */
@RunWith(RobolectricTestRunner.class)
public class JoinedTeamMemberListDialogTest {

    private String savedHost;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void close() {
        LiveRoomTestEnv.close(savedHost);
    }

    @Test
    public void shownDialogHoldsTheMembersGridWhileItLoads() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        JoinedTeamMemberListDialog dialog = new JoinedTeamMemberListDialog(activity, "team-1", true, null);
        dialog.show();
        assertTrue(dialog.isShowing());
        View pull = dialog.findViewById(R.id.zn_live_pullview);
        assertTrue(pull.isShown());
        assertNotNull(pull.findViewById(R.id.zn_live_gridView));
        assertEquals(View.GONE, dialog.findViewById(R.id.zn_live_llEmpty).getVisibility());
        // Idling the main looper runs the pending layout pass, after which the pull view must have
        // a size on both axes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pull.getWidth() > 0 && pull.getHeight() > 0);
    }
}
