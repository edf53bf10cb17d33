/*
 * Shows a non-cancelable agreement dialog with an optional title, body text with colored clickable
 * phrases, positive and negative buttons, and a list of toggleable checkbox rows.
 * CheckBoxDialogBuilder gathers every setting and build() wraps it. show() then calls
 * createDialog, which makes the Dialog, inflates the content through view binding and binds the
 * buttons before displaying it. A row tap flips the CheckBoxItem's selected flag, updates the
 * drawable and reports the full item list to the CheckItemListener, which can use
 * getPositiveButton to change the positive button. Each show() builds a fresh Dialog and binding.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.media.util.ViewClickUtils;
import app.ui.text.span.SpanBuilder;
import app.ui.text.span.SpanItem;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.databinding.DialogAgreementBaseLayoutBinding;
import com.obvibex.editor.common.ui.databinding.DialogCheckItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 有checkbox的隐私协议弹框
 */
public class CheckBoxDialog {

    public final CheckBoxDialogBuilder builder;
    /**
     * Replaced on every show(); button callbacks receive whichever Dialog is current.
     */
    public Dialog dialog;

    public DialogAgreementBaseLayoutBinding binding;

    public CheckBoxDialog(CheckBoxDialogBuilder builder) {
        this.builder = builder;
    }

    /**
     * binding is set in createContentView, so this works only after show() has run.
     */
    public TextView getPositiveButton() {
        return binding.positiveTv;
    }

    /**
     * 执行显示
     */
    public CheckBoxDialog show() {
        createDialog();
        dialog.show();
        return this;
    }

    public final void createDialog() {
        // theme defaults to 0, which selects the Dialog constructor without a style.
        if (builder.theme > 0) {
            dialog = new Dialog(builder.context, builder.theme);
        } else {
            dialog = new Dialog(builder.context);
        }
        // Back presses and outside taps do nothing, and neither button dismisses the dialog here
        // either, so the DialogCallback is handed the Dialog to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = createContentView();
        dialog.setContentView(contentView);
        // Must follow createContentView, which assigns the binding that bindButtons reads.
        bindButtons();
    }

    public final void bindButtons() {
        ViewClickUtils.bindClick(this::onPositiveClick, binding.positiveTv);
        ViewClickUtils.bindClick(this::onNegativeClick, binding.negativeTv);
    }

    private void onPositiveClick(View view) {
        if(builder.positiveListener != null){
            builder.positiveListener.onDialog(dialog);
        }
    }

    private void onNegativeClick(View view) {
        if(builder.negativeListener != null){
            builder.negativeListener.onDialog(dialog);
        }
    }

    public final View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        binding = DialogAgreementBaseLayoutBinding.inflate(inflater, null, false);

        if (!TextUtils.isEmpty(builder.title)) {
            binding.titleTv.setText(builder.title);
        } else {
            binding.titleTv.setVisibility(View.GONE);
        }

        CharSequence finalContent = builder.content;
        if (!TextUtils.isEmpty(builder.content)) {
            // spanClicks is indexed alongside spanTexts, so it must be non-null and at least as
            // long, or the loop throws; every phrase shares spanColor.
            if (builder.spanTexts != null && builder.spanTexts.length > 0) {
                List<SpanItem> spanItems = new ArrayList<>();
                for (int i = 0; i < builder.spanTexts.length; i++) {
                    SpanItem spanItem = new SpanItem(builder.spanTexts[i], builder.spanColor, builder.spanClicks[i]);
                    spanItems.add(spanItem);
                }
                finalContent = SpanBuilder.shared.buildSpanItemsSpan(builder.content, spanItems);
                // Needed so the TextView passes taps to the clickable spans; plain content keeps
                // the default movement method.
                binding.content.setMovementMethod(LinkMovementMethod.getInstance());
            }

            binding.content.setText(finalContent);
        } else {
            binding.content.setVisibility(View.GONE);
        }

        binding.positiveTv.setText(builder.positiveText);
        // positiveEnabled starts false, so the positive button stays disabled until something
        // enables it, for example an item listener through getPositiveButton.
        binding.positiveTv.setEnabled(builder.positiveEnabled);
        binding.negativeTv.setText(builder.negativeText);

        // add checkbox
        if(!builder.items.isEmpty()){
            // Rows are added in list order under binding.checkboxes.
            for (int i = 0, size = builder.items.size(); i < size; i++) {
                addCheckItem(inflater, builder.items.get(i));
            }
        }

        return binding.getRoot();
    }

    public final void addCheckItem(LayoutInflater inflater, CheckBoxItem checkBoxItem){
        // attachToRoot is true, so the row joins the checkbox container as it is inflated.
        DialogCheckItemBinding itemBinding = DialogCheckItemBinding.inflate(inflater, binding.checkboxes, true);
        updateCheckBox(itemBinding.checkbox, checkBoxItem.isSelected());
        itemBinding.content.setText(SpanBuilder.shared.buildCallbackSpan(checkBoxItem.getContent(), checkBoxItem.getSpanRegex(),
                checkBoxItem.getSpanColor(), checkBoxItem.getSpanClick()));
        itemBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        ViewClickUtils.bindClick(v -> onCheckItemClick(checkBoxItem, itemBinding, v),
                itemBinding.getRoot());
        // The CheckBox itself ignores taps, so the row click is the single place that toggles
        // state; otherwise the box could change without the item being updated.
        itemBinding.checkbox.setClickable(false);
    }

    /**
     * Updates the model before the view and before the listener, so the listener sees the new
     * selected value in the items list.
     */
    private void onCheckItemClick(CheckBoxItem checkBoxItem, DialogCheckItemBinding itemBinding, View view) {
        boolean nowSelect = !checkBoxItem.isSelected();
        checkBoxItem.setSelected(nowSelect);
        updateCheckBox(itemBinding.checkbox, nowSelect);
        if(builder.itemListener != null){
            builder.itemListener.onItemClick(builder.items, checkBoxItem, this);
        }
    }

    /**
     * Both the drawable and the checked state are set, because the look comes from the two custom
     * drawables.
     */
    public final void updateCheckBox(CheckBox checkBox, boolean checked){
        checkBox.setButtonDrawable(checked ? R.drawable.check_item_choose : R.drawable.check_item_choose_un);
        checkBox.setChecked(checked);
    }

    /**
     * 构建对象
     */
    public static class CheckBoxDialogBuilder {

        public Context context;
        public String title;
        public String content;
        public int theme;
        public DialogCallback positiveListener;
        public DialogCallback negativeListener;

        public boolean positiveEnabled;

        public String positiveText;

        public String negativeText;
        public String[] spanTexts;
        public int spanColor;
        /**
         * One callback per entry in spanTexts, matched by index.
         */
        public Function0<Unit>[] spanClicks;

        /**
         * Checkbox rows, read only when the content view is created; later changes appear on the
         * next show().
         */
        public List<CheckBoxItem> items = new LinkedList<>();

        public CheckItemListener itemListener;

        public CheckBoxDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 创建实例
         */
        public CheckBoxDialog build() {
            // Only wraps the builder; nothing is created or displayed until show().
            return new CheckBoxDialog(this);
        }

        public CheckBoxDialogBuilder setPositiveListener(DialogCallback callback) {
            this.positiveListener = callback;
            return this;
        }

        public CheckBoxDialogBuilder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public CheckBoxDialogBuilder setNegativeListener(DialogCallback callback) {
            this.negativeListener = callback;
            return this;
        }

        public CheckBoxDialogBuilder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public CheckBoxDialogBuilder setSpanColor(int spanColor) {
            this.spanColor = spanColor;
            return this;
        }

        public CheckBoxDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public CheckBoxDialogBuilder setSpanTexts(String... spanTexts) {
            this.spanTexts = spanTexts;
            return this;
        }

        public CheckBoxDialogBuilder setSpanClicks(Function0<Unit>... spanClicks) {
            this.spanClicks = spanClicks;
            return this;
        }

        public CheckBoxDialogBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }
    }

    /**
     * 点击 checkbox 后的回调
     */
    public interface CheckItemListener{
        void onItemClick(List<CheckBoxItem> items, CheckBoxItem checkItem, CheckBoxDialog dialog);
    }
}
