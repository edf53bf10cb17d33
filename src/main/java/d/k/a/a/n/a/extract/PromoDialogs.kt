package d.k.a.a.n.a.extract

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.extract.audio.extractor.mp3.R
import com.obvibex.editor.common.ui.ui.iap.IapHomeProActivity
import core.common.android.activity.ActivityHelper
import app.iap.SkuRepository

object PromoDialogs {
    fun showIapDiscount(activity: AppCompatActivity) {
        val skuRepository = SkuRepository.getInstance()
        // Users with a purchase never see the discount offer.
        if (skuRepository.hasPurchased()) {
            return
        }
        val dialog: d.i.a.c.d_2 = d.i.a.c.d_2.v(activity)
            .H(R.string.iap_get_discount)
            .A(R.string.iap_get_discount_once)
            .G(d.i.a.b.b_2.a.STYLE_IOS)
            .y(R.string.tt_cancel)
            .C(R.string.iap_get_see)
        // The positive button's listener closes the dialog and opens the pro screen with the
        // "gift" argument.
        dialog.F(IapDiscountListener)
        dialog.K()
    }

    fun showInputDialog(
        activity: AppCompatActivity,
        inputDialogButtonClickListener: d.i.a.a.e_2
    ) {
        val dialog: d.i.a.c.c_2 = d.i.a.c.c_2.d0(activity)
        dialog.r0(d.i.a.b.b_2.a.STYLE_IOS)
        dialog.s0(R.string.please_input_file_name1)
        dialog.k0(R.string.please_input_file_name)
        dialog.j0(R.string.hint_input_file_name)
        dialog.q0(InputDialogInitializer)
        // On dismissal KeyboardUtils is called with the activity. This pairs with the keyboard
        // call on open in InputDialogInitializer.
        dialog.p0(KeyboardDismissListener(activity))
        dialog.n0(R.string.tt_label_ok, inputDialogButtonClickListener)
        dialog.K()
    }

    private class KeyboardDismissListener(private val activity: AppCompatActivity) :
        d.i.a.a.d_2 {
        override fun onDismiss() {
            KeyboardUtils.c(activity)
        }
    }

    private object IapDiscountListener : d.i.a.a.c_2 {
        override fun a(baseDialog: d.i.a.b.a, view: View): Boolean {
            baseDialog.g()
            val factory = IapHomeProActivity.factory
            ActivityHelper.startActivity(
                factory.createArguments("gift"),
                IapHomeProActivity::class.java
            )
            return true
        }
    }

    private object InputDialogInitializer : d.i.a.a.h_2 {
        override fun a(baseDialog: d.i.a.b.a) {
            // Only showInputDialog registers this initializer, so the dialog is the c_2 built
            // there. Used with any other dialog, this cast would throw ClassCastException.
            val dialog = baseDialog as d.i.a.c.c_2
            val editText: EditText = dialog.e0()
            // Focus goes to the field before KeyboardUtils is called, so typing lands in the file
            // name input.
            editText.requestFocus()
            KeyboardUtils.f(editText)
        }
    }
}
