/*
 * The second page of a custom home topic: under the topic's title, the elements the server lists
 * for the page id (home secondPage), one row each; a tap opens the element's page.
 */
package com.pingan.xjl.module.index.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.discovery.core.entity.DiscoveryElement;
import com.pingan.xjl.module.discovery.core.entity.DiscoveryElementTransfer;
import com.pingan.xjl.utils.http.HttpModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The second page has no layout file; it is a bare ListView whose rows are the element titles.
 */
public class CustomTopicsFragment extends BaseTitleFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_ID = "id";

    /**
     * Kept in step with mAdapter: the element at index i is the one whose title is row i, and show
     * keeps this by refilling both together.
     */
    private final List<DiscoveryElement> mElements = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    /**
     * Title and id travel in the arguments, and onCreateView and loadElements both read them back
     * from there, so the fragment should be made through this method.
     */
    public static CustomTopicsFragment newInstance(String title, String id) {
        CustomTopicsFragment fragment = new CustomTopicsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        setBaseTile(getArguments().getString(KEY_TITLE));
        ListView listView = new ListView(inflater.getContext());
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView has no header, so the tapped position is used directly as the index
                // into mElements.
                DiscoveryElementTransfer.transferToPage(getActivity(), mElements.get(position), getFrom(), "");
            }
        });
        // The load starts only once mAdapter exists, because show drops any answer that arrives
        // while it is still null.
        loadElements();
        return listView;
    }

    private void loadElements() {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_HOME_SECOND_PAGE);
        param.addQuery("pageId", getArguments().getString(KEY_ID));
        param.setMethod(0);
        new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // The cast holds because the JsonResult below always returns an ElementsPacket.
                show(((ElementsPacket) packet).elements);
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                // On a network error only a toast is shown; rows from an earlier load stay as they
                // were.
                showToastMsg(com.pingan.xueyuan.R.string.common_error_network);
            }
        }, param, new BaseHttpController.JsonResult() {
            @Override
            public BaseReceivePacket onJsonAnalysis(JSONObject json) {
                ElementsPacket packet = new ElementsPacket();
                // A missing or non-array body gives null here, the loop never runs, and an empty
                // list is shown.
                JSONArray list = json.optJSONArray("body");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject o = list.optJSONObject(i);
                    DiscoveryElement e = new DiscoveryElement();
                    // optString gives an empty string for a missing key, so an element without a
                    // title still gets a row, only a blank one.
                    e.setElementType(o.optString("elementType"));
                    e.setElementId(o.optString("elementId"));
                    e.setElementTitle(o.optString("elementTitle"));
                    e.setElementImage(o.optString("elementImage"));
                    e.setElementLink(o.optString("elementLink"));
                    packet.elements.add(e);
                }
                return packet;
            }
        }).run();
    }

    private void show(List<DiscoveryElement> elements) {
        if (mAdapter == null) {
            return;
        }
        // Each answer replaces the rows rather than adding to them, and both lists are cleared so
        // their indexes keep matching.
        mElements.clear();
        mElements.addAll(elements);
        mAdapter.clear();
        for (DiscoveryElement e : elements) {
            // ArrayAdapter.add tells the list about the change by default, so no separate notify
            // is needed after the loop.
            mAdapter.add(e.getElementTitle());
        }
    }

    /**
     * Carries the parsed elements from onJsonAnalysis to onHttpFinish.
     */
    static class ElementsPacket extends BaseReceivePacket {
        final List<DiscoveryElement> elements = new ArrayList<>();
    }
}
