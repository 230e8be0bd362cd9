/*
 * Drives the favorites request classes end to end against a StubServer. Each test signs in a fresh
 * user, creates folders through FavoriteFolderCreateOrEditApi and saves courses with
 * FavoriteResourceSaveApi, then reads them back through the list APIs or checks the codes the
 * backend answers. The two private helpers do the setup: createFolder returns the new folder's id,
 * and save builds a course save request for a folder, so later list and move calls depend on the
 * ids they return. Every request is read synchronously with blockingFirst, so each assertion sees
 * the backend's state after the previous call.
 */
package com.pingan.module.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.favorite.api.FavoriteFolderCreateOrEditApi;
import com.pingan.module.favorite.api.FavoriteFolderListApi;
import com.pingan.module.favorite.api.FavoriteResourceListApi;
import com.pingan.module.favorite.api.FavoriteResourceMoveApi;
import com.pingan.module.favorite.api.FavoriteResourceSaveApi;
import com.pingan.module.favorite.entity.FavoriteResourceItem;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * Favorites through the app's own request classes against the stand-in backend:
 * create a folder, save a course into it, list it, and the rules the folder screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteFolderFlowTest {

    /**
     * Replaced before each test by signIn; its url is what the request classes are pointed at.
     */
    private StubServer server;

    @Before
    public void signIn() {
        // The environment is pointed at this new server's url before the user is signed in on that
        // same server.
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        // a fresh user per test, so folders of earlier tests do not show
        XjlTestEnv.signIn(server, "FAV", "Fav User");
    }

    /**
     * Creates a folder with an empty first RequestParam argument and the given name. It fails the
     * test with the backend's message if the folder is refused, and returns the folder's id for
     * the later save, list and move calls.
     */
    private String createFolder(String name) {
        GenericResp<FavoriteFolderCreateOrEditApi.Entity> resp = new FavoriteFolderCreateOrEditApi()
                .setFavoriteFolderRequest(new FavoriteFolderCreateOrEditApi.RequestParam("", name)).build().blockingFirst();
        assertTrue(resp.getMessage(), resp.isSuccess());
        return resp.getBody().idMlnFavorite;
    }

    /**
     * Saves a course of resource type "1" into a folder and names it after its id, so C42 becomes
     * "Course C42". It returns the raw response so callers can check either success or an error
     * code.
     */
    private GenericResp<FavoriteResourceSaveApi.Entity> save(String folderId, String resourceId) {
        FavoriteResourceSaveApi.RequestParam param = new FavoriteResourceSaveApi.RequestParam();
        param.idMlnFavorite = folderId;
        param.resourceId = resourceId;
        param.resourceName = "Course " + resourceId;
        param.resourceType = "1";
        return new FavoriteResourceSaveApi().requestParam(param).build().blockingFirst();
    }

    @Test
    public void savedCourseIsListedInItsFolder() {
        String folder = createFolder("Trips");

        GenericResp<FavoriteResourceSaveApi.Entity> saved = save(folder, "C42");
        assertTrue(saved.getCode() + " " + saved.getMessage(), saved.isSuccess());

        GenericListResp<FavoriteResourceItem> list = new FavoriteResourceListApi()
                .setIdMlnFavorite(folder).setResourceType(1).setPageNo(1).build().blockingFirst();
        assertTrue(list.isSuccess());
        // Listing the folder's type-1 resources from page 1 must report a total of exactly one,
        // the course just saved.
        assertEquals(1, list.getBody().total);
        FavoriteResourceItem item = list.getListSafe().get(0);
        assertEquals("C42", item.getResourceId());
        assertEquals(1, item.getResourceType());

        List<FavoriteFolderListApi.Entity> folders = new FavoriteFolderListApi().build().blockingFirst().getBody();
        assertEquals(2, folders.size()); // the default folder and "Trips"
        // The folder list puts the default folder first, with folderType "0" and canEdit 0, and
        // "Trips" second, whose fileCount is the string "1" after the one save.
        assertEquals("0", folders.get(0).folderType);
        assertEquals(0, folders.get(0).canEdit);
        assertEquals("1", folders.get(1).fileCount);
    }

    @Test
    public void savingTwiceOrMovingIntoAFolderThatHasItAnswersAlreadyThere() {
        String a = createFolder("A");
        String b = createFolder("B");
        assertTrue(save(a, "C1").isSuccess());
        // A second save of C1 into the same folder is not a success; the test expects code
        // 25000010.
        assertEquals(25000010, save(a, "C1").getCode());

        // C1 is saved into B as well, so moving A's copy into B must also answer 25000010. The
        // move names the file id read from A's list, not the course id.
        assertTrue(save(b, "C1").isSuccess());
        String fileInA = new FavoriteResourceListApi().setIdMlnFavorite(a).setResourceType(1).build()
                .blockingFirst().getListSafe().get(0).getIdMlnFavoriteFile();
        FavoriteResourceMoveApi.RequestParam move = new FavoriteResourceMoveApi.RequestParam();
        move.sourceIdMlnFavorite = a;
        move.idMlnFavorite = b;
        move.idMlnFavoriteFileList = Collections.singletonList(fileInA);
        assertEquals(25000010, new FavoriteResourceMoveApi().requestParam(move).build().blockingFirst().getCode());
    }

    @Test
    public void folderNamesMustBeGivenAndUnique() {
        createFolder("Work");
        // A second folder named "Work" is refused, and so is a name made of a single space.
        assertFalse(new FavoriteFolderCreateOrEditApi().setFavoriteFolderRequest(
                new FavoriteFolderCreateOrEditApi.RequestParam("", "Work")).build().blockingFirst().isSuccess());
        assertFalse(new FavoriteFolderCreateOrEditApi().setFavoriteFolderRequest(
                new FavoriteFolderCreateOrEditApi.RequestParam("", " ")).build().blockingFirst().isSuccess());
    }
}
