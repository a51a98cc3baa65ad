/*
 * Reads a phone number and the selected country from the form, normalises them through
 * PhoneNumberFormatter, and passes the result to the inherited handleNumberLookup together with
 * this screen's resource id and progress view. Tapping save is the only path into that flow.
 */
package com.brilarel.ui.add_new_contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.finder.BaseLocationFragment
import databinding.FragmentAddNewContactBinding
import app.drawables.ResourceIds
import app.location5.PhoneNumberFormatter

class AddNewContactFragment : BaseLocationFragment() {
    /**
     * Throws IllegalStateException if read while _binding is null, which is the case before
     * onCreateView.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentAddNewContactBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddNewContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.saveButton.setOnClickListener(::onSaveClick)

        // The banner is placed in largeNative only when getLocationActivity returns non-null.
        getLocationActivity()?.showBannerIn(binding.largeNative)
    }

    private fun onSaveClick(v: View) {
        submitContact()
    }


    private fun submitContact() {
        val phone: String = binding.phoneInput.text.toString()
        val countryCode: String = binding.countryCodePicker.selectedCountryCodeWithPlus
        val countryNameCode: String = binding.countryCodePicker.selectedCountryNameCode

        val formattedPhone: String? = PhoneNumberFormatter.formatPhoneNumber(
            mContext = activity,
            countryCode = countryCode,
            nameCode = countryNameCode,
            number = phone
        )
        // A null or empty formatter result ends the submission silently, with no lookup and no
        // message.
        if (!formattedPhone.isNullOrEmpty()) {
            handleNumberLookup(formattedPhone, ResourceIds.addNewContactFragment, binding.mProgress)
        }
    }
}
