/*
 * NONE is the only mode defined, so no PIN mode exists here.
 */
package app.enums

/**
 * Phone validation the backend asks for at sign-up; NONE registers without a PIN.
 */
enum class ValidationMode {
    NONE
}
