package app.location5

import android.content.Context
import app.drawables.StringIds
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

object PhoneNumberFormatter {

    /**
     * Returns the international form with dashes and spaces removed, or null if the context is
     * null, parsing throws or the number is not valid.
     */
    fun formatPhoneNumber(
            mContext: Context?,
            countryCode: String,
            nameCode: String,
            number: String): String? {

        if (mContext == null) {
            ToastUtils.showToast(mContext, StringIds.lf_make_sure)
            return null
        }

        var formatPhoneNum: String? = null
        try {
            // The country code is joined directly to the number before parsing, with nameCode as
            // the region.
            val libNumber = countryCode + number
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(libNumber, nameCode)

            // Only a valid number is formatted; an invalid one or an exception leaves it null.
            if (phoneUtil.isValidNumber(phoneNumber)) {
                formatPhoneNum = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        var isShowMessage = false
        if (number.isEmpty() || formatPhoneNum == null || formatPhoneNum.isEmpty()) {
            isShowMessage = true
        }

        // A failed format shows the phone-number error; otherwise the reminder shows only when the
        // number is empty.
        if (formatPhoneNum == null || formatPhoneNum.isEmpty()) {
            ToastUtils.showToast(mContext, StringIds.lf_error_phone_number)
        } else {
            if (isShowMessage) {
                ToastUtils.showToast(mContext, StringIds.lf_make_sure)
            }
        }

        // For example, "+44 20 7946 0000" becomes "+442079460000".
        formatPhoneNum = formatPhoneNum?.replace("-", "")
        formatPhoneNum = formatPhoneNum?.replace(" ", "")
        return formatPhoneNum?.trim()
    }
}
