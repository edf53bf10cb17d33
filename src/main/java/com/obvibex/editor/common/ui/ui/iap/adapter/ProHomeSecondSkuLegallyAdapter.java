/*
 * Adapter for a list of subscription products (SKUs) in which one id is marked as selected.
 * Tapping a row stores that SKU's id, tells the SelectionListener, and rebinds all rows so the
 * checked style moves to the new row. bindDetail fills the title, description, label and price
 * views according to the product type ProductIds reports for the id: yearly, monthly, weekly or
 * forever. The constructor already reports the initial selection to the listener.
 */
package com.obvibex.editor.common.ui.ui.iap.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.ui.iap.model.SkuDetail;

import app.iap.PriceFormatter;
import app.iap.ProductIds;

import java.util.List;

public class ProHomeSecondSkuLegallyAdapter extends RecyclerView.Adapter<ProHomeSecondSkuLegallyAdapter.SkuViewHolder> {

    /**
     * Kept by reference, so a change the caller makes to this list is shown after the next notify
     * call.
     */
    public List<SkuDetail> skus;
    /**
     * Compared with each SKU's id during binding; when it matches none, every row uses the
     * unselected style.
     */
    public String selectedId;
    public Context context;
    public SelectionListener listener;

    public ProHomeSecondSkuLegallyAdapter(Context context, String selectedId, List<SkuDetail> skus, SelectionListener listener) {
        super();
        this.context = context;
        this.selectedId = selectedId;
        this.skus = skus;
        this.listener = listener;
        // Fires before any row is bound, so the listener learns the initial selection even if the
        // user never taps; the id passed may be null.
        if (listener != null) {
            listener.onSkuSelected(selectedId);
        }
    }

    /**
     * Choosing the SKU that is already selected still notifies the listener and rebinds every row,
     * because setSelectedId does not compare against the old value.
     */
    private void onSkuClicked(SkuDetail skuDetail, View v) {
        setSelectedId(skuDetail.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, final int position) {
        // A null entry returns early without touching the holder, so the row keeps whatever an
        // earlier bind set.
        SkuDetail sku = skus.get(position);
        if (sku == null) {
            return;
        }
        bindDetail(holder, sku);
        // The lambda captures this row's SkuDetail, and a new listener is set on every bind, so a
        // recycled holder always points at its current item.
        holder.itemView.setOnClickListener(v -> {
            onSkuClicked(sku, v);
        });
        // sku.getId() is dereferenced, so each SKU needs a non-null id; a null selectedId simply
        // never matches. Both branches set the same four properties, so a recycled row does not
        // keep the other state's look; only the check icon, row background and title color differ.
        if (sku.getId().equals(selectedId)) {
            holder.checkIcon.setBackgroundResource(R.drawable.iap_icon_pro_home_purchase_item_pressed_new);
            holder.descView.setTextColor(context.getResources().getColor(R.color.color_6a6488));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            holder.itemLayout.setBackgroundResource(R.drawable.iap_shape_pro_sku_item_pressed_dark_bg);
        }
        else {
            holder.itemLayout.setBackgroundResource(R.drawable.iap_shape_pro_sku_item_normal_bg);
            holder.checkIcon.setBackgroundResource(R.drawable.iap_icon_pro_home_purchase_item_unpressed_new);
            holder.descView.setTextColor(context.getResources().getColor(R.color.color_6a6488));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_A5A2B9));
        }
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iap_pro_view_second_home_sku_legally_item, parent, false);
        SkuViewHolder holder = new SkuViewHolder(view);
        holder.checkIcon = view.findViewById(R.id.iap_home_item_check_iv);
        holder.itemLayout = view.findViewById(R.id.ll_item);
        holder.titleView = view.findViewById(R.id.tv_title);
        holder.descView = view.findViewById(R.id.tv_desc);
        holder.labelView = view.findViewById(R.id.tv_label);
        holder.curPriceView = view.findViewById(R.id.tv_cur_price);
        holder.originalPriceView = view.findViewById(R.id.tv_original_price);
        holder.curPriceLayout = view.findViewById(R.id.ll_cur_price);
        return holder;
    }

    /**
     * Each product type sets the visibility of its views explicitly because holders are reused
     * across types; an id that matches none of the four checks leaves the views as they were last
     * bound.
     */
    public final void bindDetail(SkuViewHolder holder, SkuDetail detail) {
        String priceStr = detail.getPrice();
        if (ProductIds.isYearly(detail.getId())) {
            // Yearly row: the title shows the free trial days, the description shows the price
            // together with a figure PriceFormatter.formatPriceByCount derives using a count of
            // 12, the popular label is shown, and both price views are hidden.
            holder.titleView.setText(context.getString(R.string.iap_str_pro_home_item_free_trial, String.valueOf(detail.getFreeTrialDays())));
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(context.getString(R.string.iap_str_pro_intro_renew_then_year_that_month, priceStr,
                    PriceFormatter.formatPriceByCount(priceStr, detail.getPriceAmountCount(), 12)));
            holder.labelView.setText(context.getText(R.string.ve_subscribe_popular));
            holder.labelView.setVisibility(View.VISIBLE);
            holder.curPriceLayout.setVisibility(View.GONE);
            holder.originalPriceView.setVisibility(View.GONE);
        }
        else if (ProductIds.isMonthly(detail.getId())) {
            holder.titleView.setText(context.getString(R.string.Converter_Pro_Monthly));
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(context.getString(R.string.iap_str_pro_home_money_per_month, detail.getPrice()));
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            holder.labelView.setVisibility(View.INVISIBLE);
            holder.curPriceLayout.setVisibility(View.VISIBLE);
            holder.curPriceView.setText(detail.getPrice());
            holder.originalPriceView.setVisibility(View.GONE);
        }
        else if (ProductIds.isWeekly(detail.getId())) {
            holder.titleView.setText(context.getString(R.string.Converter_Pro_Weekly));
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(context.getString(R.string.iap_str_pro_home_leagally_weekly_renew, detail.getPrice()));
            holder.labelView.setVisibility(View.INVISIBLE);
            holder.curPriceLayout.setVisibility(View.VISIBLE);
            holder.curPriceView.setText(detail.getPrice());
            holder.originalPriceView.setVisibility(View.GONE);
        }
        else if (ProductIds.isForever(detail.getId())) {
            holder.titleView.setText(context.getString(R.string.xy_vivacut_subscribe_product_once));
            holder.descView.setVisibility(View.GONE);
            holder.labelView.setVisibility(View.INVISIBLE);
            holder.curPriceLayout.setVisibility(View.VISIBLE);
            holder.curPriceView.setText(detail.getPrice());
            // The struck-through price comes from PriceFormatter.formatPriceByDiscount, which
            // receives the current price with the factor 0.6.
            String originalPrice = PriceFormatter.formatPriceByDiscount(detail.getPrice(), detail.getPriceAmountCount(), 0.6);
            holder.originalPriceView.setText(originalPrice);
            holder.originalPriceView.setVisibility(View.VISIBLE);
            // The strike flag stays on this TextView after the holder is reused, but the other
            // product types hide originalPriceView.
            holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Notifies the listener and redraws every row even when the id is unchanged; a full refresh
     * covers both the old and the new selected row.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        if (listener != null) {
            listener.onSkuSelected(selectedId);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (skus == null) {
            return 0;
        }
        return skus.size();
    }


    /**
     * Receives the selected SKU id from the constructor and from every setSelectedId call,
     * including the ones a tap triggers.
     */
    public interface SelectionListener {
        void onSkuSelected(String selectedId);
    }


    /**
     * The view fields are filled by onCreateViewHolder through findViewById, not by this
     * constructor.
     */
    public class SkuViewHolder extends RecyclerView.ViewHolder {
        public View checkIcon;
        public View itemLayout;
        public TextView descView;
        public TextView labelView;
        public LinearLayout curPriceLayout;
        public TextView curPriceView;
        public TextView originalPriceView;
        public TextView titleView;

        public SkuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
