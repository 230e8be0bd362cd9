package com.pingan.module.live.live.activity.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.pingan.module.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The note after joining a team shows the team's icon and name. */
@RunWith(RobolectricTestRunner.class)
public class JoinTeamSuceessDialogTest {

    @Test
    public void shownDialogNamesTheTeamJoined() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        JoinTeamSuceessDialog dialog = new JoinTeamSuceessDialog(activity, "http://127.0.0.1/team.png", "一队", true, null, null);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("你已加入一队", ((TextView) dialog.findViewById(R.id.zn_live_tvTeamName)).getText().toString());
        // closed here, so that its three-second timer finds nothing to close in a later test
        dialog.dismiss();
    }
}
