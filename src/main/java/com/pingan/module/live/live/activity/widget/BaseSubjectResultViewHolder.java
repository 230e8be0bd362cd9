/*
 * The PK result dialog: the question with its options showing the outcome (no choosing, no
 * countdown) and the bottom action button, whose meaning the subclass sets.
 */
package com.pingan.module.live.live.activity.widget;

import android.view.View;

import com.pingan.module.live.live.core.model.SubjectResult;

public abstract class BaseSubjectResultViewHolder extends BaseSubjectInfoViewHolder {

    public BaseSubjectResultViewHolder(SubjectResult subjectResult) {
        super(subjectResult);
    }

    @Override
    protected void initData() {
        super.initData();
        setChoiceAble(false);
        mTimeView.setVisibility(View.GONE);
        showSubjectPkScore();
    }
}
