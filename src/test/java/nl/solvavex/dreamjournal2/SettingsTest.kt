/*
 * Robolectric tests that drive the app through AppDriver's launch, click, type and back helpers,
 * then check which activity class opened, the SharedPreferences files "myprefsPin" and "MyPref",
 * the latest toast and the latest dialog. State is seeded by writing those preferences directly
 * before a launch. settings() starts the app and opens the settings menu, and open() builds on it,
 * so each open() call walks from a fresh start. Night mode, firstTimeOpenApp and AppCompat's
 * static delegate list outlive a test, so the @After hook resets them.
 */
package nl.solvavex.dreamjournal2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference

/** PIN lock, settings menu, appearance, delete all, text-size screen, About, and leaving them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Getters rather than stored values, so each test reads the application Robolectric created
     * for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val pinPrefs get() = app.getSharedPreferences("myprefsPin", Context.MODE_PRIVATE)
    private val myPref get() = app.getSharedPreferences("MyPref", Context.MODE_PRIVATE)

    /**
     * Runs after every test. It clears the top-level firstTimeOpenApp flag, empties AppCompat's
     * delegate list by passing null, and puts the process-wide night mode back, because all three
     * are static and would carry into the next test.
     */
    @After
    fun resetStaticState() {
        firstTimeOpenApp = false
        keepOnlyScreen(null)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * AppCompat recreates every screen in its static list on a night-mode change. A device has
     * destroyed the finished ones; under Robolectric they (and earlier tests' screens) stay listed.
     */
    private fun keepOnlyScreen(screen: AppCompatActivity?) {
        // The field is private in AppCompatDelegate, so it is read by reflection. retainAll with a
        // null screen drops every entry; with a screen it keeps only the entry whose delegate is
        // that screen's.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(null) as MutableCollection<WeakReference<AppCompatDelegate>>).retainAll { screen != null && it.get() === screen.delegate }
    }

    private fun toggleDarkMode(screen: Activity): SwitchCompat {
        // Pruning first means the night-mode change set off by the click recreates only this
        // screen. idle then lets that recreation finish before the caller checks state.
        keepOnlyScreen(screen as AppCompatActivity)
        val switch = screen.findViewById<SwitchCompat>(R.id.switch1)
        switch.performClick()
        AppDriver.idle()
        return switch
    }

    /**
     * Stores the PIN and the hasPin flag, the same two keys setPinFromSettingsThenStartAsksForIt
     * sees the PIN screen write. commit makes the write synchronous, so the following launch reads
     * it.
     */
    private fun setPin(pin: String) =
        pinPrefs.edit().putString("myPin", pin).putBoolean("hasPin", true).commit()

    /** Start, then the icon menu's settings button: Setting2Activity. */
    private fun settings(): Activity = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainSettings)!!

    /**
     * The id is a button or label on the settings menu. The !! turns a click that returns no
     * screen into a test failure.
     */
    private fun open(id: Int): Activity = AppDriver.click(settings(), id)!!

    private fun settingsActivity() = AppDriver.start(Intent(app, SettingsActivity::class.java))

    /**
     * Types the PIN and presses log-in. Callers expect null when the PIN is refused and the next
     * screen when it is accepted.
     */
    private fun logIn(screen: Activity, pin: String): Activity? {
        AppDriver.type(screen, R.id.editTextTextPassword, pin)
        return AppDriver.click(screen, R.id.buttonLogIn)
    }

    /**
     * Fills the PIN field and its repeat field, then presses save. The two values may differ, so
     * the mismatch case can be tried.
     */
    private fun enterPins(screen: Activity, pin: String, again: String): Activity? {
        AppDriver.type(screen, R.id.editTextNumberPassword, pin)
        AppDriver.type(screen, R.id.editTextTextPassword2, again)
        return AppDriver.click(screen, R.id.buttonSettingsUsePin)
    }

    /** Presses a button of the dialog shown last and returns that dialog's message. */
    private fun answer(button: Int): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is read before the click because pressing an AlertDialog button dismisses
        // the dialog.
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(button).performClick()
        AppDriver.idle()
        return message
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun settingsMenuOpensPinAppearanceAndDeleteScreens() {
        assertTrue(AppDriver.screen(settings()).containsAll(listOf("PIN code", "Appearance", "Delete all dreams")))
        listOf(
            Triple(R.id.imageButtonPincode, R.id.textViewPincode, SettingsPincodeActivity::class.java),
            Triple(R.id.imageButtonAppearance, R.id.textViewAppearance, SettingsAppearanceActivity::class.java),
            Triple(R.id.imageButtonDeleteAllDreams, R.id.textViewDeleteAllDreams, SettingsDeleteAllDreamsActivity::class.java)
        ).forEach { (button, label, screen) ->
            assertEquals(screen, open(button).javaClass)
            // The label next to each icon must open the same screen as the icon itself.
            assertEquals(screen, open(label).javaClass)
        }
    }

    @Test
    fun pinLocksAppLogInWithButtonOrEnterAndLogOut() {
        setPin("2468")
        var screen = AppDriver.launch()
        assertEquals(PasswordActivity::class.java, screen.javaClass)
        // A wrong PIN opens no screen, and the counter text then reports one attempt.
        assertNull(logIn(screen, "1111"))
        assertEquals(app.getString(R.string.thereWhereAttempts, "1"), AppDriver.text(screen, R.id.textViewWWTimesTried))
        AppDriver.type(screen, R.id.editTextTextPassword, "2468")
        // Pressing the keyboard's enter action on the field must log in just as the button does.
        screen = AppDriver.enter(screen, R.id.editTextTextPassword)!!
        assertEquals(MainActivity2::class.java, screen.javaClass)
        // Once logged in, the icon menu shows its lock button, which leads back to the PIN screen.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imageButtonMainLock).visibility)
        assertEquals(PasswordActivity::class.java, AppDriver.click(screen, R.id.imageButtonMainLock)!!.javaClass)
    }

    @Test
    fun wrongPinCountsAttemptsButNotTheStartCheckAndRightPinResetsThem() {
        setPin("2468")
        var screen = AppDriver.launch()
        // After the launch, "attempts" exists and is 0. The -1 default would show if the start
        // check never wrote it, and the blank counter shows the check itself was not counted.
        assertEquals(0, pinPrefs.getInt("attempts", -1))
        assertEquals("", AppDriver.text(screen, R.id.textViewWWTimesTried))
        assertNull(logIn(screen, "1111"))
        AppDriver.type(screen, R.id.editTextTextPassword, "2222")
        assertNull(AppDriver.enter(screen, R.id.editTextTextPassword))
        // Two wrong PINs, one by button and one by enter, give a count of 2.
        assertEquals(2, pinPrefs.getInt("attempts", -1))
        screen = AppDriver.launch()
        assertEquals(PasswordActivity::class.java, screen.javaClass)
        // Relaunching keeps the count at 2 and the counter text shows it, so the count persists
        // across starts.
        assertEquals(2, pinPrefs.getInt("attempts", -1))
        assertEquals(app.getString(R.string.thereWhereAttempts, "2"), AppDriver.text(screen, R.id.textViewWWTimesTried))
        assertEquals(MainActivity2::class.java, logIn(screen, "2468")!!.javaClass)
        // The right PIN brings the count back to 0 and records loggedIn.
        assertEquals(0, pinPrefs.getInt("attempts", -1))
        assertTrue(pinPrefs.getBoolean("loggedIn", false))
    }

    @Test
    fun logOutFromEitherMenuAsksForPinAgain() {
        setPin("2468")
        // Each pair gives whether the text menu is used and that menu's log-out control: the lock
        // icon on the icon menu, the log-out button on the text menu.
        for ((textMenu, logOut) in listOf(false to R.id.imageButtonMainLock, true to R.id.buttonLogOut)) {
            myPref.edit().putBoolean("iconMenu", !textMenu).commit()
            val menu = logIn(AppDriver.launch(), "2468")!!
            assertEquals(if (textMenu) MainActivity::class.java else MainActivity2::class.java, menu.javaClass)
            assertEquals(PasswordActivity::class.java, AppDriver.click(menu, logOut)!!.javaClass)
            // The true default means the assertion passes only if log-out actually stored false.
            assertFalse(pinPrefs.getBoolean("loggedIn", true))
            // A fresh start after log-out must ask for the PIN again.
            assertEquals(PasswordActivity::class.java, AppDriver.launch().javaClass)
        }
    }

    @Test
    fun setPinFromSettingsThenStartAsksForIt() {
        val screen = open(R.id.imageButtonPincode)
        // Saving a matching four-digit PIN keeps the PIN screen open and shows the saved toast.
        assertNull(enterPins(screen, "1234", "1234"))
        assertEquals(app.getString(R.string.pinSaved), toast())
        assertEquals("1234", pinPrefs.getString("myPin", null))
        assertTrue(pinPrefs.getBoolean("hasPin", false))
        val settings = AppDriver.back(screen)!!
        assertEquals(Setting2Activity::class.java, settings.javaClass)
        // With a PIN now stored, backing out past the settings menu lands on the PIN screen, not
        // the menu.
        assertEquals(PasswordActivity::class.java, AppDriver.back(settings)!!.javaClass)
    }

    @Test
    fun differentOrShortPinsAreRefusedOnBothPinScreens() {
        // SettingsActivity has the same PIN fields and save button as the PIN screen, so the same
        // cases run on both.
        for (screen in listOf(open(R.id.imageButtonPincode), settingsActivity())) {
            // A mismatch gives the difference toast. Three digits and empty input give the
            // not-saved toast, so four digits is the shortest length these tests see accepted.
            listOf(
                Triple("1234", "1235", R.string.pincodeDifference),
                Triple("123", "123", R.string.pinNotSaved),
                Triple("", "", R.string.pinNotSaved)
            ).forEach { (pin, again, message) ->
                enterPins(screen, pin, again)
                assertEquals(app.getString(message), toast())
                // No refused attempt may write either key.
                assertFalse(pinPrefs.contains("myPin") || pinPrefs.contains("hasPin"))
            }
            enterPins(screen, "9876", "9876")
            assertEquals("9876", pinPrefs.getString("myPin", null))
            // Clearing the file lets the second screen start with no PIN stored.
            pinPrefs.edit().clear().commit()
        }
    }

    @Test
    fun darkModeSwitchSetsNightModeAndIsRemembered() {
        toggleDarkMode(open(R.id.imageButtonAppearance))
        // Switching on sets night mode YES process-wide, stores darkMode true and shows the saved
        // toast.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(myPref.getBoolean("darkMode", false))
        assertEquals(app.getString(R.string.settings_saved), toast())
        val screen = open(R.id.textViewAppearance)
        // The reopened screen's switch reflects the stored darkMode.
        assertTrue(screen.findViewById<SwitchCompat>(R.id.switch1).isChecked)
        assertFalse(toggleDarkMode(screen).isChecked)
        // Switching off sets night mode NO, not back to follow-system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertFalse(myPref.getBoolean("darkMode", true))
    }

    @Test
    fun iconMenuSwitchChoosesTheMenuTheStartShows() {
        val switch = open(R.id.imageButtonAppearance).findViewById<SwitchCompat>(R.id.switchApperanceIconMenu)
        assertTrue(switch.isChecked) // the icon menu is the default
        switch.performClick()
        assertFalse(switch.isChecked)
        // With the switch off, the next start opens the text menu, MainActivity.
        val textMenu = AppDriver.launch()
        assertEquals(MainActivity::class.java, textMenu.javaClass)
        // The text menu reaches settings through its own button id.
        val settings = AppDriver.click(textMenu, R.id.but_settings)!!
        AppDriver.click(settings, R.id.imageButtonAppearance)!!
            .findViewById<SwitchCompat>(R.id.switchApperanceIconMenu).performClick()
        // Turning the switch back on returns the start to the icon menu.
        assertEquals(MainActivity2::class.java, AppDriver.launch().javaClass)
    }

    @Test
    fun deleteAllDreamsAfterTwoYesOnBothScreensAndAgainWhenNoneAreLeft() {
        // Both screens carry the delete button. Two dreams are inserted before each screen's
        // rounds.
        for (screen in listOf(open(R.id.imageButtonDeleteAllDreams), settingsActivity())) {
            AppDriver.insertDream("2024-03-01", "Flying", "I flew")
            AppDriver.insertDream("2024-03-02", "Sea", "I swam")
            // Round one deletes the two dreams. Round two runs with none left and must still ask
            // twice and report success.
            repeat(2) {
                // Clearing toasts keeps the check from seeing the previous round's toast.
                ShadowToast.reset()
                // The click opens a dialog, not a new screen.
                assertNull(AppDriver.click(screen, R.id.but_delete_database))
                // The first dialog asks the question and the second gives the last warning. Both
                // must be confirmed before anything is deleted.
                assertEquals(app.getString(R.string.delete_database_question), answer(DialogInterface.BUTTON_POSITIVE))
                assertEquals(app.getString(R.string.last_warning_delete_all), answer(DialogInterface.BUTTON_POSITIVE))
                assertTrue(AppDriver.dreamRows().isEmpty())
                assertEquals(app.getString(R.string.file_deleted), toast())
            }
        }
    }

    @Test
    fun noAtEitherDeleteStepKeepsDreamsOnBothScreens() {
        AppDriver.insertDream("2024-03-01", "Flying", "I flew")
        // The one dream inserted before the loop must survive on both screens.
        for (screen in listOf(open(R.id.imageButtonDeleteAllDreams), settingsActivity())) {
            AppDriver.click(screen, R.id.but_delete_database)
            // No at the first question.
            answer(DialogInterface.BUTTON_NEGATIVE)
            assertEquals(1, AppDriver.dreamRows().size)
            AppDriver.click(screen, R.id.but_delete_database)
            answer(DialogInterface.BUTTON_POSITIVE)
            // Yes at the first question, then no at the last warning.
            answer(DialogInterface.BUTTON_NEGATIVE)
            assertEquals(1, AppDriver.dreamRows().size)
        }
    }

    @Test
    fun textSizeScreenResizesSampleSavesSizesForBothListsAndGoesHome() {
        var screen = settingsActivity()
        // The asserted pairs give the mapping. Title progress 16 becomes 24 sp and content
        // progress 4 becomes 12 sp, each 8 more than the position. Total progress 120 becomes a
        // 200-pixel row height, 80 more.
        screen.findViewById<SeekBar>(R.id.seekBar).progress = 16
        screen.findViewById<SeekBar>(R.id.seekBarContent).progress = 4
        screen.findViewById<SeekBar>(R.id.seekBarTotalSize).progress = 120
        // TextView.textSize is in pixels, so the expected sp values are converted with the display
        // metrics before comparing.
        val sp = { size: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, app.resources.displayMetrics) }
        assertEquals(sp(24f), screen.findViewById<TextView>(R.id.title).textSize, 0.01f)
        assertEquals(sp(12f), screen.findViewById<TextView>(R.id.content).textSize, 0.01f)
        assertEquals(200, screen.findViewById<View>(R.id.relLayout).layoutParams.height)
        // Saving stays on the screen and shows the saved toast.
        assertNull(AppDriver.click(screen, R.id.buttonSettingsSave))
        assertEquals(app.getString(R.string.settings_saved), toast())
        // The stored values are the resulting sizes 24, 12 and 200, not the seek bar positions.
        assertEquals(listOf(24, 12, 200), listOf("titleSizeSelect", "contentSizeSelect", "LayOutSize").map { myPref.getInt(it, 0) })
        screen = settingsActivity()
        // A new SettingsActivity restores the seek bar and the sample height from the stored
        // values.
        assertEquals(16, screen.findViewById<SeekBar>(R.id.seekBar).progress)
        assertEquals(200, screen.findViewById<View>(R.id.relLayout).layoutParams.height)
        // The floating home button leads to the icon menu.
        val home = AppDriver.click(screen, R.id.fabSettingsBackHome)!!
        assertEquals(MainActivity2::class.java, home.javaClass)

        // The one dream's content contains the search word, so both the full list and the search
        // results hold it.
        AppDriver.insertDream("2024-03-01", "Sea", "flying over water")
        val search = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainSearch)!!
        AppDriver.type(search, R.id.editText_search, "flying")
        // home is the icon menu reached above; the search screen is opened from a fresh start.
        for (list in listOf(AppDriver.click(home, R.id.imageButtonMainMyDreams)!!, AppDriver.click(search, R.id.button_search)!!)) {
            AppDriver.rows(list)
            val row = list.findViewById<RecyclerView>(R.id.notes).getChildAt(0)
            assertEquals(sp(24f), row.findViewById<TextView>(R.id.title).textSize, 0.01f)
            assertEquals(sp(12f), row.findViewById<TextView>(R.id.content).textSize, 0.01f)
            // Each row is as tall as the stored LayOutSize of 200, and its texts use the stored
            // sizes.
            assertEquals(200, row.height)
        }
    }

    @Test
    fun aboutShowsWebsiteAndKeyboardAsTappableLinks() {
        val screen = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainAbout)!!
        assertEquals(AboutActivity::class.java, screen.javaClass)
        for (id in listOf(R.id.textViewAboutWebsite, R.id.textViewLinkGBoard)) {
            val view = screen.findViewById<TextView>(id)
            // single fails unless each text holds exactly one link span.
            val spans = (view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java)
            // The link target must equal the text shown.
            assertEquals(view.text.toString(), spans.single().url)
            // LinkMovementMethod is what lets a link span respond to taps.
            assertTrue(view.movementMethod is LinkMovementMethod)
        }
        // The keyboard picture must have an image set.
        assertNotNull(screen.findViewById<ImageView>(R.id.imageViewGBoard).drawable)
    }

    @Test
    fun leavingEachScreenGoesWhereItsCodeSays() {
        val menu = MainActivity2::class.java
        // A lambda, so each loop iteration gets a newly opened About screen.
        val about = { AppDriver.click(AppDriver.launch(), R.id.imageButtonMainAbout)!! }
        for (screen in listOf(settings(), about())) {
            // Back from the settings menu and from About returns to the icon menu.
            assertEquals(menu, AppDriver.back(screen)!!.javaClass)
        }
        for (screen in listOf(settings(), about())) {
            assertEquals(menu, AppDriver.menu(screen, R.id.menu_item_to_mainpage)!!.javaClass)
        }
        for (id in listOf(R.id.imageButtonPincode, R.id.imageButtonAppearance, R.id.imageButtonDeleteAllDreams)) {
            // The three settings subscreens return to the settings menu both by back and by the
            // menu item to the main page.
            assertEquals(Setting2Activity::class.java, AppDriver.back(open(id))!!.javaClass)
            assertEquals(Setting2Activity::class.java, AppDriver.menu(open(id), R.id.menu_item_to_mainpage)!!.javaClass)
        }
        val textSize = settingsActivity()
        // Back on the text-size screen opens nothing and leaves it running.
        assertNull(AppDriver.back(textSize))
        assertFalse(textSize.isFinishing)
        setPin("2468")
        val password = AppDriver.launch()
        // Back on the PIN screen opens nothing but finishes it.
        assertNull(AppDriver.back(password))
        assertTrue(password.isFinishing)
    }
}
