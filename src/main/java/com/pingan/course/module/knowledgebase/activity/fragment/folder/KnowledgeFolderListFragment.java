/* The knowledge base folders (those under parentId, or the top ones for ""), with their file counts. */
package com.pingan.course.module.knowledgebase.activity.fragment.folder;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.knowledgebase.activity.fragment.file.KnowledgeFileListFragment;
import com.pingan.course.module.knowledgebase.core.api.KnowledgeBaseListApi;
import com.pingan.course.module.knowledgebase.core.data.KnowledgebasePaDataUtils;
import com.pingan.course.module.knowledgebase.core.entity.KnowledgeFolderEntity;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Lists the folders under the parent id held in the arguments. Each row shows the folder name with
 * its file count; a tap pushes that folder's file list and then reports the opened folder.
 */
public class KnowledgeFolderListFragment extends MineListFragment<KnowledgeFolderEntity> {
    private static final String KEY_PARENT = "parentId";

    /**
     * The parent id is stored under KEY_PARENT, the key load reads back.
     */
    public static KnowledgeFolderListFragment newInstance(String parentId) {
        KnowledgeFolderListFragment fragment = new KnowledgeFolderListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARENT, parentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.knowledgebase_title);
    }

    @Override
    protected void load() {
        // The parent id is sent as the knowledge base id. Only page 1 of 100 folders is fetched,
        // so anything past the hundredth is not listed.
        request(new KnowledgeBaseListApi().setKnowledgeBaseId(getArguments().getString(KEY_PARENT)).setPageNo(1).setPageSize(100).build(),
                new Rows<GenericListResp<KnowledgeFolderEntity>, KnowledgeFolderEntity>() {
                    @Override
                    public List<KnowledgeFolderEntity> rows(GenericListResp<KnowledgeFolderEntity> resp) {
                        return resp.getListSafe();
                    }
                });
    }

    @Override
    protected CharSequence itemTitle(KnowledgeFolderEntity item) {
        return item.getKnowledgeName();
    }

    @Override
    protected CharSequence itemSub(KnowledgeFolderEntity item) {
        // The int count is passed as the format argument of the knowledgebase_number string.
        return getString(R.string.knowledgebase_number, item.getTotalFileNum());
    }

    @Override
    protected void onItemClick(KnowledgeFolderEntity item, int position) {
        // The file list receives the same folder id and name that the report below sends.
        getBaseActivity().PushFragmentToDetails(KnowledgeFileListFragment.newInstance(item));
        KnowledgebasePaDataUtils.reportFolder(item.getKnowledgeBaseId(), item.getKnowledgeName());
    }
}
