/*
 * Edits the repair items, each a name and a price, held in the static list
 * RepairResultActivity.list, which both screens share. RepairProjectAdapter is given that same
 * list object, so both screens work on the same rows. Add and submit refuse to go on while any row
 * lacks a name or a price. finish() removes incomplete rows before the result screen resumes and
 * totals them.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.adapter.RepairProjectAdapter;
import com.syviren.android.javabean.parts;
import com.mic.etoast2.Toast;

public class RepairProjectActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView listView;
    private RepairProjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairproject);
        initToolbar(R.id.toolbar, getString(R.string.repairproject_title));

        listView = (RecyclerView) findViewById(R.id.repair_project_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout add = (LinearLayout) findViewById(R.id.repair_project_add);
        add.setOnClickListener(this);
        TextView submit = (TextView) findViewById(R.id.repair_project_submit);
        submit.setOnClickListener(this);
        // The adapter is attached only when the shared list already has rows; otherwise the first
        // add click attaches one.
        if (RepairResultActivity.list.size() > 0) {
            adapter = new RepairProjectAdapter(RepairResultActivity.list);
            listView.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.repair_project_submit) {
            // Despite its name, isnull stays true only when every row has a non-empty, non-null
            // name and price; an empty list passes. "".equals(null) is false, so the null checks
            // after it are still reached.
            boolean isnull = true;
            for (int i = 0; i < RepairResultActivity.list.size(); i++) {
                String name = RepairResultActivity.list.get(i).getName();
                String price = RepairResultActivity.list.get(i).getPrice();
                if ("".equals(name) || "".equals(price) || name == null || price == null) {
                    isnull = false;
                }
            }
            if (!isnull) {
                Toast.makeText(this, getString(R.string.repairproject_null),
                        Toast.LENGTH_LONG).show();
                return;
            }
            finish();
        } else if (view.getId() == R.id.repair_project_add) {
            // The same check runs before adding, so a new blank row is allowed only when no
            // incomplete row exists. This keeps at most one blank row at a time.
            boolean isnull = true;
            for (int i = 0; i < RepairResultActivity.list.size(); i++) {
                String name = RepairResultActivity.list.get(i).getName();
                String price = RepairResultActivity.list.get(i).getPrice();
                if ("".equals(name) || "".equals(price) || name == null || price == null) {
                    isnull = false;
                }
            }
            if (!isnull) {
                Toast.makeText(this, getString(R.string.repairproject_null),
                        Toast.LENGTH_LONG).show();
                return;
            }
            parts part = new parts();
            RepairResultActivity.list.add(part);
            // Each add sets a fresh adapter on the same list instead of notifying the old one.
            adapter = new RepairProjectAdapter(RepairResultActivity.list);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Incomplete rows are dropped on leaving, before RepairResultActivity resumes and adds up
        // the prices. i-- rechecks the row shifted into the removed slot, e.g. [A, blank, blank, B]
        // ends as [A, B].
        for (int i = 0; i < RepairResultActivity.list.size(); i++) {
            String name = RepairResultActivity.list.get(i).getName();
            String price = RepairResultActivity.list.get(i).getPrice();
            if ("".equals(name) || "".equals(price) || name == null || price == null) {
                RepairResultActivity.list.remove(i);
                i--;
            }
        }
    }
}
