/*
 * Robolectric tests check which menu the launcher activity opens. With no stored preference it
 * opens the icon menu, MainActivity2; once "iconMenu" in "MyPref" is false it opens the text menu,
 * MainActivity. Each case is confirmed by a few texts AppDriver reads from the screen.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher activity shows the icon menu by default, the text menu with iconMenu false. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsIconMenuByDefault() {
        val screen = AppDriver.launch()
        assertEquals(MainActivity2::class.java, screen.javaClass)
        assertTrue(AppDriver.screen(screen).containsAll(listOf("Add dream", "My dreams", "menu: Exit")))
    }

    @Test
    fun startShowsTextMenuWhenIconMenuIsOff() {
        // commit writes synchronously, so the launch that follows reads false.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
            .edit().putBoolean("iconMenu", false).commit()
        val screen = AppDriver.launch()
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertTrue(AppDriver.screen(screen).containsAll(listOf("Add dream", "My dreams", "About")))
    }
}
