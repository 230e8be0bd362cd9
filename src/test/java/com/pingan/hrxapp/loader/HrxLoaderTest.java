/*
 * Runs the loader's home-dependency tasks against the backend and checks that the listener hears
 * both tasks succeed. The test then checks that the bundled H5 modules were unpacked and their
 * versions stored.
 */
package com.pingan.hrxapp.loader;

import com.pingan.hrx.commons.h5.H5Constants;
import com.pingan.hrx.commons.h5.H5UpdateUtils;
import com.pingan.hrxapp.loader.executor.ITaskExecuteListener;
import com.pingan.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home dependencies (H5 package, app setup) load as tasks; the listener hears each. */
@RunWith(RobolectricTestRunner.class)
public class HrxLoaderTest {

    @Test
    public void homeDependencies_eachTaskRunsAndReports() throws Exception {
        AppTest.backend();
        // A copy-on-write list lets the callbacks add reports while the test thread reads the
        // size.
        List<String> finished = new CopyOnWriteArrayList<>();

        HrxLoader.getInstance().loadHomeDependency(new ITaskExecuteListener() {
            @Override
            public void onAllTaskExecute() {
            }

            @Override
            public void onTaskExecuteResult(boolean result, String type) {
                finished.add(type + "=" + result);
            }
        });

        // The test waits for at least two reports, one for each expected task.
        AppTest.until(() -> finished.size() >= 2);
        // Comparing as sets accepts the reports in any order.
        assertEquals(new HashSet<>(Arrays.asList("H5Task=true", "AppCommonTask=true")), new HashSet<>(finished));
        // a fresh install unpacks the H5 modules bundled with the app and keeps their versions
        assertTrue(new File(H5Constants.getNativeH5FileDirectory() + "hrx-app/index.html").isFile());
        // The bundled "candidate" module is recorded at version 1.
        assertEquals(1, H5UpdateUtils.getInstance().getSingleH5ModuleVersion("candidate"));
    }
}
