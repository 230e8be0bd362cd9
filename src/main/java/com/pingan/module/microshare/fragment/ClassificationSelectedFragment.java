/*
 * Loads the categories for one type through EssayEditController, shows them in a list, and hands
 * the tapped one back to the hosting activity as its result. The type comes in through the
 * arguments and is read in onCreate. onViewCreated finds the views, and onActivityCreated then
 * builds the controller and adapter and sends the request. Results come back through onHttpSuccess
 * and onHttpFail, which clear the waiting indicator and then either refresh the adapter or show an
 * error view. A tap puts the category name and code into the result Intent and finishes the
 * activity.
 */
package com.pingan.module.microshare.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.util.StringUtils;
import com.pingan.common.smallvideo.R;
import com.pingan.course.module.pahome.helper.NetworkErrorViewHelper;
import com.pingan.module.microshare.adapter.ClassificationAdapter;
import com.pingan.module.microshare.controller.EssayEditController;
import com.pingan.module.microshare.entity.MicroShareTabEntity;
import com.pingan.module.microshare.listener.IEssayEditListener;
import com.pingan.module.microshare.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassificationSelectedFragment extends BaseTitleFragment implements IEssayEditListener
        , BaseRecyclerViewAdapter.OnItemClickListener<MicroShareTabEntity> {

    private static final String TYPE = "TYPE";

    private Activity activity;

    private RecyclerView recyclerView;
    private ClassificationAdapter adapter;

    private EssayEditController controller;
    private NetworkErrorViewHelper errorViewHelper;

    private int type;



    /**
     * Stores the type in the arguments so it survives fragment recreation; onCreate reads it back
     * from there.
     */
    public static ClassificationSelectedFragment newInstance(int type) {
        ClassificationSelectedFragment fragment = new ClassificationSelectedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no bundle, type keeps the field default 0, the same value as the getInt
            // fallback.
            type = bundle.getInt(TYPE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_classification_selected, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Runs from onViewCreated, which comes before onActivityCreated, so recyclerView is already
     * assigned when initData attaches the adapter.
     */
    private void initView(View view) {
        setBaseText(R.id.header_title, getString(R.string.title_choose_classification));
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        errorViewHelper = new NetworkErrorViewHelper(getContext(), view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        requestClassification();
    }

    private void initData() {
        activity = getActivity();
        // This fragment is passed for both parameters; it receives the request results through
        // onHttpSuccess and onHttpFail and hands itself out through getFragment.
        controller = new EssayEditController(this, this);
        adapter = new ClassificationAdapter(activity, this);
        recyclerView.setAdapter(adapter);
    }

    private void requestClassification() {
        // The waiting indicator shown here is cleared in both onHttpSuccess and onHttpFail.
        addWaiting();
        controller.requestTabData(type);
    }

    @Override
    public void onHttpSuccess(int actionId, Object body) {
        cancelWaiting();
        if (body != null) {

            // Unchecked cast that ignores actionId, so body must be a List of MicroShareTabEntity;
            // any other type throws ClassCastException.
            List<MicroShareTabEntity> tabList = (List<MicroShareTabEntity>) body;

            if (tabList.isEmpty()) {
                showEmptyView();
            } else {
                List<MicroShareTabEntity> filterList = new ArrayList<>();

                for (int i = 0; i < tabList.size(); i++) {
                    MicroShareTabEntity imformationEntity = tabList.get(i);
                    // Builds a new entity that carries only the name and code. An entry whose code
                    // is null or empty gets the localized no-category label instead of its own
                    // name, so code "" with name "X" becomes the no-category label with code "".
                    MicroShareTabEntity tagEntity = new MicroShareTabEntity();
                    if (TextUtils.isEmpty(imformationEntity.getCode())) {
                        tagEntity.setName(getString(R.string.choose_no_category));
                    } else {
                        tagEntity.setName(imformationEntity.getName());
                    }
                    tagEntity.setCode(imformationEntity.getCode());
                    filterList.add(tagEntity);
                }
                // Reached only for a non-empty list; a null or empty body shows the empty view and
                // leaves the adapter's previous rows in place.
                adapter.refresh(filterList);
            }
        } else {
            showEmptyView();
        }
    }

    // 列表为空UI
    private void showEmptyView() {
        errorViewHelper.show(3);
    }

    // 断网UI
    private void showNetworkErrorView() {
        errorViewHelper.show(0);
        errorViewHelper.setText(StringUtils.getString(R.string.xjl_network_request_fail));
    }

    @Override
    public void onHttpFail(int actionId, Object body) {
        cancelWaiting();
        // Every failure, whatever its actionId, shows the network error view with the
        // request-failed text.
        showNetworkErrorView();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onItemClick(View view, MicroShareTabEntity data, int position) {
        Intent intent = new Intent();
        // These are the extras the caller reads from the result; the no-category entry sends back
        // its empty or null code.
        intent.putExtra("categoryName", data.getName());
        intent.putExtra("categoryCode", data.getCode());
        // activity is assigned in initData, so this relies on onActivityCreated having run before
        // any item can be clicked.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
