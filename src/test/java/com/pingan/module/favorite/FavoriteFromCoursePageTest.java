/*
 * Runs the course-page favorite flow through the app's UI. A course with one courseware is
 * registered on CourseDetailEndpoints, its share link is opened from the shell into a
 * DetailActivity, and the favorite button, the new-folder dialog and the finish button are clicked
 * in turn. AppTest.until polls each step until the view it waits for exists, because the page
 * loads asynchronously. The test then checks through the favorites request classes that the
 * backend's "Safety" folder holds the course.
 */
package com.pingan.module.favorite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.pingan.base.activity.DetailActivity;
import com.pingan.module.favorite.api.FavoriteFolderListApi;
import com.pingan.module.favorite.api.FavoriteResourceListApi;
import com.pingan.module.favorite.entity.FavoriteResourceItem;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Favorites from the host's start: on a course's page (its share link opened from the
 * shell) the favorite button asks for a folder; a folder created there takes the course.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FavoriteFromCoursePageTest {

    @After
    public void close() {
        // Closes what HostStart opened, after each test.
        HostStart.close();
    }

    @Test
    public void theCourseGoesIntoAFolderCreatedOnItsPage() throws Exception {
        String course = CourseDetailEndpoints.addCourse("Fire safety", 0, 0);
        CourseDetailEndpoints.addCourseware(course, "Extinguishers", "mp4", "extinguishers.mp4");
        Activity page = XjlTestEnv.openFromTheShell(XjlTestEnv.openShell(),
                "/native/xjl/share/course?source=courseDetail&courseId=" + course, DetailActivity.class);
        AppTest.until(() -> HostStart.texts(page).contains("Fire safety"));

        page.findViewById(R.id.ll_like_layout).performClick();
        // The dialog view is polled for because the folder picker appears only after the click has
        // been handled.
        AppTest.until(() -> AppTest.dialogView(R.id.to_add_new_folder)).performClick();
        ((EditText) AppTest.until(() -> AppTest.dialogView(R.id.input_folder_name))).setText("Safety");
        HostStart.show(page, "favorite-folder-create.png");
        AppTest.dialogView(R.id.confirm).performClick();
        // the new folder is chosen for the course
        AppTest.until(() -> {
            View finish = AppTest.dialogView(R.id.to_finish);
            // Returning null keeps until polling while the finish button is missing or still
            // disabled. Once the new folder is selected the button is enabled and returned, and
            // then clicked.
            return finish != null && finish.isEnabled() ? finish : null;
        }).performClick();

        // the backend's folder holds the course once the page's save has reached it
        assertEquals(course, AppTest.until(() -> {
            // The page's save may reach the backend later, so this check polls. It finds the
            // folder named "Safety" and returns null while the folder's type-1 list is empty, then
            // yields the first resource's id.
            for (FavoriteFolderListApi.Entity f : new FavoriteFolderListApi().build().blockingFirst().getBody()) {
                if ("Safety".equals(f.favoriteName)) {
                    List<FavoriteResourceItem> held = new FavoriteResourceListApi().setIdMlnFavorite(f.idMlnFavorite)
                            .setResourceType(1).setPageNo(1).build().blockingFirst().getListSafe();
                    return held.isEmpty() ? null : held.get(0).getResourceId();
                }
            }
            return null;
        }));
    }
}
