package com.pingan.hrx.contact.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.contact.R;
import com.pingan.hrx.contact.data.bean.EmployeeDepartmentList;
import com.pingan.hrx.contact.presenter.ContactSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results with both departments and colleagues: the first MAX_SHOWN of each section, and a
 * "more" row after a section that has more, which lists the whole section on its own screen.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<EmployeeHolder> {

    public static final int MAX_SHOWN = 3;

    /** One row: a department, a colleague or a section's "more" row. */
    public static final class Row {
        public final int dataType;
        public final EmplEntity entity;
        public final boolean more;

        Row(int dataType, EmplEntity entity, boolean more) {
            this.dataType = dataType;
            this.entity = entity;
            this.more = more;
        }
    }

    private final ContactSearchPresenter presenter;
    private final List<Row> rows = new ArrayList<>();

    public SearchResultAdapter(ContactSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public void setData(EmployeeDepartmentList list) {
        rows.clear();
        rows.addAll(rows(list));
        notifyDataSetChanged();
    }

    /** The rows for a result: the department section first, then the colleague section. */
    public static List<Row> rows(EmployeeDepartmentList list) {
        List<Row> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        addSection(out, list.getDepartmentList(), ContactSearchPresenter.DATA_TYPE_DEPARTMENT);
        addSection(out, list.getEmployeeList(), ContactSearchPresenter.DATA_TYPE_EMPLOYEE);
        return out;
    }

    private static void addSection(List<Row> out, List<EmplEntity> items, int dataType) {
        for (int i = 0; i < items.size() && i < MAX_SHOWN; i++) {
            out.add(new Row(dataType, items.get(i), false));
        }
        if (items.size() > MAX_SHOWN) {
            out.add(new Row(dataType, null, true));
        }
    }

    /** The title of a row's section. */
    public static String sectionTitle(Context context, Row row) {
        return context.getString(row.dataType == ContactSearchPresenter.DATA_TYPE_DEPARTMENT
                ? R.string.contact_section_department : R.string.contact_section_employee);
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmployeeHolder(parent);
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        final Row row = rows.get(position);
        if (row.more) {
            holder.bindText(holder.itemView.getContext().getString(R.string.contact_show_more));
            holder.itemView.setOnClickListener(v -> presenter.onShowMoreClicked(row.dataType));
        } else if (row.dataType == ContactSearchPresenter.DATA_TYPE_DEPARTMENT) {
            holder.bindDepartment(row.entity);
            holder.itemView.setOnClickListener(v -> presenter.onDepartmentItemClicked(row.entity));
        } else {
            holder.bindEmployee(row.entity);
            holder.itemView.setOnClickListener(v -> presenter.onEmployeeItemClicked(row.entity));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
