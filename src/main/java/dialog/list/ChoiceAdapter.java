/*
 * Binds the items of a choice dialog into a RecyclerView list, each row showing a title and, for
 * single or multi choice, a radio button or check box. Every row's state comes from the dialog:
 * item texts, disabled indices, colours, tint, font, ids and gravity from its builder, plus its
 * list type and selected indices. onCreateViewHolder inflates the row layout with the dialog's
 * item background. Each ChoiceViewHolder sends clicks and long clicks, with position and text, to
 * the ItemClickListener given through setListener. applyGravity reorders a row's two children so
 * the control sits on the requested side.
 */
package dialog.list;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.R;

import app.dialog.core.util.UiUtils;
import app.dialog.core.widget.TintHelper;

/**
 * 功能: 选择对话框的列表选项适配器
 */
@SuppressWarnings("WeakerAccess")
public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder> {
    /**
     * This is the source of all item data and selection state, read again on every bind, so
     * builder changes show up on the next bind.
     */
    public final CommonDialog dialog;
    @LayoutRes
    public final int itemLayout;
    /**
     * Gravity is captured once in the constructor, so later changes to builder.gravity don't reach
     * this adapter.
     */
    public final DialogHelper gravity;
    /**
     * The listener is null until setListener is called, and clicks are ignored while it is null.
     */
    public ItemClickListener listener;


    public interface ItemClickListener {
        /**
         * item的点击事件
         *
         * @param dialog      对话框
         * @param view        view
         * @param position    位置
         * @param text        文本
         * @param longPress   长按
         *
         * @return 是否消费
         */
        @SuppressWarnings("UnusedReturnValue")
        boolean onItemClick(CommonDialog dialog, View view, int position, CharSequence text, boolean longPress);
    }

    public ChoiceAdapter(CommonDialog dialog, @LayoutRes int itemLayout) {
        super();
        this.dialog = dialog;
        this.itemLayout = itemLayout;
        this.gravity = dialog.builder.gravity;
    }

    /**
     * 功能:  是否为rtl Build.VERSION_CODES.JELLY_BEAN_MR1=17
     *
     * @return true: rtl ；false: ltr
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean isRtl() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false; // RTL not supported at all
        }
        // Reads the layout direction from the resources configuration of the dialog host's
        // context.
        return dialog.getHost().getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int index) {
        final View itemView = holder.itemView;
        // A disabled row stays visible, but its text colour goes through adjustAlpha with 0.4 and
        // both the row and its control are disabled.
        final boolean disabled = UiUtils.isInArray(index, dialog.builder.disabledIndices);
        final int color = disabled ? UiUtils.adjustAlpha(dialog.builder.itemTextColor, 0.4f) : dialog.builder.itemTextColor;
        holder.itemView.setEnabled(!disabled);

        // Only MULTI and SINGLE rows touch the control, and the casts assume the row layout for
        // these types holds a CheckBox or a RadioButton under md_control.
        switch (dialog.listType) {
            case MULTI:
                //选择为Multi
                CheckBox cb = (CheckBox) holder.control;
                // Multi choice checks membership in the dialog's selected set, while single choice
                // compares with builder.selectedIndex. For example, selectedIndex 2 checks only
                // row 2.
                boolean selected = dialog.selectedIndices.contains(index);

                // A tint list, when one is given, takes precedence over the single widget colour.
                if (dialog.builder.widgetTint != null) {
                    TintHelper.setCheckBoxTintList(cb, dialog.builder.widgetTint);
                } else {
                    TintHelper.setCheckBoxTint(cb, dialog.builder.widgetColor);
                }
                cb.setChecked(selected);
                cb.setEnabled(!disabled);
                break;
            case SINGLE:
                //选择为单选
                RadioButton rb = (RadioButton) holder.control;
                selected = dialog.builder.selectedIndex == index;
                if (dialog.builder.widgetTint != null) {
                    TintHelper.setRadioTintList(rb, dialog.builder.widgetTint);
                } else {
                    TintHelper.setRadioTint(rb, dialog.builder.widgetColor);
                }

                rb.setChecked(selected);
                rb.setEnabled(!disabled);
                break;
            default:
                break;
        }

        // items is read here without a null check; getItemCount returns 0 when items is null, so
        // no bind happens in that case.
        holder.title.setText(dialog.builder.items.get(index));
        holder.title.setTextColor(color);
        dialog.applyFont(holder.title, dialog.builder.itemFont);

        // The cast assumes the row root is a ViewGroup, and applyGravity further requires it to be
        // a LinearLayout.
        ViewGroup vg = (ViewGroup) itemView;
        applyGravity(vg);

        // Ids are applied only when an id array was given. Items past its end get View.NO_ID.
        if (dialog.builder.itemIds != null) {
            if (index < dialog.builder.itemIds.length) {
                itemView.setId(dialog.builder.itemIds[index]);
            } else {
                itemView.setId(View.NO_ID);
            }
        }

        // From Lollipop on, the compound button in a two-child row has its own background cleared,
        // leaving the item background set in onCreateViewHolder as the row's background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && vg.getChildCount() == 2) {
            if (vg.getChildAt(0) instanceof CompoundButton) {
                vg.getChildAt(0).setBackground(null);
            } else if (vg.getChildAt(1) instanceof CompoundButton) {
                vg.getChildAt(1).setBackground(null);
            }
        }
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent is
        // still passed so the layout params from the item layout apply.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayout, viewGroup, false);
        UiUtils.setBackground(view, dialog.getItemBackground());
        return new ChoiceViewHolder(view, this);
    }

    /**
     * 功能: 设置监听
     *
     * @param listener 监听器
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 功能: 设置重心
     *
     * @param vg viewGroup
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void applyGravity(ViewGroup vg) {
        ((LinearLayout) vg).setGravity(gravity.getGravityInt() | Gravity.CENTER_VERTICAL);
        // Vertical centring is always added to the horizontal gravity above. Only two-child rows,
        // a control plus a title, are reordered. With END in LTR and the control first, the title
        // moves before the control; with START in RTL and the control second, the control moves
        // first. The title's left and right padding are swapped, e.g. left 8 and right 24 become
        // left 24 and right 8. On a rebound row the instanceof check now fails, so the swap never
        // repeats.
        if (vg.getChildCount() == 2) {
            if (gravity == DialogHelper.END && !isRtl() &&
                    vg.getChildAt(0) instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) vg.getChildAt(0);
                vg.removeView(button);
                // Once the button is removed, the title has shifted to index 0.
                TextView textView = (TextView) vg.getChildAt(0);
                vg.removeView(textView);
                textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());
                vg.addView(textView);
                vg.addView(button);
            } else if (gravity == DialogHelper.START && isRtl() &&
                    vg.getChildAt(1) instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) vg.getChildAt(1);
                vg.removeView(button);

                // The title stays at index 0 after the control at index 1 is removed.
                TextView textView = (TextView) vg.getChildAt(0);
                vg.removeView(textView);
                textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());

                vg.addView(button);
                vg.addView(textView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dialog.builder.items != null ? dialog.builder.items.size() : 0;
    }

    /**
     * 功能: 列表项的ViewHolder
     */
    public static class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final CompoundButton control;
        public final TextView title;
        public final ChoiceAdapter adapter;

        public ChoiceViewHolder(View itemView, ChoiceAdapter adapter) {
            super(itemView);
            // Both ids come from the dialog library's R; control is null in layouts without
            // md_control, and only the MULTI and SINGLE branches read it.
            this.control = itemView.findViewById(R.id.md_control);
            this.title = itemView.findViewById(R.id.md_title);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
            // Long clicks are wired only if the builder had a longClickListener when the holder
            // was created, yet the event goes to the adapter's listener with longPress set to
            // true.
            if (getDialog(adapter).builder.longClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped at NO_POSITION, e.g. while the row is being removed. text stays
            // null when there are no items or the position is past the end of the list.
            if (getListener(adapter) != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CharSequence text = null;
                if (getDialog(adapter).builder.items != null &&
                        getAdapterPosition() < getDialog(adapter).builder.items.size()) {
                    text = getDialog(adapter).builder.items.get(getAdapterPosition());
                }
                getListener(adapter).onItemClick(getDialog(adapter), v, getAdapterPosition(), text, false);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (getListener(adapter) != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CharSequence text = null;
                if (getDialog(adapter).builder.items != null &&
                        getAdapterPosition() < getDialog(adapter).builder.items.size()) {
                    text = getDialog(adapter).builder.items.get(getAdapterPosition());
                }
                // The listener's return value decides whether the long click is consumed; without
                // a listener it is not consumed.
                return getListener(adapter).onItemClick(getDialog(adapter), v, getAdapterPosition(), text, true);
            }
            return false;
        }
    }

    /**
     * Static accessors through which the nested holder reaches the adapter's dialog and listener.
     */
    public static CommonDialog getDialog(ChoiceAdapter adapter) {
        return adapter.dialog;
    }

    public static ItemClickListener getListener(ChoiceAdapter adapter) {
        return adapter.listener;
    }
}
