package app.core

import androidx.appcompat.app.AppCompatActivity

/** The app's plain activity base: adds nothing to AppCompatActivity. */
abstract class ScreenBase : AppCompatActivity()
