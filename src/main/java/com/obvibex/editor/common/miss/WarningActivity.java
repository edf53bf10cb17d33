/*
 * Shows the splash layout and, whenever the screen resumes, a warning dialog that cannot be
 * cancelled. Its OK button sends the user to this app's store listing. onResume schedules the
 * dialog 100 ms later, moving from an io thread back to the main thread. onPause dismisses it, so
 * each return to the screen shows it again. The dialog is built on first use and reused through
 * the dialog field.
 */
package com.obvibex.editor.common.miss;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.extract.audio.extractor.mp3.R;

import dialog.list.CommonDialog;
import dialog.list.common.DialogAction;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WarningActivity extends AppCompatActivity {
    public CommonDialog dialog;

    /**
     * Static wrapper that lets the anonymous observer in onResume call showWarningDialog on the
     * activity.
     */
    public static void showWarning(WarningActivity warningActivity) {
        warningActivity.showWarningDialog();
    }

    private void onDialogPositive(CommonDialog dialog, DialogAction which) {
        openStore();
    }

    /**
     * Builds the dialog only while the field is null, then caches it. Every later call just shows
     * the same instance again.
     */
    public final void showWarningDialog() {
        if (dialog == null) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.content(R.string.app_warning_illegal_version);
            builder.contentColor(getResources().getColor(R.color.color_333333));
            builder.titleColor(getResources().getColor(R.color.color_333333));
            // With both cancel options off, neither the back key nor a tap outside closes the
            // dialog, so the positive button is the path the user is given.
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.positiveColor(getResources().getColor(R.color.main_color));
            builder.positiveText(R.string.tt_label_ok);
            builder.onPositive((dialog, which) -> onDialogPositive(dialog,which));
            dialog = builder.build();
        }
        dialog.show();
    }

    public final void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "not found store", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_splash_layout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is created lazily after the delayed callback in onResume. A pause that
        // arrives before that callback finds the field still null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Single emits true after 100 ms on the io scheduler, and the result is observed on
        // the main thread, where showing a dialog is allowed.
        Single.just(true).delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The error path also shows the warning, so the dialog appears whether the
                    // delayed Single succeeds or fails.
                    @Override
                    public void onError(Throwable e) {
                        showWarning(WarningActivity.this);

                    }

                    @Override
                    public void onSuccess(Boolean t) {
                        showWarning(WarningActivity.this);
                    }

                });
    }
}
