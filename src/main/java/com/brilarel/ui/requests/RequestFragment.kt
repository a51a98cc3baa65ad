/*
 * Lists the user's pending follow requests and turns each approve or decline from the list into a
 * request update. The adapter gets this fragment as its listener and a load is started. The list
 * itself is filled from the shared user data in the base class's viewModel, not from the load
 * call.
 */
package com.brilarel.ui.requests

import adapter.UserAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ui.finder.BaseLocationFragment
import com.brilarel.model.PerQuery
import app.ui.databinding.RequestFragmentBinding
import app.enums.FollowType
import app.enums.PermissionStatus
import requests.RequestViewModel

class RequestFragment : BaseLocationFragment(), UserAdapter.UserActionListener  {

    private var _binding: RequestFragmentBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private val requestViewModel: RequestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RequestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UserAdapter()
        binding.rvRequests.adapter = adapter
        adapter.setListener(this)
        requestViewModel.loadRequests()
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // Only requests still awaiting an answer are listed.
                val requests = user.requests.filter {
                    // Statuses are compared as strings against the enum's text, so only entries
                    // equal to PENDING's string are kept.
                    it.status == PermissionStatus.PENDING.toString()
                }
                adapter.submitList(requests)
                // The empty message reflects the filtered list, so it shows even when the user has
                // only answered requests.
                binding.txtNoRequest.isVisible = requests.isEmpty()
            }
        }
        // No banner is shown when getLocationActivity returns null.
        getLocationActivity()?.showBannerIn(binding.largeNative)
    }

    override fun onFollowChanged(perQuery: PerQuery, following: Boolean) {
        perQuery._id?.let {
            // Following maps to APPROVED with EXACT, and not following maps to DECLINED with
            // MASKED. A request without an _id is skipped.
            val status = if (following) PermissionStatus.APPROVED else PermissionStatus.DECLINED
            val followType = if (following) FollowType.EXACT else FollowType.MASKED
            requestViewModel.updateRequest(
                it,
                status,
                followType
            )
        }
    }
}
