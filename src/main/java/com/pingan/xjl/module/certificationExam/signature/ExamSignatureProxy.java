/*
 * Handles exam signatures: the base proxy supplies the signature layout and host fragment, and
 * this subclass provides the upload request and the result handling. The image at the given path
 * is uploaded for the exam id taken from the parameter. Success or failure is shown with a
 * signature toast and then passed to the fragment's finish call.
 */
package com.pingan.xjl.module.certificationExam.signature;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.ui.WithImageToast;
import com.pingan.xjl.module.certificationExam.api.ExamUploadSignImageApi;
import com.pingan.xjl.module.certificationExam.base.BaseSignatureFragment;
import com.pingan.xjl.module.certificationExam.base.BaseSignatureProxy;
import com.pingan.xjl.module.certificationExam.base.SignatureLayoutNew;

import io.reactivex.Flowable;

public class ExamSignatureProxy extends BaseSignatureProxy<ExamSignatureParam, GenericResp<ExamUploadSignImageApi.Entity>> {

    public ExamSignatureProxy(SignatureLayoutNew layout, BaseSignatureFragment baseFragment) {
        super(layout, baseFragment);
    }

    @Override
    public Flowable<GenericResp<ExamUploadSignImageApi.Entity>> uploadSignatureImage(String path, ExamSignatureParam param) {
        // Returns the request as a Flowable from ExamUploadSignImageApi, built from the exam id
        // and the local image path. The base class consumes it.
        return new ExamUploadSignImageApi(param.getExamId(), path).build();
    }

    @Override
    public void onUploadSignatureSuccess() {
        WithImageToast.getSignatureFinish(baseFragment.getActivity(), true).show();
        // The toast is shown on the activity before the fragment closes, so it stays visible after
        // finish(true).
        baseFragment.finish(true);
    }

    @Override
    public void onUploadSignatureFailed(Exception e) {
        WithImageToast.getSignatureFinish(baseFragment.getActivity(), false).show();
        // The exception is not shown to the user; the fragment only learns of the failure through
        // finish(false).
        baseFragment.finish(false);
    }
}
