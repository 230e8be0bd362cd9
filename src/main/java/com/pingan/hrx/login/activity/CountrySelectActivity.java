/*
 * Lists country names beside their codes from two string arrays paired by index, checks the
 * current choice, and finishes with the chosen row's name, code and position when a row is tapped.
 * The back view finishes without setting a result.
 */
package com.pingan.hrx.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pingan.hrx.login.R;

/**
 * Picks the country code for the phone number. Opened with the current code ("selectedNum")
 * and its list position ("selectedPosition"); answers RESULT_OK with the chosen "selectedName",
 * "selectedNum" and "selectedPosition".
 */
public class CountrySelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_country_select);
        final String[] names = getResources().getStringArray(R.array.login_country_names);
        final String[] codes = getResources().getStringArray(R.array.login_country_codes);
        // codes must have at least as many entries as names, since row i reads codes[i].
        String[] rows = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each row shows the name and the code separated by two spaces.
            rows[i] = names[i] + "  " + codes[i];
        }
        ListView list = findViewById(R.id.country_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, rows));
        // A position passed in the intent wins, and the code is looked up only when that position
        // is missing or negative.
        int position = getIntent().getIntExtra("selectedPosition", -1);
        if (position < 0) {
            // indexOf returns the first matching code, or -1 when the code is absent or null, in
            // which case nothing is checked.
            position = java.util.Arrays.asList(codes).indexOf(getIntent().getStringExtra("selectedNum"));
        }
        if (position >= 0) {
            list.setItemChecked(position, true);
        }
        list.setOnItemClickListener((parent, view, which, id) -> {
            Intent data = new Intent();
            data.putExtra("selectedName", names[which]);
            data.putExtra("selectedNum", codes[which]);
            // The returned position is the list row, so the caller can pass it back next time as
            // selectedPosition and skip the code lookup.
            data.putExtra("selectedPosition", which);
            setResult(RESULT_OK, data);
            finish();
        });
        findViewById(R.id.country_back).setOnClickListener(v -> finish());
    }
}
