/*
 * Shows the parts of a repair service passed as the "data" extra, followed by an added row that
 * holds their summed price. When the extra is missing or has no parts, nothing is listed and the
 * no-data view stays visible.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.adapter.RepairResultAdapter;
import com.syviren.android.javabean.Service;
import com.syviren.android.javabean.parts;

import java.math.BigDecimal;
import java.util.List;

public class ProjectActivity extends BaseActivity {
    private LinearLayout nodataLayout;
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        initToolbar(R.id.toolbar, getString(R.string.repairproject_title));
        nodataLayout = (LinearLayout) findViewById(R.id.project_nodata);
        recyclerView = (RecyclerView) findViewById(R.id.project_recycle);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        Intent intent = getIntent();
        if (intent != null){
            Service service = (Service) intent.getSerializableExtra("data");
            if (service != null){
                List<parts> parts = service.getParts();
                 // The no-data view is hidden only on this path.
                 if (parts != null && parts.size() > 0){
                     BigDecimal price = BigDecimal.ZERO;
                     for (int i = 0; i< parts.size();i++){
                         String s = parts.get(i).getPrice();
                         if (!"".equals(s)) {
                             // Keeps only digits and dots, e.g. "¥12.50" becomes "12.50"; a price
                             // with no digits ends up empty and is skipped, and BigDecimal keeps
                             // the running sum exact.
                             String s1 = s.replaceAll("[^.0-9]", "");
                             if (!"".equals(s1)) {
                                 price = price.add(new BigDecimal(s1));
                             }
                         }
                     }
                     // The total is printed through doubleValue, e.g. 12.50 plus 3 gives "15.5".
                     String s = price.doubleValue() + "";
                     parts parts1 = new parts();
                     parts1.setName(getString(R.string.repair_count));
                     parts1.setPrice(s);
                     // The total row is appended to the same list that is given to the adapter, so
                     // it shows last.
                     parts.add(parts1);
                     nodataLayout.setVisibility(View.GONE);
                     RepairResultAdapter adapter = new RepairResultAdapter(this,parts);
                     recyclerView.setAdapter(adapter);
                 }
            }
        }
    }
}
