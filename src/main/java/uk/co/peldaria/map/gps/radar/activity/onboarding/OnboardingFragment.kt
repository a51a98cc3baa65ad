/*
 * Shows one onboarding page. The index given to newInstance is kept in the arguments bundle, read
 * back in onCreate, and used after view creation to pick the texts and animation from the host
 * OnboardingActivity. The next button's label and the animation's repeat mode come from LiveData
 * on the view model, observed with viewLifecycleOwner so the observers stop when the view is
 * destroyed.
 */
package uk.co.peldaria.map.gps.radar.activity.onboarding

import android.os.Bundle
import android.view.View
import base.AnimationState
import base.BaseFragment
import app.binding.OnboardingBindingBase
import com.airbnb.lottie.LottieDrawable
import app.resources3.LayoutResources

class OnboardingFragment : BaseFragment(LayoutResources.fragment_onboarding) {

    private val viewBinding get() = viewBinding() as OnboardingBindingBase

    private var position: Int = 0

    companion object {
        /**
         * Keeps the index in arguments, not a constructor parameter, so it survives when the
         * system recreates the fragment.
         */
        fun newInstance(position: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            position = args.getInt("position", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // OnboardingActivity.
        val activity = activity as OnboardingActivity
        val argument = activity.pages[position]

        viewBinding.titleText.setText(argument.title)
        viewBinding.descText.setText(argument.desc)
        viewBinding.dotsIndicator.attachTo(activity.getViewPager())
        viewBinding.nextButton.setOnClickListener { onNextClick(it) }
        bindPage(argument)

        viewModel().titleLiveData().observe(viewLifecycleOwner) { state ->
            viewBinding.nextButtonText.setText(state.text)
        }
        viewModel().animationLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is AnimationState.Repeat -> {
                    // Бесконечный повтор только при count == 1, иначе без повтора
                    viewBinding.animationView.repeatCount =
                        if (state.count == 1) LottieDrawable.INFINITE else 0
                }
            }
        }
    }

    /**
     * Sets the static preview first, then loads and starts the Lottie animation for this page.
     */
    private fun bindPage(argument: OnboardingActivity.PageArguments) {
        viewBinding.previewImage.setImageResource(argument.lottiePreview)
        viewBinding.animationView.setAnimation(argument.lottie)
        viewBinding.animationView.playAnimation()
    }


    private fun onNextClick(view: View) {
        performNext(view, 400L)
    }
}
