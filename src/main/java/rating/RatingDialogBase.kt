/*
 * Base for a store-rating dialog that decides when to appear, records the rating and reports
 * outcomes to an optional RatingCallback. showIfDue counts calls per key in RatePreferences and
 * hands over to showDialog, which returns without showing when ratePref.isRated() is true, unless
 * forced. rateOnStore sends ratings of 4 or more to the store app or its web page. It then
 * registers the dialog for activity lifecycle events, so that the next activity resume reports the
 * rating with true.
 */
package rating

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import preferences.RatePreferences
import ratingcallback.RatingCallback

abstract class RatingDialogBase:DialogFragment(),Application.ActivityLifecycleCallbacks {

    /**
     * Last rating set through setRating, 0 until then; rateOnStore, dismissLater and the resume
     * callback all report this value.
     */
    private var rating:Float=0F

    private lateinit var ratePref:RatePreferences
    private var callback: RatingCallback?=null
    /**
     * True only for dialogs shown without force, and only then does rateOnStore save the rating to
     * preferences.
     */
    private var ratingShown=false
    private var dimAmount = 0.4f
    private val extras=HashMap<String,Any>()

    abstract fun onLowRating()

    protected fun cancelRating(){
          callback?.onRatingResult(-1F,false)
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Fires on the first activity resume after the store was opened; unregistering here makes this
     * report happen once.
     */
    override fun onActivityResumed(activity: Activity) {
        activity.application.unregisterActivityLifecycleCallbacks(this)
        callback?.onRatingResult(rating,true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratePref=RatePreferences.getInstance(requireActivity(),4f)
        // Back presses and outside taps do not close the dialog, so it closes only through calls
        // to dismissAllowingStateLoss.
        isCancelable=false
    }
    override fun onStart() {
        super.onStart()
        ratePref.load()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 80% of the screen width; for example, 1080 px gives 864 px.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setDimAmount(dimAmount)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

 protected  fun rateOnStore(){
     if (ratingShown){
         ratePref.saveRating(rating)
     }
     // Below 4, e.g. 3.5, this returns right after onLowRating without dismissing here, so closing
     // is left to the subclass.
     if (rating<4.0F){
         onLowRating()
         return
     }
     // With a null package name nothing is launched or registered, and the dialog just closes with
     // no callback.
     val packageName: String? = activity?.packageName
     if (packageName != null) {
         try {
             val intent = Intent(
                 Intent.ACTION_VIEW,
                 Uri.parse("market://details?id=$packageName")
             )
             // Limits the intent to the store app; if no activity can handle it,
             // ActivityNotFoundException leads to the web page instead.
             intent.setPackage("com.android.vending")
             startActivity(intent)
         } catch (e: ActivityNotFoundException) {
             startActivity(
                 Intent(
                     Intent.ACTION_VIEW,
                     Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                 )
             )
         }
         activity?.application?.registerActivityLifecycleCallbacks(this)
     }
    dismissAllowingStateLoss()
 }

    protected fun dismissLater() {
        callback?.onRatingResult(rating,false)
        dismissAllowingStateLoss()
    }

    protected fun setRating(rate: Float) {
        this.rating=rate
    }

    fun setCallback(ratingCallback: RatingCallback):RatingDialogBase{
        this.callback=ratingCallback
        return this

    }

    fun showIfDue(
        currentActivity: FragmentActivity,
        key: String,
        start: Int,
        threshold: Int,
    ) {
        ratePref = RatePreferences.getInstance(currentActivity,4F)

        ratePref.setInitialIfAbsent(key, start)
        val current = ratePref.getCountAndIncrement(key,start)
        val th = ratePref.getThreshold(key, threshold)
        val initial = ratePref.getCount("${key}_initial")
        // isFirst holds when the count returned for key equals the stored initial count. isDue
        // holds when the stored count is a multiple of th, e.g. th 5 and count 10. A th of 0 makes
        // % throw ArithmeticException.
        val isFirst = current == initial
        val isDue = ratePref.getCount(key) % th == 0

        // In neither case is anything shown, and the callback gets -1 and false.
        if (!isFirst && !isDue) {
            callback?.onRatingResult(-1F,false)
            return
        }

        if (isFirst) ratePref.markInitialized(key)
        showDialog(currentActivity,false)
    }

    fun showDialog(
        currentActivity: FragmentActivity,
        force: Boolean,
    ) {
        try {
            ratePref = RatePreferences.getInstance(currentActivity,4F)
            // Forced dialogs skip the isRated check and do not save their rating.
            ratingShown=force.not()
            if (!force) {
                if (ratePref.isRated()) {
                    callback?.onRatingResult(-1F,false)
                    return
                }
            }
            this.show(currentActivity.supportFragmentManager,tag)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

    }

}
