package app

import android.content.Context

/** The application context, set by RadarApp.onCreate. */
lateinit var AppInstance: Context
