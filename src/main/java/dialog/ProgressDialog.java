/*
 * Shows a full-screen progress dialog with a bar, a percentage label and a cancel button.
 * initViews sizes the window, finds the views and binds the button to cancel(). setProgress only
 * moves the bar forward and makes the dialog cancelable once progress is positive. setTitleText
 * returns the dialog so calls can be chained.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.media.util.ViewClickUtils;

import com.extract.audio.extractor.mp3.R;

public final class ProgressDialog extends Dialog {

    public ProgressBar progressBar;
    public ImageButton cancelButton;

    public TextView progressText;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_zoom_theme);
        setContentView(R.layout.editor_reverse_dialog_layout);
        initViews();
    }

    public final void initViews() {
        final Window window = getWindow();

        // With no window, no views are looked up and the fields stay null, so setProgress needs a
        // window to have existed at this point.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The window fills the screen in both directions.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // A ColorDrawable made without a color is transparent.
            window.setBackgroundDrawable(new ColorDrawable());
            onWindowAttributesChanged(lp);

            progressBar = findViewById(R.id.progressBar);
            cancelButton = findViewById(R.id.btn_cancel);
            progressText = findViewById(R.id.tv_progress);
            progressBar.setProgress(0);
            // The back key cannot dismiss the dialog until setProgress sees a positive value.
            setCancelable(false);

            ViewClickUtils.bindClick(new ViewClickUtils.ClickAction<View>() {
                        @Override
                        public void onClick(View view) {
                            cancel();
                        }
                    },
                    cancelButton);
        }
    }

    public final void setProgress(int progress) {
        // Lower or equal values are dropped, so the bar never moves back: after 40, calls with 40
        // or 25 change nothing.
        if (progress <= progressBar.getProgress()) return;

        if (progress > 0) {
            cancelButton.setEnabled(true);
            setCancelable(true);
        }

        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    public final ProgressDialog setTitleText(String title) {
        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(title);
        return this;
    }
}
