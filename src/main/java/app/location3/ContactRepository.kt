/*
 * Reads phone contacts from a cursor the caller opens with cursorModel and builds Contact objects
 * on the IO dispatcher. It hands the finished list to UserRepository.setContactList in one call.
 * Each contact keeps the status already saved for the same number in the current user's contact
 * list, or NONE if there is none. The caller opens the cursor, but loadContacts closes it, and one
 * shared instance comes from getInstance.
 */
package app.location3

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.brilarel.db.UserRepository
import com.brilarel.model.CursorModel
import com.brilarel.model.Contact
import com.brilarel.model.User
import app.contacts.ContactStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactRepository(context: Context) {
    private val appContext: Context = context
    private val database: UserRepository = UserRepository.getInstance(context)
    private val projection: Array<String> = arrayOf(
        CONTACT_ID,
        DISPLAY_NAME,
        CONTACT_PHONE_NUMBER,
        HAS_PHONE_NUMBER,
        PHOTO_URI,
    )
    /**
     * Keeps only phone rows that are flagged as having a number and whose number column is
     * non-empty.
     */
    private val selection: String = "$HAS_PHONE_NUMBER>0 AND LENGTH($CONTACT_PHONE_NUMBER)>0"

    /**
     * Returns at once; the database gets the list only after the whole cursor has been read.
     */
    fun loadContacts(cursor: Cursor) {
        val contacts = mutableListOf<Contact>()
        CoroutineScope(Dispatchers.IO).launch {
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(cursor.getColumnIndex(CONTACT_ID))
                val lookupUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.toLong())
                val displayName = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME))
                val phoneNumber = cursor.getString(cursor.getColumnIndex(CONTACT_PHONE_NUMBER))
                val hasPhoneNumberString = cursor.getString(cursor.getColumnIndex(HAS_PHONE_NUMBER))
                val photoUriString = cursor.getString(cursor.getColumnIndex(PHOTO_URI))
                var status: ContactStatus = ContactStatus.NONE

                val user: User? = database.userLiveData.value
                val contactList: List<Contact>? = user?.contactList
                // Compares the number as read from the cursor, before dashes and spaces are
                // stripped, and takes the first match if the saved list holds duplicates.
                val savedContact = contactList?.firstOrNull { it.number == phoneNumber }

                if (savedContact != null) {
                    status = savedContact.status
                }

                // This is the contact's content URI built from its id, while photoUriString keeps
                // the provider's photo_uri column unchanged.
                val contactPhoto = lookupUri.toString()
                // For example "+1 555-0100" becomes "+15550100"; only dashes and spaces are
                // removed.
                val unformattedPhoneNumber = phoneNumber.replace("-", "").replace(" ", "").trim()
                val hasPhoneNumber = hasPhoneNumberString == "1"
                val contact = Contact(
                    contactId,
                    contactPhoto,
                    unformattedPhoneNumber,
                    displayName,
                    hasPhoneNumber,
                    photoUriString,
                    status,
                )
                contacts.add(contact)
            }
            // Closed after the last row, so the caller must not use the cursor again once it has
            // been passed in.
            cursor.close()
            database.setContactList(contacts)
        }
    }

    /**
     * The query targets phone data rows sorted by display name, and its filter has no
     * placeholders, so there are no selection arguments.
     */
    val cursorModel: CursorModel = CursorModel(
        selection = selection,
        selectionArgs = null,
        contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        projection = projection,
        sortOrder = "$DISPLAY_NAME ASC",
    )

    companion object {
        private const val CONTACT_ID = "contact_id"
        private const val DISPLAY_NAME = "display_name"
        private const val CONTACT_PHONE_NUMBER = "data1"
        private const val HAS_PHONE_NUMBER = "has_phone_number"
        private const val PHOTO_URI = "photo_uri"

        private var instance: ContactRepository? = null

        @Synchronized
        fun getInstance(context: Context): ContactRepository {
            // Keeps the context from the first call; later calls return that same instance and
            // ignore their argument.
            if (instance == null) {
                instance = ContactRepository(context)
            }
            return instance!!
        }
    }
}
