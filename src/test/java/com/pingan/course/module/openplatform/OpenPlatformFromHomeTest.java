package com.pingan.course.module.openplatform;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The open platform from the host's start: a company app among the learning app's home
 * entries (resource type 34) opens in the learning app's web screen, on the app's page as the
 * platform names it by the app's id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OpenPlatformFromHomeTest {

    @After
    public void close() {
        HostStart.close();
    }

    @Test
    public void aCompanyAppOnTheHomeOpensItsPage() throws Exception {
        Activity main = HostStart.openFromTheShell("/native/xjl/home");
        AppTest.tap(main, "考勤");
        Activity app = HostStart.follow(main);
        WebView web = AppTest.until(() -> webView(app.getWindow().getDecorView()));
        String url = AppTest.until(() -> Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(url, url.endsWith("clientapi/home/corpapp/getAppInfo.do?id=A1"));
        assertTrue(HostStart.texts(app).contains("考勤"));
        HostStart.show(app, "open-platform-app.png");
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
