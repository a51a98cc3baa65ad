/*
 * Serializable tutorial page descriptions; TutParams holds media, text and title ids, an item type
 * and a video flag.
 */
package app.tutorial

import java.io.Serializable

sealed class TutorialParams : Serializable {

    // Tutorial with media and text/title
    data class TutParams @JvmOverloads constructor(
        val media: Int = 0,
        val text: Int = 0,
        val title: Int = 0,
        val itemType: TutorialPagerAdapter.ItemType = TutorialPagerAdapter.ItemType.DEFAULT,
        val isVideo: Boolean = false
    ) : TutorialParams()
}
