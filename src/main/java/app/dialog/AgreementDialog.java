/*
 * Builds a non-cancelable privacy consent dialog whose body text holds bold, colored clickable
 * links, and routes the confirm, decline and link taps to caller-supplied listeners. The
 * constructor inflates the layout and creates the CommonDialog at once through initView, so show()
 * only displays what already exists. AgreementDialogBuilder collects listeners, creates the dialog
 * only for an Activity context, and shows it immediately. Any listener may be null, and each tap
 * checks for null before calling.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.media.base.AppContextHolder;
import app.ui.text.span.ColoredClickableSpan;
import dialog.list.CommonDialog;

import com.extract.audio.extractor.mp3.R;

public final class AgreementDialog {

    /**
     * Assigned at the end of initView; show() and the decline handler still guard against null.
     */
    public CommonDialog dialog;
    public final AgreementListener privacyPolicyListener;

    public final AgreementListener getPrivacyPolicyListener() {
        return privacyPolicyListener;
    }

    public final Context context;
    public final AgreementListener confirmListener;
    public final AgreementListener interruptListener;
    public final AgreementListener userAgreementListener;

    public final AgreementListener getUserAgreementListener() {
        return userAgreementListener;
    }

    /**
     * initView is called last, so the dialog exists as soon as the constructor returns.
     */
    public AgreementDialog(Context context, AgreementListener interruptListener, AgreementListener confirmListener, AgreementListener userAgreementListener, AgreementListener privacyPolicyListener) {
        this.context = context;
        this.interruptListener = interruptListener;
        this.confirmListener = confirmListener;
        this.userAgreementListener = userAgreementListener;
        this.privacyPolicyListener = privacyPolicyListener;
        initView();
    }

    /**
     * Marks the first occurrence of each link text with a clickable span in the main color and
     * bold typeface; for example, text "Read Privacy Policy" with link text "Privacy Policy" gets
     * a span from index 5 to 19. A link text not found in the text is left unmarked.
     */
    public final SpannableString buildClickableText(String text, final String userAgreementText, final String privacyPolicyText) {
        final SpannableString spannableString = new SpannableString(text);
        int color = context.getResources().getColor(R.color.main_color);

        ColoredClickableSpan userAgreementSpan = new ColoredClickableSpan(color, Typeface.DEFAULT_BOLD) {
            @Override
            public void onClick(final View view) {
                // The listener is read at tap time, so a null listener makes the link a no-op.
                final AgreementListener listener = getUserAgreementListener();
                if (listener != null) {
                    listener.onClick();
                }
            }
        };
        int userAgreementStart = spannableString.toString().indexOf(userAgreementText);
        if (userAgreementStart >= 0) {
            // Text inserted at the start joins the span,
            // text inserted at the end does not.
            spannableString.setSpan(userAgreementSpan, userAgreementStart, userAgreementText.length() + userAgreementStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ColoredClickableSpan privacyPolicySpan = new ColoredClickableSpan(color, Typeface.DEFAULT_BOLD) {
            @Override
            public void onClick(final View view) {
                final AgreementListener listener = getPrivacyPolicyListener();
                if (listener != null) {
                    listener.onClick();
                }
            }
        };
        int privacyPolicyStart = spannableString.toString().indexOf(privacyPolicyText);
        if (privacyPolicyStart >= 0) {
            spannableString.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyText.length() + privacyPolicyStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Inflates the content without a parent, fills the title and body from string resources, wires
     * both buttons, then builds the dialog around the view.
     */
    public final void initView() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement_layout, null, false);
        final TextView textView = contentView.findViewById(R.id.title_tv);
        textView.setText(AppContextHolder.getString(R.string.privacy_policy));
        TextView contentTv = contentView.findViewById(R.id.content);
        String userPrivacyStr = AppContextHolder.getString(R.string.privacy_policy);
        // The privacy policy label is passed as the format argument, so the formatted body
        // contains the exact text that buildClickableText searches for.
        String gpFirstContent = context.getResources().getString(R.string.ve_privacy_gp_first_content, userPrivacyStr);
        contentTv.setText(buildClickableText(gpFirstContent, userPrivacyStr, userPrivacyStr));
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Confirm only notifies the listener; the dialog is not dismissed here.
        contentView.findViewById(R.id.positive_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementListener agreementListener = confirmListener;
                if (agreementListener != null) {
                    agreementListener.onClick();
                }
            }
        });
        // Decline dismisses first and then notifies the interrupt listener, so the listener runs
        // with the dialog already closing.
        contentView.findViewById(R.id.negative_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommonDialog commonDialog = dialog;
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                AgreementListener agreementListener = interruptListener;
                if (agreementListener != null) {
                    agreementListener.onClick();
                }
            }
        });
        final CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder(context);
        commonDialogBuilder.customView(contentView, false);
        // Back presses and outside touches are ignored, which leaves the two buttons as the only
        // controls.
        commonDialogBuilder.cancelable(false);
        commonDialogBuilder.canceledOnTouchOutside(false);
        dialog = commonDialogBuilder.build();
    }

    public final void show() {
        CommonDialog commonDialog = dialog;
        if (commonDialog != null) {
            commonDialog.show();
        }
    }

    /**
     * Single no-argument callback used for every button and link tap.
     */
    public interface AgreementListener {
        void onClick();
    }

    /**
     * Fluent collector of listeners; fields left unset stay null and are passed on as null
     * listeners.
     */
    public static final class AgreementDialogBuilder {
        public AgreementListener interruptListener;
        public AgreementListener confirmListener;
        public Context context;
        public AgreementListener privacyListener;
        public AgreementListener userAgreementListener;

        public AgreementDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Returns null and shows nothing unless the context is an Activity; otherwise the returned
         * dialog is already showing, so callers need not call show() again.
         */
        public final AgreementDialog build() {
            final Context context = this.context;
            AgreementDialog agreementDialog;
            if (context instanceof Activity) {
                agreementDialog = new AgreementDialog(context, interruptListener, confirmListener, privacyListener, userAgreementListener);
                agreementDialog.show();
            } else {
                agreementDialog = null;
            }
            return agreementDialog;
        }

        public final AgreementDialogBuilder setConfirmListener(AgreementListener agreementListener) {
            this.confirmListener = agreementListener;
            return this;
        }

        public final AgreementDialogBuilder setInterruptListener(AgreementListener agreementListener) {
            this.interruptListener = agreementListener;
            return this;
        }

        public final AgreementDialogBuilder setPrivacyListener(AgreementListener agreementListener) {
            this.privacyListener = agreementListener;
            return this;
        }
    }
}
