/*
 * Adapter that shows privilege entries, each an icon with a text label. In infinite-loop mode it
 * reports Integer.MAX_VALUE items and maps every position back onto the real items by modulo, so
 * the list appears to repeat without end. The icon height comes from a cached width that splits
 * the screen width, minus 56dp, into four parts. setItems replaces the data and redraws every row.
 */
package com.obvibex.editor.common.ui.ui.iap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.ui.iap.model.ProHomeDataSource;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ProHomePrivilegeAdapter extends RecyclerView.Adapter<ProHomePrivilegeAdapter.ViewHolder> {

    /**
     * Starts empty and is refilled in place by setItems rather than reassigned.
     */
    public List<ProHomeDataSource.PrivilegeInfo> items = new ArrayList<>();
    public Context context;
    /**
     * -1 marks the width as not yet computed; getItemWidth fills it in on first use.
     */
    public int itemWidth = -1;
    public boolean infiniteLoop;

    public ProHomePrivilegeAdapter(Context context, boolean infiniteLoop) {
        super();
        this.context = context;
        this.infiniteLoop = infiniteLoop;
    }

    public final int getItemWidth() {
        if (itemWidth > 0) {
            return itemWidth;
        }
        // Four columns after reserving 56dp, e.g. a 1080px screen at density 3 gives (1080 - 168)
        // / 4 = 228px; the value is cached, so it is computed again only while the stored value is
        // 0 or less.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56.0F)) / 4;
        return itemWidth;
    }

    @Override
    public void onBindViewHolder(@NonNull ProHomePrivilegeAdapter.ViewHolder holder, final int position) {


        ProHomeDataSource.PrivilegeInfo item;
        if (infiniteLoop) {
            // The modulo folds the virtual position back into range, e.g. with 5 items position 12
            // shows item 2; getItemCount reports 0 for an empty list, so no row is bound and no
            // division by zero happens.
            item = items.get(position % items.size());
        }
        else {
            item = items.get(position);
        }
        if (item == null) {

            return;
        }
        holder.name.setText(item.textResId);
        // The icon height is set to the computed column width; new params with a MATCH_PARENT
        // width are created only when the view has none yet.
        ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getItemWidth());
        }
        else {
            params.height = getItemWidth();
        }
        holder.icon.setLayoutParams(params);
        holder.icon.setImageResource(item.iconResId);
    }

    @NonNull
    @Override
    public ProHomePrivilegeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iap_pro_view_home_privilege_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.icon = view.findViewById(R.id.iap_home_item_icon_iv);
        holder.name = view.findViewById(R.id.iap_home_item_name_tv);
        return holder;
    }

    /**
     * Copies the given entries into the existing list, and notifyDataSetChanged rebinds every row
     * because no finer change information is computed.
     */
    public void setItems(List<ProHomeDataSource.PrivilegeInfo> itemsData) {
        items.clear();
        items.addAll(itemsData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        // In loop mode the count is effectively endless so the list keeps scrolling
        return infiniteLoop ? Integer.MAX_VALUE : items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
