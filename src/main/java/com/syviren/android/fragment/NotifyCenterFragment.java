/*
 * Shows the signed-in user's notification categories as a pull-to-refresh list with one row per
 * category present in the latest server response. Loads start on resume, on a pull gesture and on
 * a "5" bus event, and all of them go through getMessageShow. That method empties the list when no
 * user is signed in; otherwise it requests the data, unwraps the Result envelope and stores a
 * NotifyShowBean. The adapter reads that bean on every call, counting which of categories 1, 2, 3
 * and 5 are non-null and mapping each row position back to one of them, and tapping a row opens
 * NotifyListActivity for that category. Bus registration and view binding both start in
 * onCreateView and end in onDestroyView.
 */
package com.syviren.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.activity.NotifyListActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.GensBean;
import com.syviren.android.javabean.NotifyShowBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

public class NotifyCenterFragment extends Fragment {

    // 由 NotifyCenterFragment$$ViewBinder 绑定
    RecyclerView recycle;
    VRefreshLayout freshLayout;
    /**
     * Set to the host activity in onCreateView and used to inflate rows and to build the row
     * intents, so it is null until the view has been created.
     */
    private Context context;
    /**
     * Latest category data; null means an empty list. The adapter has no copy of its own, so every
     * assignment here has to be followed by notifyDataSetChanged for the rows to match.
     */
    private NotifyShowBean notifyShowBean;
    /**
     * Created in initView, so getMessageShow and onEventMainThread, which both notify it, depend
     * on onCreateView having run.
     */
    private ListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notify_center, container, false);
        // Binding must come before initView, which calls methods on freshLayout and recycle
        // straight away.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so bus events are delivered while the
        // fragment has a view.
        EventBus.getDefault().register(this);
        context = getActivity();
        initView();
        return view;
    }

    /**
     *  初始化控件
     */
    private void initView() {
        // A pull gesture reloads through the same method as onResume; refreshComplete in either
        // response callback ends the indicator.
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessageShow();
            }
        });

        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new ListAdapter();
        recycle.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the fragment comes back into view, including on return from
        // NotifyListActivity.
        getMessageShow();
    }


    // "5": 重新加载消息；"6": 未登录时清空列表
    public void onEventMainThread(RealEvent realEvent) {
        // Checked first so the equals calls below cannot throw for an event that carries no
        // string.
        if (realEvent.getString() == null) {
            return;
        }
        if (realEvent.getString().equals("5")) {
            getMessageShow();
        } else if (realEvent.getString().equals("6")) {
            // A "6" event empties the list only when no user is set; while a user is signed in it
            // leaves the rows unchanged.
            if (MyApplication.user == null) {
                notifyShowBean = null;
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getMessageShow() {
        // Signed out: clear the rows at once and send no request, so a previous user's categories
        // do not stay on screen.
        if (MyApplication.user == null) {
            notifyShowBean = null;
            listAdapter.notifyDataSetChanged();
            return;
        }
        SyvirenRemoteApi.getMessageShow(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // freshLayout is set to null by ButterKnife.unbind, and the response can
                    // arrive after the view is destroyed, hence this check in both callbacks.
                    if (freshLayout != null) {
                        // Ending the indicator before parsing means it stops even when the body
                        // turns out to be malformed.
                        freshLayout.refreshComplete();
                    }
                    Log.e("===", new String(bytes));
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The envelope's data is parsed a second time from its string form
                            // into the category bean; a success response replaces whatever was
                            // shown before.
                            notifyShowBean = JSON.parseObject(result.getData().toString(), NotifyShowBean.class);
                            if (notifyShowBean != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A server-side error shows its message as a toast and keeps the
                            // categories already loaded.
                            MyApplication.showToast(result.getError_msg());
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure, including a missing data field, is printed and swallowed,
                    // leaving the list as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A network failure only stops the indicator; the previous rows and data stay in
                // place.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the next onCreateView would register the same fragment with EventBus a
        // second time.
        EventBus.getDefault().unregister(this);
        // Clears recycle and freshLayout through the generated binder; the response callbacks
        // check freshLayout for this reason.
        ButterKnife.unbind(this);
    }

    /**
     * Builds rows straight from the enclosing fragment's notifyShowBean and context on each call,
     * so it keeps no data of its own.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed so the row's layout params are resolved, and attachToRoot is
            // false because RecyclerView attaches the view itself.
            View item = LayoutInflater.from(context).inflate(R.layout.item_notify_center, parent, false);
            return new MyViewHolder(item);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            if (notifyShowBean == null) {
                return;
            }
            // Every branch that reaches the shared code after the switch assigns both; a branch
            // whose category is missing returns first.
            GensBean gensBean;
            View.OnClickListener onClickListener;

            // Position n shows the nth non-null category, in the order 1, 2, 3, 5. That
            // category's number becomes the "type" extra and its title the "title" extra. With all
            // four present, positions 0 to 3 map to types 1, 2, 3 and 5.
            switch (slotFor(position)) {
                // Slot 0 is genstype1, which slotFor returns only when that category is present
                // and the position is 0.
                case 0:
                    if (notifyShowBean.getGenstype1() != null) {
                        gensBean = notifyShowBean.getGenstype1();
                        holder.iv_icon.setImageResource(R.mipmap.icon_faultdiagnosis2);

                        // Copied into finals so the anonymous listener can capture them; the
                        // intent is built only when the row is tapped.
                        final int finalLastItemType = 1;
                        final GensBean finalGensBean = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType);
                                intent.putExtra("title", finalGensBean.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else if (notifyShowBean.getGenstype2() != null) {
                        gensBean = notifyShowBean.getGenstype2();
                        holder.iv_icon.setImageResource(R.mipmap.icon_history2);

                        final int finalLastItemType = 2;
                        final GensBean finalGensBean = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType);
                                intent.putExtra("title", finalGensBean.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else if (notifyShowBean.getGenstype3() != null) {
                        gensBean = notifyShowBean.getGenstype3();
                        holder.iv_icon.setImageResource(R.mipmap.icon_healthreport2);
                        final int finalLastItemType = 3;
                        final GensBean finalGensBean = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType);
                                intent.putExtra("title", finalGensBean.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else if (notifyShowBean.getGenstype5() != null) {
                        gensBean = notifyShowBean.getGenstype5();
                        holder.iv_icon.setImageResource(R.mipmap.icon_announcement2);
                        final int finalLastItemType = 5;
                        final GensBean finalGensBean = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType);
                                intent.putExtra("title", finalGensBean.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else {
                        return;
                    }
                    break;
                // Slot 1 means genstype2 is this row's category.
                case 1:
                    if (notifyShowBean.getGenstype2() != null) {
                        gensBean = notifyShowBean.getGenstype2();
                        holder.iv_icon.setImageResource(R.mipmap.icon_history2);
                        final int finalLastItemType1 = 2;
                        final GensBean finalGensBean1 = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType1);
                                intent.putExtra("title", finalGensBean1.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else if (notifyShowBean.getGenstype3() != null) {
                        gensBean = notifyShowBean.getGenstype3();
                        holder.iv_icon.setImageResource(R.mipmap.icon_healthreport2);
                        final int finalLastItemType1 = 3;
                        final GensBean finalGensBean1 = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType1);
                                intent.putExtra("title", finalGensBean1.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else if (notifyShowBean.getGenstype5() != null) {
                        gensBean = notifyShowBean.getGenstype5();
                        holder.iv_icon.setImageResource(R.mipmap.icon_announcement2);
                        final int finalLastItemType1 = 5;
                        final GensBean finalGensBean1 = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType1);
                                intent.putExtra("title", finalGensBean1.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else {
                        return;
                    }
                    break;
                // Slot 2 means genstype3 is this row's category.
                case 2:
                    if (notifyShowBean.getGenstype3() != null) {
                        gensBean = notifyShowBean.getGenstype3();
                        holder.iv_icon.setImageResource(R.mipmap.icon_healthreport2);
                        final int finalLastItemType2 = 3;
                        final GensBean finalGensBean2 = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType2);
                                intent.putExtra("title", finalGensBean2.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else if (notifyShowBean.getGenstype5() != null) {
                        gensBean = notifyShowBean.getGenstype5();
                        holder.iv_icon.setImageResource(R.mipmap.icon_announcement2);
                        final int finalLastItemType2 = 5;
                        final GensBean finalGensBean2 = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("type", finalLastItemType2);
                                intent.putExtra("title", finalGensBean2.getTitle());
                                startActivity(intent);
                            }
                        };
                    } else {
                        return;
                    }
                    break;
                // Slot 3 is genstype5.
                default:
                    // The fall-through value 4 from slotFor also arrives here.
                    if (notifyShowBean.getGenstype5() != null) {
                        gensBean = notifyShowBean.getGenstype5();
                        holder.iv_icon.setImageResource(R.mipmap.icon_announcement2);
                        final int finalLastItemType3 = 5;
                        final GensBean finalGensBean3 = gensBean;
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NotifyListActivity.class);
                                intent.putExtra("title", finalGensBean3.getTitle());
                                intent.putExtra("type", finalLastItemType3);
                                startActivity(intent);
                            }
                        };
                    } else {
                        return;
                    }
                    break;
            }

            // Setting the listener on every bind replaces the one a recycled holder kept from a
            // different category.
            holder.ll_item.setOnClickListener(onClickListener);
            // Title, creation time and message key come from whichever category the switch picked.
            holder.tv_title.setText(gensBean.getTitle());
            holder.tv_time.setText(gensBean.getCreateon());
            holder.tv_show.setText(gensBean.getMessagekey());
        }

        /**
         * Walks categories 1, 2, 3 and 5 in order, counting position down at each present one, and
         * returns the slot where it reaches zero. Example: with genstype1 absent and the rest
         * present, position 1 skips slot 0, drops to 0 at slot 1 and returns slot 2, which is
         * genstype3.
         */
        private int slotFor(int position) {
            Object[] types = {notifyShowBean.getGenstype1(), notifyShowBean.getGenstype2(),
                    notifyShowBean.getGenstype3(), notifyShowBean.getGenstype5()};
            for (int slot = 0; slot < types.length; slot++) {
                // The && skips the decrement for absent categories, so only present ones use up a
                // position.
                if (types[slot] != null && position-- == 0) {
                    return slot;
                }
            }
            // Reached when position is not below the number of present categories; the value 4
            // falls into the switch's default case.
            return types.length;
        }

        @Override
        public int getItemCount() {
            // No data means no rows, so onBindViewHolder is not asked for any position.
            if (notifyShowBean == null) {
                return 0;
            }
            // Counts the same four categories as slotFor, so every position from 0 to count - 1
            // maps to a present one. Example: only types 2 and 5 present gives 2 rows, at slots 1
            // and 3.
            int count = 0;
            if (notifyShowBean.getGenstype1() != null) {
                count++;
            }

            if (notifyShowBean.getGenstype2() != null) {
                count++;
            }

            if (notifyShowBean.getGenstype3() != null) {
                count++;
            }

            if (notifyShowBean.getGenstype5() != null) {
                count++;
            }

            return count;
        }

        /**
         * Looks up the five row views once per holder, so binding a recycled row only sets values.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout ll_item;
            private ImageView iv_icon;
            private TextView tv_title;
            private TextView tv_time;
            private TextView tv_show;

            MyViewHolder(View itemView) {
                super(itemView);
                ll_item = itemView.findViewById(R.id.ll_item);
                iv_icon = itemView.findViewById(R.id.iv_icon);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_show = itemView.findViewById(R.id.tv_show);
            }
        }
    }
}
