/*
 * Edits the recommendation text and the tutor name of a share poster. "Save" hands both back to
 * the opener as the host's result (extras "content" and "name", RESULT_OK) and closes the page.
 */
package com.pingan.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pingan.xjl.framework.R;

/**
 * The page is built in code, with no layout file: a vertical column holding the content field, the
 * name field and the save button.
 */
public class RecommendTextInputFragment extends BaseTitleFragment {
    private static final String KEY_CONTENT = "content";
    private static final String KEY_NAME = "name";

    /**
     * The two values travel in the fragment's arguments, which Android keeps when it recreates the
     * fragment, so the fields refill when the view is built again; null values give empty fields.
     */
    public static RecommendTextInputFragment newInstance(String content, String name) {
        RecommendTextInputFragment fragment = new RecommendTextInputFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        setBaseTile(getString(R.string.recommend_text_input_title));
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp is turned into pixels and truncated: density 2.75 gives 44 and density 1.5 gives
        // 24.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        final EditText content = new EditText(inflater.getContext());
        content.setHint(R.string.recommend_text_input_content_hint);
        content.setMinLines(4);
        final EditText name = new EditText(inflater.getContext());
        name.setHint(R.string.recommend_text_input_name_hint);
        name.setSingleLine(true);
        // The arguments are null when the fragment was made without newInstance; both fields then
        // start empty.
        Bundle args = getArguments();
        if (args != null) {
            content.setText(args.getString(KEY_CONTENT));
            name.setText(args.getString(KEY_NAME));
        }
        Button save = new Button(inflater.getContext());
        save.setText(R.string.recommend_text_input_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                // The click can arrive after the fragment has left its activity; then nothing is
                // saved.
                if (activity == null) {
                    return;
                }
                Intent data = new Intent();
                // Text is trimmed, so "  Ann " is sent as "Ann" and a blank field as an empty
                // string, never null.
                data.putExtra(KEY_CONTENT, content.getText().toString().trim());
                data.putExtra(KEY_NAME, name.getText().toString().trim());
                // The extras reach the screen that started the host for a result; the host closes
                // right after.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        root.addView(content);
        root.addView(name);
        root.addView(save);
        return root;
    }
}
