/* The staff of one push or reminder record: each person's photo and name. */
package com.pingan.course.module.pushcourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.course.module.pushcourse.model.push_course.GeneralUser;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class RushRecordPersonAdapter extends RecyclerView.Adapter<RushRecordPersonAdapter.Holder> {
    private final Context mContext;
    /**
     * Kept by reference, never null. Changes to the caller's list only show after a notify call.
     */
    private final List<GeneralUser> mUsers;

    public RushRecordPersonAdapter(Context context, List<GeneralUser> users) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0 and never throws.
        mUsers = users == null ? new ArrayList<GeneralUser>() : users;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_rush_record_person, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GeneralUser user = mUsers.get(position);
        // Falls back to the user name when the name is null. For example, name null and userName
        // "abc" shows "abc".
        holder.name.setText(user.getName() != null ? user.getName() : user.getUserName());
        // Loads the photo as a circle, with the placeholder shown until it arrives.
        XJLImageLoader.target(holder.photo).loadCircleImg(user.getPhoto(), R.drawable.placeholder_chicken);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    /**
     * Finds the photo and name views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.rush_record_person_photo);
            name = (TextView) itemView.findViewById(R.id.rush_record_person_name);
        }
    }
}
