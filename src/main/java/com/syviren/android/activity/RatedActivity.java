/*
 * Shows the rating for a service order. When the order has been rated it shows a read-only rating
 * bar with the stored description and time; otherwise it shows a different middle layout. The
 * Service passed as the "data" extra decides which of the two layouts is visible, and a missing
 * intent or extra counts as unrated.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.javabean.Service;
import com.syviren.android.view.RatingBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
* 评分页面
* */

public class RatedActivity extends BaseActivity {
    private boolean isRated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rated);
        initToolbar(R.id.toolbar, getString(R.string.work_rated));
        LinearLayout customer_midle_layout = (LinearLayout) findViewById(R.id.customer_midle_layout);
        LinearLayout lcustomer_top_layout = (LinearLayout) findViewById(R.id.customer_top_layout);
        // The bar is for display only: setClickRating(false) stops taps from changing it, and its
        // count is set from the service below.
        RatingBar reted_bar = (RatingBar) findViewById(R.id.reted_bar);
        //禁止点击评分
        reted_bar.setClickRating(false);
        TextView customer_rated = (TextView) findViewById(R.id.customer_rated);
        TextView customer_time = (TextView) findViewById(R.id.customer_time);
        // Defaults the time to now; only the rated branch overwrites it with the stored evaluation
        // time.
        customer_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date()));
        Intent intent = getIntent();
        if (intent != null) {
            Service service = (Service) intent.getSerializableExtra("data");
            if (service != null) {
                // Unrated requires both an empty evaluation time and a point value of zero or
                // less. A time of "" with 3 points, or a null time with 0 points, still counts as
                // rated and shows its stored values.
                if ("".equals(service.getEvaltime()) && service.getEvalpoint() <= 0) {
                    //没评过分
                    lcustomer_top_layout.setVisibility(View.GONE);
                    customer_midle_layout.setVisibility(View.VISIBLE);
                } else {
                    //已经评过分
                    customer_midle_layout.setVisibility(View.GONE);
                    lcustomer_top_layout.setVisibility(View.VISIBLE);
                    customer_rated.setText(service.getEvaldes());
                    customer_time.setText(service.getEvaltime());
                    reted_bar.setCount(service.getEvalpoint());
                }
            } else {
                //没评分
                lcustomer_top_layout.setVisibility(View.GONE);
                customer_midle_layout.setVisibility(View.VISIBLE);
            }
        } else {
            //没评分
            lcustomer_top_layout.setVisibility(View.GONE);
            customer_midle_layout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
