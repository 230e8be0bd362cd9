/* The files of one knowledge base folder, newest first; tapping one opens its browse page. */
package com.pingan.course.module.knowledgebase.activity.fragment.file;

import android.os.Bundle;
import android.text.TextUtils;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.util.BridgeTypeUtil;

import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.knowledgebase.core.api.KnowledgeFileBrowseApi;
import com.pingan.course.module.knowledgebase.core.api.KnowledgeFileListApi;
import com.pingan.course.module.knowledgebase.core.entity.KnowledgeFileEntity;
import com.pingan.course.module.knowledgebase.core.entity.KnowledgeFolderEntity;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.search.core.entity.KnowledgeBaseItem;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Lists one folder's files. The folder id and name ride in the arguments. load requests them
 * sorted by latest, each row shows the file name over its update time, and a tap asks the server
 * for the file's browse address and opens it in the web view.
 */
public class KnowledgeFileListFragment extends MineListFragment<KnowledgeFileEntity> {
    /**
     * Argument keys written by newInstance; title reads KEY_NAME and load reads KEY_ID.
     */
    private static final String KEY_ID = "knowledgeBaseId";
    private static final String KEY_NAME = "knowledgeName";

    /**
     * The folder and search-item overloads both reduce to the string overload, so every entry
     * point stores the same two arguments.
     */
    public static KnowledgeFileListFragment newInstance(KnowledgeFolderEntity folder) {
        return newInstance(folder.getKnowledgeBaseId(), folder.getKnowledgeName());
    }

    public static KnowledgeFileListFragment newInstance(KnowledgeBaseItem item) {
        return newInstance(item.getKnowledgeBaseId(), item.getKnowledgeName());
    }

    public static KnowledgeFileListFragment newInstance(String knowledgeBaseId, String knowledgeName) {
        KnowledgeFileListFragment fragment = new KnowledgeFileListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID, knowledgeBaseId);
        args.putString(KEY_NAME, knowledgeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String title() {
        String name = getArguments().getString(KEY_NAME);
        // Only a null name falls back to the generic knowledge base title; an empty name is shown
        // as it is.
        return name == null ? getString(R.string.knowledgebase_title) : name;
    }

    @Override
    protected void load() {
        // Only page 1 with a size of 100 is fetched, so a folder with more than a hundred files
        // lists just the first hundred.
        request(new KnowledgeFileListApi()
                        .setKnowledgeBaseId(getArguments().getString(KEY_ID)).setSearchByLatest().setPageNo(1).setPageSize(100).build(),
                new Rows<GenericListResp<KnowledgeFileEntity>, KnowledgeFileEntity>() {
                    @Override
                    public List<KnowledgeFileEntity> rows(GenericListResp<KnowledgeFileEntity> resp) {
                        return resp.getListSafe();
                    }
                });
    }

    @Override
    protected CharSequence itemTitle(KnowledgeFileEntity item) {
        return item.getFileName();
    }

    @Override
    protected CharSequence itemSub(KnowledgeFileEntity item) {
        // The update time is shown exactly as the server sends it, without formatting.
        return item.getUpdateTime();
    }

    @Override
    protected void onItemClick(KnowledgeFileEntity item, int position) {
        // The browse address is not part of the list entity, so it is requested anew on each tap.
        XJLApiExecutor.execute(new KnowledgeFileBrowseApi(item.getFileId()).build(),
                new XJLApiSubscriber<GenericResp<KnowledgeFileBrowseApi.BrowseRespEntity>>() {
                    @Override
                    public void onNext(GenericResp<KnowledgeFileBrowseApi.BrowseRespEntity> resp) {
                        // The web view opens only when the response succeeded, has a body and
                        // carries a non-empty address; otherwise the tap does nothing visible.
                        if (resp != null && resp.isSuccess() && resp.getBody() != null
                                && !TextUtils.isEmpty(resp.getBody().fileBrowseUrl)) {
                            BridgeTypeUtil.toWebView(resp.getBody().fileBrowseUrl);
                        }
                    }

                    // Errors are ignored, so a failed request leaves the user on the list with no
                    // message.
                    @Override
                    public void onError(Throwable t) {
                    }
                }, getContext());
    }
}
