/*
 * Builds a tag picker in code, with a single-line box above a list that fills the rest of the
 * height. Each edit of the box trims the text and calls search. search disposes the previous
 * request, then either empties the list (for blank text) or asks SearchTagApi for matching tags. A
 * reply refills mTags, the same list the ArrayAdapter reads, and then notifies the adapter. A tap
 * on a row wraps that row's name in '#' and finishes the host activity with it. A request still
 * running is disposed when the fragment is destroyed.
 */
package com.pingan.course.module.search.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.search.activity.adapter.TextWatchAdapter;
import com.pingan.course.module.search.core.http.SearchTagApi;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a course tag for a comment: typing searches the tags, and a tapped tag goes back to the
 * comment box as "#name#" (result extra TAGRESULT, RESULT_OK).
 */
public class CommentTagSearchFragment extends BaseTitleFragment {

    /**
     * Key of the intent extra that carries the picked tag back to the activity that asked for a
     * result.
     */
    public static final String TAG_RESULT = "TAGRESULT";

    /**
     * Backing list of the ArrayAdapter. It is cleared and refilled in place and never replaced, so
     * the adapter always reads the current tags.
     */
    private final List<String> mTags = new ArrayList<String>();
    private ArrayAdapter<String> mAdapter;
    /**
     * The latest tag request, kept so that the next keystroke or onDestroy can dispose it before
     * anything else happens.
     */
    private XJLApiSubscriber<?> mRequest;

    public static CommentTagSearchFragment newInstance() {
        return new CommentTagSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        setBaseTile(getString(R.string.comment_tag_search_title));
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(inflater.getContext());
        input.setHint(R.string.comment_tag_search_hint);
        input.setSingleLine(true);
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(inflater.getContext());
        mAdapter = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, mTags);
        list.setAdapter(mAdapter);
        // A height of 0 with a weight of 1 lets the list take all the height left under the box.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        input.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a box holding only spaces counts as empty and clears the
                // list instead of searching.
                search(s.toString().trim());
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Activity activity = getActivity();
                // The fragment may already be detached when the tap arrives, and then there is no
                // activity to give a result to.
                if (activity == null) {
                    return;
                }
                Intent data = new Intent();
                // For example, a tapped row "Java" returns "#Java#". position indexes mTags
                // directly, which holds because the adapter shows that very list.
                data.putExtra(TAG_RESULT, "#" + mTags.get(position) + "#");
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        return root;
    }

    private void search(String keyword) {
        if (mRequest != null) {
            // Disposal comes first, even in the empty-keyword branch, so a reply for older text
            // cannot refill the list after it has been cleared.
            mRequest.dispose();
        }
        if (TextUtils.isEmpty(keyword)) {
            mTags.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        mRequest = XJLApiExecutor.execute(new SearchTagApi(keyword).build(),
                new XJLApiSubscriber<GenericResp<List<SearchTagApi.TagItem>>>() {
                    @Override
                    public void onNext(GenericResp<List<SearchTagApi.TagItem>> resp) {
                        // The list is cleared before the reply is checked, so a failed or empty
                        // reply shows no tags instead of those of the previous keyword.
                        mTags.clear();
                        if (resp != null && resp.isSuccess() && resp.getBody() != null) {
                            for (SearchTagApi.TagItem item : resp.getBody()) {
                                // Null items and items without a name are skipped, so no row is
                                // ever blank.
                                if (item != null && !TextUtils.isEmpty(item.tagName)) {
                                    mTags.add(item.tagName);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also empties the list, for the same reason as a failed reply.
                        mTags.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                }, this);
    }

    @Override
    public void onDestroy() {
        // Disposing here keeps a late reply from touching mTags and mAdapter after the fragment is
        // gone.
        if (mRequest != null) {
            mRequest.dispose();
        }
        super.onDestroy();
    }
}
