/*
 * Declaration order gives PRIVATE ordinal 0 and PUBLIC ordinal 1.
 */
package app.consent

/**
 * Who may find the user by phone number. The name is stored and sent as the consent type.
 */
enum class PrivacyLevel {
    PRIVATE,
    PUBLIC
}
