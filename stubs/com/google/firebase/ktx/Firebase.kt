// Stand-in for the Firebase entry point (Google services can't run here).
package com.google.firebase.ktx

object Firebase
