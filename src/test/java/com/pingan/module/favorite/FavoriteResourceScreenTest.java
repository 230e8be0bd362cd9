/*
 * Exercises FavoriteResourceFragment, the folder screen, inside a MedalWallActivity host against a
 * StubServer backend. Each test signs in its own user and creates a folder through the request
 * classes; the first two tests also save a course into it. Each test then builds a
 * FavoriteFolderItem by hand from the returned id and commits the fragment into fragment_frame
 * with commitNow. After that the tests wait on the RecyclerView's adapter or on view visibility
 * and drive the option menu's popup. They check the listed course, the empty page after cancelling
 * favorites, and that the rename dialog is not brought back when the activity is recreated.
 */
package com.pingan.module.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.module.favorite.adapter.FavoriteResourceAdapter;
import com.pingan.module.favorite.api.FavoriteFolderCreateOrEditApi;
import com.pingan.module.favorite.api.FavoriteResourceSaveApi;
import com.pingan.module.favorite.entity.FavoriteFolderItem;
import com.pingan.module.favorite.view.FavoriteFolderCreateFragment;
import com.pingan.module.favorite.view.FavoriteResourceFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Favorites, the folder screen: it asks the backend for the folder's course resources
 * and lists the course saved there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteResourceScreenTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void listsTheCourseSavedInTheFolder() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "FRS", "Fav User");

        // The folder and its course C77 are put on the backend first, so the fragment's own
        // request has exactly one item to load.
        GenericResp<FavoriteFolderCreateOrEditApi.Entity> created = new FavoriteFolderCreateOrEditApi()
                .setFavoriteFolderRequest(new FavoriteFolderCreateOrEditApi.RequestParam("", "Reading")).build().blockingFirst();
        assertTrue(created.getMessage(), created.isSuccess());
        FavoriteResourceSaveApi.RequestParam save = new FavoriteResourceSaveApi.RequestParam();
        save.idMlnFavorite = created.getBody().idMlnFavorite;
        save.resourceId = "C77";
        save.resourceName = "Course C77";
        save.resourceType = "1";
        assertTrue(new FavoriteResourceSaveApi().requestParam(save).build().blockingFirst().isSuccess());

        // The folder item mirrors the created folder: the same id and name, a file count of 1 and
        // editable. The fragment receives it through newInstance.
        FavoriteFolderItem folder = new FavoriteFolderItem();
        folder.setId(created.getBody().idMlnFavorite);
        folder.setName("Reading");
        folder.setFileCount(1);
        folder.setCanEdit(true);
        MedalWallActivity activity = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        FavoriteResourceFragment fragment = FavoriteResourceFragment.newInstance(folder);
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(com.pingan.xueyuan.R.id.fragment_frame, fragment).commitNow();

        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_resources);
        // Loading is asynchronous: idleUntil runs until the adapter has items. After that exactly
        // one item is expected, the course C77, with the content page visible.
        XjlTestEnv.idleUntil(() -> list.getAdapter().getItemCount() != 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("C77", ((FavoriteResourceAdapter) list.getAdapter()).getData().get(0).getResourceId());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.content_page).getVisibility());
    }

    @Test
    public void selectAllThenCancelFavoriteRemovesTheFolderCourses() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "FRC", "Fav User");
        GenericResp<FavoriteFolderCreateOrEditApi.Entity> created = new FavoriteFolderCreateOrEditApi()
                .setFavoriteFolderRequest(new FavoriteFolderCreateOrEditApi.RequestParam("", "Done")).build().blockingFirst();
        FavoriteResourceSaveApi.RequestParam save = new FavoriteResourceSaveApi.RequestParam();
        save.idMlnFavorite = created.getBody().idMlnFavorite;
        save.resourceId = "C78";
        save.resourceName = "Course C78";
        save.resourceType = "1";
        assertTrue(new FavoriteResourceSaveApi().requestParam(save).build().blockingFirst().isSuccess());
        FavoriteFolderItem folder = new FavoriteFolderItem();
        folder.setId(created.getBody().idMlnFavorite);
        folder.setName("Done");
        // Unlike the first test, no file count is set, only the id, the name and editability.
        folder.setCanEdit(true);
        MedalWallActivity activity = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        FavoriteResourceFragment fragment = FavoriteResourceFragment.newInstance(folder);
        activity.getSupportFragmentManager().beginTransaction().replace(com.pingan.xueyuan.R.id.fragment_frame, fragment).commitNow();
        View root = fragment.getView();
        XjlTestEnv.idleUntil(() -> ((RecyclerView) root.findViewById(R.id.rv_resources)).getAdapter().getItemCount() != 0);

        // the folder menu's move entry, select all, cancel favorite, confirm
        fragment.showOptionMenu();
        // showOptionMenu opens a popup window. The move entry is found in the latest popup known
        // to Robolectric's application shadow, and clicking it must bring up the bottom bar.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_move).performClick();
        XjlTestEnv.idleUntil(() -> root.findViewById(R.id.bottom_bar).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.select_all).performClick();
        // The cancel-favorite button is clicked only after it has become enabled following select
        // all.
        XjlTestEnv.idleUntil(() -> root.findViewById(R.id.to_cancel_favorite).isEnabled());
        root.findViewById(R.id.to_cancel_favorite).performClick();
        // The confirmation dialog's positive button comes from the common UI resources. Once the
        // folder's courses are removed, the empty page must become visible.
        ShadowDialog.getLatestDialog().findViewById(com.pingan.common.ui.R.id.tv_positive).performClick();
        XjlTestEnv.idleUntil(() -> root.findViewById(R.id.page_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.page_empty).getVisibility());
    }

    @Test
    public void theRenameDialogOfARebuiltFolderScreenCloses() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "FRR", "Fav User");
        FavoriteFolderItem folder = new FavoriteFolderItem();
        // This folder is created without a save and without checking success; its id is read
        // straight from the response body.
        folder.setId(new FavoriteFolderCreateOrEditApi().setFavoriteFolderRequest(
                new FavoriteFolderCreateOrEditApi.RequestParam("", "Later")).build().blockingFirst().getBody().idMlnFavorite);
        folder.setName("Later");
        folder.setCanEdit(true);
        // The ActivityController is kept so that the same activity can be recreated below.
        ActivityController<MedalWallActivity> screen = Robolectric.buildActivity(MedalWallActivity.class).setup();
        FavoriteResourceFragment fragment = FavoriteResourceFragment.newInstance(folder);
        AppTest.open(screen).getSupportFragmentManager().beginTransaction().replace(com.pingan.xueyuan.R.id.fragment_frame, fragment).commitNow();
        fragment.showOptionMenu();
        // The menu's edit entry opens the rename dialog. until waits for its name input, so the
        // dialog is up before the recreate.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_edit).performClick();
        AppTest.until(() -> AppTest.dialogView(R.id.input_folder_name));

        screen.recreate();

        // After the main looper is idled, no fragment of the rebuilt activity may be a
        // FavoriteFolderCreateFragment.
        ShadowLooper.idleMainLooper();
        for (Fragment shown : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof FavoriteFolderCreateFragment);
        }
    }
}
