package com.pingan.hrx.commons.zxing.activity;

import android.content.Intent;
import android.widget.TextView;

import com.pingan.cameraScan.R;
import com.pingan.hrx.commons.base.HrxApplication;

import com.pingan.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 31: a scanned code that is no link or card is shown as text on the result page. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void plainTextIsShown() {
        AppTest.backend();
        Intent intent = new Intent(HrxApplication.getInstance(), ResultActivity.class);
        intent.putExtra("result", "工号 20000001");
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();

        assertEquals("工号 20000001", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }
}
