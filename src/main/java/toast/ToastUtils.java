/*
 * Shows text toasts with a custom layout through one cached Toast. The public helpers pass the
 * text and a 350dp y offset to showToast; the string-resource helpers also pass bottom-center
 * gravity. showToast skips empty text and reuses currentToast while calls come from the thread
 * that made the last call. It swaps in a newly inflated view and posts show() to the main thread
 * 100 ms later. On API levels from N up to but not including O, each new Toast has its internal
 * handler replaced by ToastHandler, which runs the show and hide steps by reflection and prints
 * their exceptions.
 */
package toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.extract.audio.extractor.mp3.R;

import com.blankj.utilcode.util.SizeUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Toast工具
 */
public class ToastUtils {
    /**
     * Main-thread handler, so show() runs there whichever thread called showToast.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Converted once when the class loads; all three public helpers pass it as the y offset.
     */
    public static float defaultYOffset = SizeUtils.dp2px(350f);

    /**
     * Does nothing on a null context; a missing resource or any other exception is printed, not
     * thrown.
     */
    public static void showShortText(Context context, @StringRes int textRes) {
        if (context == null) {
            return;
        }
        try {
            String content = context.getString(textRes);
            showText(context, content, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showTextResWithDuration(Context context, @StringRes  int textRes, int duration) {
        if (context == null) {
            return;
        }
        try {
            String content = context.getString(textRes);
            if (!TextUtils.isEmpty(content)) {
                showToast(context, content, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, defaultYOffset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showText(Context context, String content, int showTime, int gravity) {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            showToast(context, content, showTime, gravity, 0, defaultYOffset);
        }
    }

    /**
     * Last caller's thread, held weakly; once it is collected the next call builds a new Toast.
     */
    public static WeakReference<Thread> toastThread;
    public static Toast currentToast;

    /**
     * 显示toast
     *
     * @param context context
     * @param content content
     */
    @SuppressLint("ShowToast")
    public static synchronized void showToast(Context context, String content, int showTime, int gravity, float xOffset, float yOffset) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        final Thread curThread = Thread.currentThread();
        try {
            // A new Toast is built when none is cached or when the caller's thread differs from
            // the last caller's: after a main-thread call, a call from a worker thread replaces
            // the cache.
            boolean needCreate = currentToast == null || toastThread == null || toastThread.get() != curThread;

            if (needCreate) {
                // Built on the application context, so the cached Toast holds no reference to the
                // caller's Activity.
                currentToast = new Toast(context.getApplicationContext());
                hookToast(currentToast);
            }

            LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
            View view = inflater.inflate(R.layout.common_toast_layout, null);
            TextView textView = view.findViewById(R.id.toast_text);
            textView.setText(content);

            if (currentToast != null) {
                // Cancelling first hides any toast still on screen before the new view and
                // settings are applied.
                currentToast.cancel();
                currentToast.setView(view);
                currentToast.setDuration(showTime);
                currentToast.setGravity(gravity, (int) xOffset, (int) yOffset);
                // The runnable reads currentToast when it runs, so if another call replaced it
                // within the 100 ms, that newer toast is the one shown.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Held like showToast, so no call reconfigures the toast while it is shown.
                        synchronized (ToastUtils.class) {
                            if (ToastUtils.currentToast != null) {
                                ToastUtils.currentToast.show();
                            }
                        }
                    }
                }, 100);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recorded even after a caught exception, so the next call from this thread reuses the
        // cached toast.
        toastThread = new WeakReference<>(curThread);
    }


    public static boolean hookInstalled = false;

    public static void hookToast(Toast toast) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The handler belongs to each Toast's own TN, so every new Toast is patched. The flag
            // is set even if injection failed.
            injectHandler(toast);
            hookInstalled = true;
        }
    }

    /**
     * getDeclaredField looks only at the exact runtime class and throws rather than returning
     * null, so a missing field ends in a printed NoSuchFieldException and the Toast keeps its own
     * handler.
     */
    public static void injectHandler(Toast toast) {
        try {
            Field tnField = toast.getClass().getDeclaredField("mTN");
            if (tnField == null) {
                return;
            }
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            if (tn == null) {
                return;
            }
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            if (handlerField == null) {
                return;
            }
            handlerField.setAccessible(true);
            handlerField.set(tn, new ToastHandler(tn));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main looper and handles the TN's messages itself, in place of the handler it
     * replaces.
     */
    public static class ToastHandler extends Handler {

        public Object target;
        public Method showMethod;
        public Method hideMethod;

        public ToastHandler(Object target) {
            super(Looper.getMainLooper());
            this.target = target;
            try {
                // A failed lookup leaves its method null and the matching message cases do
                // nothing; when handleShow is missing, handleHide is not looked up at all.
                showMethod = target.getClass().getDeclaredMethod("handleShow", IBinder.class);
                showMethod.setAccessible(true);
                hideMethod = target.getClass().getDeclaredMethod("handleHide");
                hideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 0 carries the window token in obj and shows; 1 and 2 both hide.
            switch (msg.what) {
                case 0:
                    IBinder token = (IBinder) msg.obj;
                    if (showMethod != null) {
                        try {
                            // Exceptions from inside handleShow arrive wrapped in
                            // InvocationTargetException and are printed rather than thrown to the
                            // looper.
                            showMethod.invoke(target, token);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1:
                    if (hideMethod != null) {
                        try {
                            hideMethod.invoke(target);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (hideMethod != null) {
                        try {
                            hideMethod.invoke(target);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
