/*
 * Shows an invite dialog whose description includes a username when one was given, and whose
 * invite button shares a sender name through ShareHelper. The username travels in the fragment
 * arguments set by newInstance and is read back in onCreate. It is then turned into the
 * description text in onViewCreated. Either button closes the dialog. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.drawables.ResourceIds
import app.drawables.StringIds
import app.ui.databinding.InviteBinding
import app.utils.ActivityUtils
import util.ShareHelper
import share.ShareUtils

class InviteDialogFragment : DialogFragment(), View.OnClickListener {

    private var _binding: InviteBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when there are no arguments or the key is absent, which selects the no-username
     * description.
     */
    private var username: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = InviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view hierarchy be released while the fragment itself
        // may still live; any binding access after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnInvite.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)

        // If a username is present, lf_invite_description is formatted with it; if it is null, the
        // fixed lf_invite_description_no_username text is used instead.
        val description = if (username != null) {
            getString(
                StringIds.lf_invite_description,
                username.toString()
            )
        } else {
            getString(StringIds.lf_invite_description_no_username)
        }
        binding.tvDescription.text = description
    }

    override fun onStart() {
        super.onStart()

        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.let { window ->
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView and onViewCreated, so username is already set when the
        // description is built.
        arguments?.let { args ->
            username = args.getString("user_name_key")
        }
    }

    companion object {
        fun newInstance(username: String): InviteDialogFragment {
            val fragment = InviteDialogFragment()

            val args = Bundle()
            // This key must match the one read in onCreate, or username would stay null.
            args.putString("user_name_key", username)
            fragment.arguments = args

            return fragment
        }

        fun show(activity: FragmentActivity?, username: String?) {
            // Shows nothing when username is null or ActivityUtils.isContextAlive(activity) is false.
            if (ActivityUtils.isContextAlive(activity) && username != null) {
                newInstance(username).also {
                    it.show(activity!!.supportFragmentManager, it.getTag())
                }
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            ResourceIds.btnInvite -> {
                activity?.let { activity ->
                    val senderName = ShareUtils.getUsername(activity) ?: activity.getString(StringIds.lf_modul_name)
                    ShareHelper.share(activity, senderName)
                }
            }
        }
        // Runs for every click, so the cancel button only closes the dialog.
        dismiss()
    }
}
