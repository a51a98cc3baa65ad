package util.mainthread

import G7.I0_2
import G7.U_2

/**
 * Base for dispatchers that run on the main thread through a Handler.
 */
sealed class MainDispatcher : I0_2(), U_2
