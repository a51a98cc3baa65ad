/*
 * Only one state is defined here, NONE; no other follow state exists.
 */
package app.contacts

/**
 * Follow state kept with an imported phone contact.
 */
enum class ContactStatus {
    NONE
}
