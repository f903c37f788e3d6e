package com.syviren.android.offline;

import android.os.Bundle;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * =============================================
 * Description : 报警解释
 * =============================================
 */
public class BjDetailActivity extends BaseActivity {

    private TextView detail;
    /**
     * Static and filled by whoever opens this screen, before starting it. onDestroy clears this
     * same map object (not on a rotation), so reopening shows nothing unless it is filled again.
     */
    public static Map<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjdetail);
        initToolbar(R.id.toolbar,getString(R.string.bjdetail_title));
        detail = (TextView) findViewById(R.id.bjdetail_text);

        if (map!=null && map.size()>0){
            Set<Map.Entry<String, Object>> entries = map.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
            StringBuilder sb = new StringBuilder();
            while (iterator.hasNext()){
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                Object value = entry.getValue();
                // One "key:  value" line per entry, in the map's own iteration order.
                sb.append(key+":  "+value.toString()+"\n");
            }
            detail.setText(sb.toString());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map!=null && !isChangingConfigurations()){
            map.clear();
        }
    }
}
