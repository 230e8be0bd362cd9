/*
 * Binds each H5ModuleVersion to the two text lines of the platform's simple_list_item_2 row.
 * Holder looks up the two TextViews once per inflated row, and setData swaps the whole list and
 * redraws it.
 */
package com.pingan.hrx.mine.showh5;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the H5 info screen: module name on the first line, then its version, inner version and
 * bridge version, then the package's MD5.
 */
public class H5InfoAdapter extends RecyclerView.Adapter<H5InfoAdapter.Holder> {
    /**
     * Starts empty, so the list shows no rows before setData.
     */
    private List<H5ModuleVersion> data = new ArrayList<>();

    public void setData(List<H5ModuleVersion> data) {
        // Keeps the caller's list itself, so later changes to it show only after another notify.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        H5ModuleVersion item = data.get(position);
        holder.title.setText(item.versionBean.getModuleName());
        // Version "12", inner "3" and bridge "2" give "version 12  inner 3  bridge 2", followed by
        // the MD5 on a second line.
        holder.detail.setText("version " + item.version + "  inner " + item.versionBean.getInnerVersion()
                + "  bridge " + item.versionBean.getNativeBridgeVersion() + "\nmd5 " + item.versionBean.getMd5());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            detail = itemView.findViewById(android.R.id.text2);
        }
    }
}
