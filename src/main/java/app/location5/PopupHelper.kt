/*
 * Builds a focusable, wrap-content popup from a layout that holds two text buttons, and places it
 * near an anchor view. createPopup wires each button to pass the clicked view to the caller's
 * listener and then dismiss the popup. The returned window is shown only when it is handed to
 * showPopup.
 */
package app.location5

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import app.drawables.AnimIds
import app.drawables.ResourceIds
import callback.ContactClickListener

object PopupHelper {

    fun createPopup(
            mContext: Context?,
            resId: Int,
            listener: ContactClickListener<View>): PopupWindow? {

        if (mContext == null) {
            return null
        }

        // If the inflater or the layout is missing, the button lookups below come out null and the
        // PopupWindow is built with no content view.
        val mInflater = mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        val popupView = mInflater?.inflate(resId, null)
        popupView?.animation = AnimationUtils.loadAnimation(mContext, AnimIds.lf_popup_anim)

        val btnFromContact = popupView
                ?.findViewById<AppCompatTextView>(ResourceIds.btnFromContact)
        val btnNew = popupView?.findViewById<AppCompatTextView>(ResourceIds.btnNew)

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)

        btnFromContact?.setOnClickListener { view -> onFromContactClick(listener, popupWindow, view) }

        btnNew?.setOnClickListener { view -> onNewClick(listener, popupWindow, view) }

        return popupWindow
    }

    private fun onFromContactClick(mListener: ContactClickListener<View>, popupWindow: PopupWindow,
                                   view: View?) {
        // The listener receives the view before the popup closes.
        mListener.accept(view!!)
        popupWindow.dismiss()
    }

    private fun onNewClick(mListener: ContactClickListener<View>, popupWindow: PopupWindow,
                           view: View?) {
        mListener.accept(view!!)
        popupWindow.dismiss()
    }

    fun showPopup(btn: View, popupWindow: PopupWindow?) {
        val location = IntArray(2)
        btn.getLocationOnScreen(location)
        // Places the popup 50 px left of and 300 px above the anchor's top-left corner on screen.
        // A null window is skipped.
        popupWindow?.showAtLocation(btn, Gravity.NO_GRAVITY, location[0] - 50, location[1] - 300)
    }
}
