/*
 * Rating dialog built on RatingDialogBase. The rate-now button stays disabled until the rating bar
 * holds a nonzero value, and user changes to the bar store the rating and switch the button and
 * text labels. The two buttons hand off to rateOnStore and cancelRating.
 */
package rating

import resources.DrawableIds as RatingDrawables
import app.drawable.RatingStrings
import ratingbinding.RatingDialogBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

class RatingDialog(
): RatingDialogBase() {
    private var _binding: RatingDialogBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = RatingDialogBinding.inflate(inflater,container,false)
        binding.rateNowButton.isEnabled = false
        binding.rateNowButton.setBackgroundResource(RatingDrawables.high_btn_inactive)
        binding.enjoyingText.isSelected=true

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

                binding.ratingBar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->
                    binding.rateNowButton.isEnabled = rating != 0f
                    binding.rateNowButton.setBackgroundResource(if (rating == 0f) RatingDrawables.high_btn_inactive else RatingDrawables.high_btn_active)
                    if (fromUser) {
                        setRating(rating)
                        // 4 is the same cut as in rateOnStore: 4.0 shows the second set of labels
                        // and goes to the store, while 3.5 keeps the first set.
                        binding.laterButton.text = getString(if (rating >= 4f) RatingStrings.r_maybe_later2 else RatingStrings.r_maybe_later)
                        binding.rateNowButton.text = getString(if (rating >= 4f) RatingStrings.r_rate_now2 else RatingStrings.r_rate_now)
                        binding.enjoyingText.text=getString(if (rating >= 4f) RatingStrings.r_enjoying_the_app2 else RatingStrings.r_enjoying_the_app)
                    }
                }
                binding.rateNowButton.setOnClickListener {
                    rateOnStore()

                }
                binding.laterButton.setOnClickListener {
                    cancelRating()
                }
            }

    override fun onLowRating() {
        // Shows a short toast, then dismissLater reports the rating to the callback with false and
        // closes the dialog.
        Toast.makeText(context, RatingStrings.thanks_for_your_evaluation, Toast.LENGTH_SHORT).show()
        dismissLater()

    }

}
