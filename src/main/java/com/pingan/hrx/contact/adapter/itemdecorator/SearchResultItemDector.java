/*
 * Gives the SectionDecoration base a title for each row of a search result: setData turns the
 * result into rows with SearchResultAdapter.rows, and sectionTitle looks up the row at an adapter
 * position and asks SearchResultAdapter.sectionTitle for its title.
 */
package com.pingan.hrx.contact.adapter.itemdecorator;

import android.content.Context;

import com.pingan.hrx.contact.adapter.SearchResultAdapter;
import com.pingan.hrx.contact.adapter.SectionDecoration;
import com.pingan.hrx.contact.data.bean.EmployeeDepartmentList;

import java.util.ArrayList;
import java.util.List;

/** Titles the department and colleague sections of a mixed search result. */
public class SearchResultItemDector extends SectionDecoration {

    private final Context context;
    private List<SearchResultAdapter.Row> rows = new ArrayList<>();

    public SearchResultItemDector(Context context) {
        super(context);
        this.context = context;
    }

    public void setData(EmployeeDepartmentList list) {
        rows = SearchResultAdapter.rows(list);
    }

    @Override
    protected String sectionTitle(int position) {
        // Positions past the rows get a null title, and so does every position before setData is
        // first called.
        return position < rows.size() ? SearchResultAdapter.sectionTitle(context, rows.get(position)) : null;
    }
}
