/*
 * Lists the device contacts and starts a number lookup for a tapped one. Once READ_CONTACTS is
 * granted, restartLoader has the loader manager build a CursorLoader from viewModel.cursorModel.
 * Each open, non-empty cursor it delivers goes to viewModel.processCursor. Each User posted to
 * userLiveData is cut down to one contact per number and handed to the adapter. A tap flows
 * through accept, onContactClick and openContact into handleNumberLookup, which is passed
 * binding.mProgress and so needs the view to exist.
 */
package com.brilarel.ui.contacts

import android.Manifest
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.ContactAdapter
import callback.ContactClickListener
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.drawables.ResourceIds
import databinding.FragmentContactsBinding
import com.brilarel.model.Contact
import com.brilarel.model.User
import ui.finder.BaseLocationFragment
import util.LocationPermissionHelper

class ContactsFragment: BaseLocationFragment(), LoaderManager.LoaderCallbacks<Cursor>,
    ContactClickListener<Contact> {

    /**
     * Created with the fragment rather than the view, so the same adapter is attached to each new
     * rvContacts.
     */
    private val adapter = ContactAdapter()

    private var _binding: FragmentContactsBinding? = null
    private val binding get() = _binding!!

    private fun openContact(contact: Contact){
        handleNumberLookup(
            contact.number,
            ResourceIds.contactsFragment, binding.mProgress)
    }

    override fun accept(contact: Contact) {
        onContactClick(contact)
    }

    fun onContactClick(contact: Contact) {
        openContact(contact)
    }

    override fun onCreateLoader(
        id: Int,
        args: Bundle?
    ): Loader<Cursor> {
        val model = viewModel.cursorModel
        return CursorLoader(
            requireActivity(),
            model.contentUri,
            model.projection,
            model.selection,
            model.selectionArgs,
            model.sortOrder
        )
    }

    /**
     * The fragment keeps no reference to the cursor, so there is nothing to drop on reset.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {}

    override fun onLoadFinished(
        loader: Loader<Cursor>,
        data: Cursor?
    ) {
        onCursorLoaded(loader, data)
    }

    fun onCursorLoaded(
        loader: Loader<Cursor>,
        cursor: Cursor?
    ){
        // A null, closed or empty cursor is ignored, which leaves whatever list the adapter
        // already shows.
        cursor?.let {
            if (!it.isClosed && it.count > 0){
                viewModel.processCursor(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactsBinding.inflate(inflater, container , false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LocationPermissionHelper.requestPermission(
            activity,
            onPermissionGranted = { restartLoader() },
            Manifest.permission.READ_CONTACTS)

        binding.rvContacts.setAdapter(adapter)

        viewModel
            .userLiveData
            .observe(viewLifecycleOwner) {
                submitUniqueContacts(it)
            }

        adapter.setContactClickListener(this)
    }

    private fun restartLoader() {
        // Restarting loader id 0 discards any earlier loader with that id and runs onCreateLoader
        // again, so each grant runs a fresh query.
        LoaderManager.getInstance(this).restartLoader(0, null, this)
    }

    // Keeps only the first contact for each number
    private fun submitUniqueContacts(user: User) {
        val contactList = user.contactList
        val seenNumbers = HashSet<String>()
        val uniqueList = ArrayList<Contact>()

        for (contact in contactList) {
            // HashSet.add returns false for a number already seen, so numbers A, B, A give the
            // first A then B, in the original order. Matching is by exact string, so differently
            // formatted forms of one number stay separate.
            if (seenNumbers.add(contact.number)) {
                uniqueList.add(contact)
            }
        }
        adapter.submitList(uniqueList)
    }
}
