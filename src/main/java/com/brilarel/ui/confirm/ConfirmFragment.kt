/*
 * Runs the PIN confirmation screen. A five-minute countdown keeps the resend button hidden until
 * it ends, and the typed PIN goes to ConfirmViewModel. A valid PIN leads to the home destination,
 * and anything else shows an error toast. Pressing resend restarts the countdown, hides the button
 * again and asks viewModel to resend the code.
 */
package com.brilarel.ui.confirm

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.drawables.ResourceIds
import app.drawables.StringIds
import app.location5.TextViewUtils
import app.location5.ToastUtils
import databinding.FragmentConfirmBinding
import viewmodel.ConfirmViewModel
import ui.finder.BaseLocationFragment
import java.util.concurrent.TimeUnit

class ConfirmFragment: BaseLocationFragment() {

    private var _binding: FragmentConfirmBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView sets
     * the field back to null.
     */
    private val binding get() = _binding!!
    private val confirmViewModel by viewModels<ConfirmViewModel>()

    private val resendDelayMillis = TimeUnit.MINUTES.toMillis(5)

    /**
     * Counts down from resendDelayMillis in one-second ticks, and only onFinish brings the resend
     * button back.
     */
    private val resendTimer = object : CountDownTimer(resendDelayMillis, 1000) {
        override fun onFinish() {
            binding.btnResend.visibility = (View.VISIBLE)
            binding.btnResend.isEnabled = true
        }

        // Shows the remaining time as mm:ss
        override fun onTick(millisUntilFinished: Long) {
            // For 185000 ms left, minutes are 3 - 0 = 3 and seconds are 185 - 180 = 5, giving
            // "03:05"; the hour term is always zero here because the countdown starts at five
            // minutes.
            val timeText = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
            )
            binding.tvTimer.text = timeText
        }
    }

    private fun navigateToHome() {
        navigateIfOnDestination(
            ResourceIds.nav_confirm,
            ConfirmFragmentDirections.actionNavConfirmToNavHome()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConfirmBinding.inflate(inflater, container , false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        resendTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(TextViewUtils) { binding.btnResend.setUnderlinedText(getString(StringIds.lf_resend_the_code)) }
        resendTimer.start()

        binding.btnResend.setOnClickListener {
            // Cancel then start makes the countdown run the full five minutes again rather than
            // continue the old count.
            resendTimer.cancel()
            resendTimer.start()
            binding.btnResend.visibility = (View.INVISIBLE)
            binding.btnResend.isEnabled = false
            viewModel.resendCode()
        }

        binding.btnConfirm.setOnClickListener {
            confirmViewModel.verifyPin(binding.etPin.text.toString()) { isValid, _ ->
                if (isValid == true) {
                    navigateToHome()
                } else {
                    ToastUtils.showToast(activity, StringIds.lf_error_pin)
                }
            }
        }
    }
}
