/*
 * Hosts two tabs, by task and by content, over a pager of child fragments, and passes the entry
 * Progress to the by-task page. enterFragment has to set progress before the view exists, because
 * onViewCreated hands it to MyStudyViewByTaskFragment.newInstance. The binding's click handler
 * closes the host activity.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseActivity;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.xjl.base.BaseFragment;
import com.pingan.xjl.base.SimpleFragmentPagerAdapter;
import com.pingan.xueyuan.R;
import com.pingan.xueyuan.databinding.FragmentStudyTaskClassifyBinding;

public class MyStudyTaskClassifyFragment extends BaseFragment {
    private FragmentStudyTaskClassifyBinding binding;
    private StudyTaskType.Progress progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStudyTaskClassifyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 各tab设置
        binding.tabLayout.addTab(getString(R.string.view_by_task));
        binding.tabLayout.addTab(getString(R.string.view_by_content));

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(),
                MyStudyViewByTaskFragment.newInstance(progress),
                MyStudyViewByContentFragment.newInstance()
        );
        binding.pagersView.setAdapter(adapter);

        // Finishes the whole activity rather than popping only this fragment. If the fragment is
        // detached, the click does nothing.
        binding.setOnClick(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    /**
     * An entry of any other type leaves progress null, and that null is passed on to the by-task
     * page.
     */
    public static void enterFragment(BaseActivity activity, Object entry) {
        MyStudyTaskClassifyFragment fragment = new MyStudyTaskClassifyFragment();
        if (entry instanceof StudyTaskType.Progress) {
            fragment.progress = (StudyTaskType.Progress) entry;
        }
        activity.PushFragmentToDetails(fragment);
    }
}
