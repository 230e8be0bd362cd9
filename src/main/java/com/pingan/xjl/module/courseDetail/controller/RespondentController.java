/*
 * One reply under a comment: "name: text", or "name replies to name: text" when it answers
 * another reply.
 */
package com.pingan.xjl.module.courseDetail.controller;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pingan.xjl.base.Controller;
import com.pingan.xjl.module.discuss.entity.Respondents;
import com.pingan.xueyuan.R;

/**
 * Fills the single text view of R.layout.respondent_item from one Respondents, so the whole reply
 * line is one formatted string and not separate name and text views.
 */
public class RespondentController extends Controller<Respondents> {

    private TextView content;

    public RespondentController(Context context) {
        super(context, R.layout.respondent_item);
    }

    @Override
    public void findViewById() {
        // updateView writes into content, so findViewById has to have run before the first
        // updateView; until then content is null.
        content = (TextView) $(R.id.respondent_content);
    }

    @Override
    public void updateView(Respondents data) {
        // TextUtils.isEmpty treats both null and "" as no target, so either one gives the plain
        // "name: text" format; the two formats take their arguments in the order passed here
        // (sender, then target, then text), and that order has to match the placeholders in the
        // string resources.
        if (TextUtils.isEmpty(data.getSubcommentToName())) {
            content.setText(getString(R.string.respondent_reply, data.getSubcommentByName(), data.getSubcommentContent()));
        } else {
            content.setText(getString(R.string.respondent_reply_to, data.getSubcommentByName(),
                    data.getSubcommentToName(), data.getSubcommentContent()));
        }
    }
}
