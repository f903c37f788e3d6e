/*
 * Feeds a two-way scrolling table in which the top row names the displayed fields, the left column
 * numbers each record and shows its time, and every other cell shows one field of one record.
 * addLineItem appends records and their row headers to two parallel lists, and setShowItem swaps
 * the field list. The panel then asks for counts, view types and bindings by row and column. A
 * data cell reads its field by calling the record's get<value> method through reflection, so each
 * column's item value must match a getter name on the record class.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.ColumnItemBean;
import com.syviren.android.javabean.LineItemBean;
import com.syviren.android.javabean.TransientBean;
import com.syviren.android.view.ScrollablePanel.PanelAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Row r > 0 maps to index r-1 of columnItemBeans and dataLists, and column c > 0 maps to index c-1
 * of showItemBeans; row 0 and column 0 hold headers.
 */
public class ScrollablePanelAdapter extends PanelAdapter {
    /**
     * Holds one row header per record, kept the same length and order as dataLists.
     */
    private List<ColumnItemBean> columnItemBeans=new ArrayList<>();
    /**
     * Holds the fields shown as columns; each item value is the suffix of a getter on the record.
     */
    private List<LineItemBean> showItemBeans=new ArrayList<>();
    private List<TransientBean.list> dataLists=new ArrayList<>();
    private Context context;
    private static final int COLUMN_TYPE =0;
    private static final int LINE_TYPE =1;
    private static final int DATA_TYPE =2;
    /**
     * Marks the single top-left corner cell; the four codes only need to differ from each other.
     */
    private static final int TITLE_TYPE =4;
    private static class ColumnViewHolder extends RecyclerView.ViewHolder{
        public TextView tvCount;
        public TextView tvTime;
        public ColumnViewHolder(View itemView) {
            super(itemView);
            tvCount=itemView.findViewById(R.id.tv_count);
            tvTime=itemView.findViewById(R.id.tv_time);

        }
    }

    private static class LineViewHolder extends RecyclerView.ViewHolder{
        public TextView tvText;

        public LineViewHolder(View itemView) {
            super(itemView);
            tvText=itemView.findViewById(R.id.tv_text);
        }
    }

    private static class DataViewHolder extends RecyclerView.ViewHolder{
        public TextView tvText;
        public View view;

        public DataViewHolder(View itemView) {
            super(itemView);
            this.view=itemView;
            tvText=itemView.findViewById(R.id.tv_text);
        }
    }
    private static class TitleViewHolder extends RecyclerView.ViewHolder{
        public TextView tvCount;
        public TextView tvTime;
        public TitleViewHolder(View itemView) {
            super(itemView);
            tvCount=itemView.findViewById(R.id.tv_count);
            tvTime=itemView.findViewById(R.id.tv_time);

        }
    }
    /**
     * Builds the default columns by pairing the two string arrays by index, so default_item_value
     * needs at least as many entries as default_item_list. No records exist yet, so the panel
     * starts with only the header row.
     */
    public ScrollablePanelAdapter(Context context,List<LineItemBean> itemList){
        this.context=context;
        String[] description=context.getResources().getStringArray(R.array.default_item_list);
        String[] values=context.getResources().getStringArray(R.array.default_item_value);
        for (int i=0;i<description.length;i++){
            LineItemBean itemBean=new LineItemBean();
            itemBean.setItemName(description[i]);
            itemBean.setItemValue(values[i]);
            itemBean.setShow(true);
            showItemBeans.add(itemBean);
        }
    }
    @Override
    public int getRowCount() {
        // Adds one for the header row, so with no records the count is 1.
        return columnItemBeans.size()+1;
    }

    @Override
    public int getColumnCount() {
        return showItemBeans.size()+1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Corner and row-header cells share the two-text title_view layout, while field names and
        // data share simple_view.
        switch (viewType){
            case COLUMN_TYPE:
                return  new ColumnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.title_view,parent,false));
            case LINE_TYPE:
                return  new LineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_view,parent,false));
            case DATA_TYPE:
                return  new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_view,parent,false));
            case TITLE_TYPE:
                return  new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.title_view,parent,false));
            default:
                return  new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_view,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        switch (getItemViewType(row,column)){
            case COLUMN_TYPE:
                setColumnTitle(row, (ColumnViewHolder) holder);
                break;
            case LINE_TYPE:
                setLineTitle(column, (LineViewHolder) holder);
                break;
            case DATA_TYPE:
                setDataView(row, column, (DataViewHolder) holder);
                break;
            case TITLE_TYPE:

                setTitleView((TitleViewHolder) holder);
                break;
            default:
                setDataView(row, column, (DataViewHolder) holder);
                break;
        }
    }

    private void setTitleView(TitleViewHolder holder) {
        holder.tvCount.setText("");
        holder.tvTime.setText(context.getString(R.string.record_time));
    }

    private void setLineTitle(int column, LineViewHolder holder) {
        // Column c shows showItemBeans[c-1]; getItemViewType sends only columns of 1 or more here.
        LineItemBean itemBean=showItemBeans.get(column-1);
        if (itemBean!=null&&column>0){
            holder.tvText.setText(itemBean.getItemName());
        }
    }

    private void setColumnTitle(int row, ColumnViewHolder holder) {
        // Row r shows columnItemBeans[r-1], so row 1 shows count 1 and the first record's time.
        ColumnItemBean itemBean=columnItemBeans.get(row-1);
        if (itemBean!=null && row>0){
            holder.tvCount.setText(String.valueOf(itemBean.getCount()));
            holder.tvTime.setText(itemBean.getTime());
        }
    }

    private void setDataView(int row, int column, DataViewHolder holder) {
        TransientBean.list dataList=dataLists.get(row-1);
      // The column's item value becomes the getter suffix: for the value "CurrentDate", the
      // record's getCurrentDate() supplies the text.
      String value=  showItemBeans.get(column-1).getItemValue();
        if (dataList!=null){
           Object valueObject=getObjectValue(dataList,value);
           // A getter with a non-String result throws ClassCastException here, and a missing
           // getter gives null text.
           String s = (String) valueObject;
            holder.tvText.setText(s);
        }
    }

    /**
     * For example, (0,0) is the corner, (3,0) is a row header, (0,2) is a field name, and (3,2) is
     * a data cell.
     */
    @Override
    public int getItemViewType(int row, int column) {
        if (column==0&&row==0){
            return TITLE_TYPE;
        }else if (column==0){
            return COLUMN_TYPE;
        }else if (row==0){
            return LINE_TYPE;
        }else {
            return DATA_TYPE;
        }
    }

    /**
     * Replaces the columns only when the new list is non-empty; null or empty input keeps the
     * current ones.
     */
    public void setShowItem(List<LineItemBean> lineItemBeans){
        if (lineItemBeans!=null && lineItemBeans.size()>0){
            showItemBeans.clear();
            showItemBeans.addAll(lineItemBeans);
        }

    }

    /**
     * Appends records after any existing ones and numbers each header after the current size, so
     * adding two records to an empty adapter yields counts 1 and 2. Both lists grow together, and
     * each record's CurrentDate must be a numeric millisecond string.
     */
    public void addLineItem(List<TransientBean.list> dataList){
        if (dataList!=null &&dataList.size()>0){
            for (TransientBean.list thisList:dataList){
                int count=columnItemBeans.size();
                ColumnItemBean columnItemBean=new ColumnItemBean();
                columnItemBean.setItemName(context.getString(R.string.record_time));
                columnItemBean.setItemValue("CurrentDate");
                columnItemBean.setTime(stampToDate(thisList.getCurrentDate()));
                columnItemBean.setShow(true);
                columnItemBean.setCount(count+1);
                columnItemBeans.add(columnItemBean);
                dataLists.add(thisList);
            }
        }
    }
    /**
     * Drops records and row headers together but keeps the shown columns.
     */
    public void clearAll(){
        columnItemBeans.clear();
        dataLists.clear();
    }

    // Reads the property through its "get" + name accessor by reflection
    public Object getObjectValue(Object obj, String property){
        Method method;
        Object o = null;
        if (obj == null) {
            return null;
        }
        try {
            method = obj.getClass().getDeclaredMethod("get" + property);
            o = method.invoke(obj);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return o;
    }
    private String stampToDate(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        // Parses the string as epoch milliseconds; a non-numeric value throws
        // NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt);
        // Formats without a year in the default time zone; for example, "60000" under UTC becomes
        // 01-01 00:01:00.
        res = simpleDateFormat.format(date);
        return res;
    }

}
