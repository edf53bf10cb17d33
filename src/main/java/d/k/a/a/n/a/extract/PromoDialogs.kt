/*
 * Builds two iOS-style kongzue dialogs. One offers a discount and opens the purchase page, shown
 * only to users without a purchase; the other asks for a file name. For the input dialog, the show
 * listener focuses the text field and raises the keyboard, and the dismiss listener hides the
 * keyboard again. The caller's listener handles the entered text. The stateless listeners are
 * single objects shared by every dialog.
 */
package d.k.a.a.n.a.extract

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.ui.ui.iap.IapHomeProActivity
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.interfaces.OnDismissListener
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.interfaces.OnShowListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.InputDialog
import com.kongzue.dialog.v3.MessageDialog
import app.iap.SkuRepository

object PromoDialogs {
    fun showIapDiscount(activity: AppCompatActivity) {
        val skuRepository = SkuRepository.getInstance()
        // Users who already bought get no dialog at all.
        if (skuRepository.hasPurchased()) {
            return
        }
        val dialog: MessageDialog = MessageDialog.build(activity)
            .setTitle(R.string.iap_get_discount)
            .setMessage(R.string.iap_get_discount_once)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setCancelButton(R.string.tt_cancel)
            .setOkButton(R.string.iap_get_see)
        // OK dismisses the dialog and opens the purchase page with the "gift" argument; cancel
        // only closes it.
        dialog.setOnOkButtonClickListener(IapDiscountListener)
        dialog.show()
    }

    fun showInputDialog(
        activity: AppCompatActivity,
        inputDialogButtonClickListener: OnInputDialogButtonClickListener
    ) {
        val dialog: InputDialog = InputDialog.build(activity)
        dialog.setStyle(DialogSettings.STYLE.STYLE_IOS)
        dialog.setTitle(R.string.please_input_file_name1)
        dialog.setMessage(R.string.please_input_file_name)
        dialog.setHintText(R.string.hint_input_file_name)
        // Show and dismiss listeners come as a pair: the keyboard raised on show is hidden on
        // dismiss whatever way the dialog closes.
        dialog.setOnShowListener(InputDialogInitializer)
        dialog.setOnDismissListener(KeyboardDismissListener(activity))
        // Only the OK button is wired to the caller, so the caller's listener receives the entered
        // name.
        dialog.setOkButton(R.string.tt_label_ok, inputDialogButtonClickListener)
        dialog.show()
    }

    /**
     * Holds the activity for the dialog's lifetime, because hiding the soft keyboard needs the
     * activity.
     */
    private class KeyboardDismissListener(private val activity: AppCompatActivity) :
        OnDismissListener {
        override fun onDismiss() {
            KeyboardUtils.hideSoftInput(activity)
        }
    }

    private object IapDiscountListener : OnDialogButtonClickListener {
        override fun onClick(baseDialog: BaseDialog, view: View): Boolean {
            // Dismisses the dialog itself before starting the purchase page.
            baseDialog.doDismiss()
            val factory = IapHomeProActivity.factory
            ActivityUtils.startActivity(
                factory.createArguments("gift"),
                IapHomeProActivity::class.java
            )
            return true
        }
    }

    private object InputDialogInitializer : OnShowListener {
        override fun onShow(baseDialog: BaseDialog) {
            // Only showInputDialog registers this initializer, so the dialog is the InputDialog
            // built there. Used with any other dialog, this cast would throw ClassCastException.
            val dialog = baseDialog as InputDialog
            val editText: EditText = dialog.getEditTextView()
            // Focus comes first so that the soft keyboard opens for this text field.
            editText.requestFocus()
            KeyboardUtils.showSoftInput(editText)
        }
    }
}
