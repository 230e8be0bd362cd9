/*
 * Checks the sign-in prompt from a member's side: after the member enters a room the host opens
 * sign-in, the prompt appears, tapping it signs the member in at the stub backend, and a host
 * command closing sign-in takes the prompt away. The test keeps no reference to the prompt, so it
 * finds it by scanning every shown dialog's view tree for the prompt title.
 */
package com.pingan.module.live.live.activity.part.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.stubserver.LiveRoomEndpoints;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.testing.XjlTestEnv;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdHandler;
import org.json.JSONObject;


/**
 * The room's sign-in: when the host opens sign-in (command 4109) a member is asked to
 * sign in, and its 去签到 opens the sign-in sheet, which signs the member in; when the host closes
 * it the prompt goes away.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveSignPartTest {

    /**
     * Set before each test from signInMember and handed back to close after it.
     */
    private String savedHost;

    @After
    public void restoreHostSetting() {
        LiveRoomTestEnv.close(savedHost);
    }

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    private LiveActivity enterRoom() {
        return LiveRoomTestEnv.enterRoom();
    }

    /**
     * Sends host command 4109 with the enable flag set to open, the same command that opens or
     * closes sign-in.
     */
    private static void switchSignIn(LiveActivity live, boolean open) throws Exception {
        LiveRoomTestEnv.fromHost(4109, new JSONObject().put("enable", open));
    }

    /**
     * Returns the first dialog that is still showing and whose texts include the prompt title, or
     * null when none does. Dismissed dialogs stay in the shown list, hence the isShowing check.
     */
    private static Dialog signPrompt(LiveActivity live) {
        String title = live.getString(R.string.live_sign_dialog_title);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(title)) return d;
        }
        return null;
    }

    /**
     * Joins the text of every TextView under v, depth first, each followed by a bar: a layout
     * holding TextViews A and B gives "A|B|". A view that is neither a TextView nor a ViewGroup
     * gives an empty string.
     */
    private static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void memberIsAskedToSignInWhileTheHostKeepsItOpen() throws Exception {
        LiveActivity live = enterRoom();
        // No prompt may show before the host opens sign-in.
        assertNull(signPrompt(live));

        LiveRoomTestEnv.hostOpensSignIn();
        assertTrue(CurLiveInfo.isAllowSignIn());
        assertTrue(signPrompt(live) != null);
        // the prompt's 去签到 opens the sign-in sheet, which signs the member in at the backend and says so
        AppTest.tap(live, live.getString(R.string.xjl_live_to_sign));
        // Settling lets the sign-in request reach the stub backend and its answer update the
        // sheet.
        LiveRoomTestEnv.settle();
        assertTrue(LiveRoomEndpoints.signedInOf(CurLiveInfo.getChatRoomId()).contains(MySelfInfo.getInstance().getId()));
        // The sheet's sign button now reads as already signed.
        assertEquals(live.getString(R.string.zn_live_live_sign_already_signed), ((TextView) AppTest.dialogView(R.id.xjl_live_sign_icon_do)).getText().toString());

        switchSignIn(live, false);
        // The closing command clears the room's flag as well as taking the prompt away.
        assertFalse(CurLiveInfo.isAllowSignIn());
        assertNull(signPrompt(live));
    }
}
