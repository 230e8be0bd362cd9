/*
 * Binds each developer option name to one row: a DevelopmentItemBinding is inflated for every new
 * row, and the option string becomes the binding's content.
 */
package com.pingan.course.module.setting.activity.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pingan.xjl.base.BaseBindingAdapter;
import com.pingan.xueyuan.databinding.DevelopmentItemBinding;

/** The rows of the developer options screen, one option name each. */
public class DevelopmentAdapter extends BaseBindingAdapter<String, DevelopmentItemBinding> {

    @Override
    protected DevelopmentItemBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing false leaves it to the list to attach the row to its parent.
        return DevelopmentItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindViewDataBinding(DevelopmentItemBinding binding, String item, int position) {
        binding.setContent(item);
    }
}
