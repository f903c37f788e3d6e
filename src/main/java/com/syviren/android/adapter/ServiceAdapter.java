/*
 * Fills a ListView with service staff rows showing name, phone and a role label derived from the
 * occupation code. Inflated rows are reused through a holder kept in the view tag. Tapping a phone
 * number opens the dialer with only its digits.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.javabean.MyServiceBean;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    private LayoutInflater mInfater;
    private Context context;
    private List<MyServiceBean> list;

    public ServiceAdapter(Context context, List<MyServiceBean> list) {
        this.context = context;
        this.list = list;
        this.mInfater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            final MyServiceBean service = list.get(position);
            ViewHold holder = null;
            // Only a fresh inflation looks up the three text views; recycled rows get their holder
            // back from the tag.
            if (null == convertView) {
                holder = new ViewHold();
                convertView = mInfater.inflate(R.layout.service_list_item, parent, false);
                holder.serviceEn = (TextView) convertView.findViewById(R.id.service_list_en);
                holder.servicePhone = (TextView) convertView.findViewById(R.id.service_list_phone);
                holder.servicejS = (TextView) convertView.findViewById(R.id.service_list_js);
                convertView.setTag(holder);
            } else {
                holder = (ViewHold) convertView.getTag();
            }

            holder.serviceEn.setText(service.getUsername());
            final String phone = service.getUsermobile();
            holder.servicePhone.setText(phone);
            String jss = service.getOccupation();
            // Occupation "1" and "2" pick the two role strings; null or any other code clears the
            // label so a recycled row drops its old role.
            if (jss != null) {
                switch (jss) {
                    case "1":
                        holder.servicejS.setText(context.getString(R.string.service_master));
                        break;
                    case "2":
                        //服务师
                        holder.servicejS.setText(context.getString(R.string.service_fix_en));
                        break;
                    default:
                        holder.servicejS.setText("");

                        break;
                }
            } else {
                holder.servicejS.setText("");
            }


            // The listener captures this row's phone and replaces any listener left from a
            // previous bind of the recycled view.
            holder.servicePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (phone == null) {
                        return;
                    }
                    // Non-digits are stripped before building the tel: URI, e.g. "(012) 345-67"
                    // becomes "01234567"; a null or digit-free number does nothing.
                    String digits = phone.replaceAll("[^0-9]", "");
                    if ("".equals(digits)) {
                        return;
                    }
                    Intent inten = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + digits));
                    // FLAG_ACTIVITY_NEW_TASK lets the dialer start from a context that is not an
                    // Activity.
                    inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inten);
                }
            });
        } catch (Exception e) {
            // Errors are only printed, and convertView is still returned as it stands.
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHold {

        private TextView serviceEn, servicePhone, servicejS;
    }
}
