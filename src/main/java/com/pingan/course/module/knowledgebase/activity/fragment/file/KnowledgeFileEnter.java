package com.pingan.course.module.knowledgebase.activity.fragment.file;

import android.text.TextUtils;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.knowledgebase.core.api.KnowledgeFileBrowseApi;
import com.pingan.util.BridgeTypeUtil;

/**
 * Opens a knowledge-base file from outside its list (e.g. search): asks the server for the file's
 * browse address and shows it in the web view, as the file list does on a tap.
 */
public class KnowledgeFileEnter {

    public interface OnFileDetailCallback {
        /** The file was opened; status is its praise status. */
        void onSuccess(String status);

        void onFailed(String msg);
    }

    public static void toFileDetail(BaseActivity activity, String fileId, String fileName, final OnFileDetailCallback callback) {
        XJLApiExecutor.execute(new KnowledgeFileBrowseApi(fileId).build(),
                new XJLApiSubscriber<GenericResp<KnowledgeFileBrowseApi.BrowseRespEntity>>() {
                    @Override
                    public void onNext(GenericResp<KnowledgeFileBrowseApi.BrowseRespEntity> resp) {
                        if (resp != null && resp.isSuccess() && resp.getBody() != null
                                && !TextUtils.isEmpty(resp.getBody().fileBrowseUrl)) {
                            BridgeTypeUtil.toWebView(resp.getBody().fileBrowseUrl);
                            callback.onSuccess(String.valueOf(resp.getBody().praiseStatus));
                        } else {
                            callback.onFailed(resp == null ? null : resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.onFailed(t.getMessage());
                    }
                }, activity);
    }
}
