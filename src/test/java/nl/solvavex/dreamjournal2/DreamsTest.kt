/*
 * Runs the dream screens under Robolectric through AppDriver, always starting from the launcher as
 * a user would. Tests seed rows either with insertDream or through the add form. They then check
 * both what the screens show and what dreamRows reads back from the table. Every navigation helper
 * returns the activity the screen started, or null when the screen stayed put, so assertNull means
 * "no new screen". Toasts are read with ShadowToast, and some tests reset it first so that only
 * the current action's toast counts.
 */
package nl.solvavex.dreamjournal2

import android.view.View
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Adding, listing, opening, stepping through and editing a dream, and leaving those screens. */
@RunWith(RobolectricTestRunner::class)
class DreamsTest {

    /**
     * Null when no toast has been shown since the last reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Each call relaunches from the main menu; the !! fails the test if the button opens no
     * screen.
     */
    private fun addForm() = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainAddDream)!!
    private fun openList() = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainMyDreams)!!

    @Test
    fun addDreamWithSaveButtonInsertsRowAndOpensList() {
        val form = addForm()
        assertEquals(AddDreamActivity::class.java, form.javaClass)
        // The form pre-fills today's date as dd-MM-yyyy, while the table holds yyyy-MM-dd, so
        // typing 07-03-2024 must be stored as 2024-03-07.
        assertEquals(SimpleDateFormat("dd-MM-yyyy").format(Date()), AppDriver.text(form, R.id.editDate))
        AppDriver.type(form, R.id.editDate, "07-03-2024")
        val fields = mapOf(R.id.editTitle to "Flying", R.id.editDream to "Over the sea", R.id.editKeywords to "sky",
            R.id.editPersons to "Ann", R.id.editPlaces to "Coast", R.id.editTheme to "freedom",
            R.id.editFeelings to "joy", R.id.editExtra to "windy")
        fields.forEach { (id, value) -> AppDriver.type(form, id, value) }
        form.findViewById<CheckBox>(R.id.checkBoxLucid).isChecked = true

        // Saving moves on to ShowDreamActivity, which is the dream list.
        val list = AppDriver.click(form, R.id.but_save)!!

        assertEquals(ShowDreamActivity::class.java, list.javaClass)
        // The indexnr key is removed because its value depends on autoincrement. The checked box
        // comes back as the text "1".
        assertEquals(mapOf("date" to "2024-03-07", "title" to "Flying", "dream" to "Over the sea", "keywords" to "sky",
            "persons" to "Ann", "places" to "Coast", "theme" to "freedom", "feelings" to "joy", "extra" to "windy",
            "lucid" to "1"), AppDriver.dreamRows().single() - "indexnr")
        assertEquals("1 records found", toast())
        // Row text pairs "date: title" with the content exactly as the list renders it, leading
        // and trailing newlines included.
        assertEquals(listOf("2024-03-07: Flying" to "\nOver the sea\n\n\n"), AppDriver.rows(list))
    }

    @Test
    fun invalidDateIsRefusedWithToastAndNothingSaved() {
        val form = addForm()
        AppDriver.type(form, R.id.editTitle, "Never saved")
        // The bad dates cover an impossible day, 29 February in a non-leap year, month 13, day 00,
        // year-first order, unpadded digits, slashes and an empty field.
        for (bad in listOf("31-02-2024", "29-02-2023", "15-13-2024", "00-01-2024", "2024-01-15", "1-1-2024", "15/01/2024", "")) {
            ShadowToast.reset()
            AppDriver.type(form, R.id.editDate, bad)
            // Null means the save click started no screen, so the form stayed open.
            assertNull(bad, AppDriver.click(form, R.id.but_save))
            assertEquals(bad, "No valid date", toast())
        }
        ShadowToast.reset()
        // The toolbar save item runs the same date check, on whatever bad value the loop left in
        // the field.
        assertNull(AppDriver.menu(form, R.id.id_menu_main_save))
        assertEquals("No valid date", toast())
        assertFalse(form.isFinishing)
        assertTrue(AppDriver.dreamRows().isEmpty())
    }

    @Test
    fun singleQuotesKeptThroughMenuSaveListViewEditAndSearch() {
        val form = addForm()
        AppDriver.type(form, R.id.editTitle, "Bob's boat")
        AppDriver.type(form, R.id.editDream, "It's 'odd'")
        val list = AppDriver.menu(form, R.id.id_menu_main_save)!!
        assertEquals(ShowDreamActivity::class.java, list.javaClass)
        // The date field was left at its default, so the row carries today's date.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(listOf("$today: Bob's boat" to "\nIt's 'odd'\n\n\n"), AppDriver.rows(list))

        val one = AppDriver.tapRow(list, 0)
        assertEquals("Bob's boat", AppDriver.text(one, R.id.editTitle))
        assertEquals("It's 'odd'", AppDriver.text(one, R.id.editDream))

        val edit = AppDriver.click(one, R.id.butEdit)!!
        assertEquals("Bob's boat", AppDriver.text(edit, R.id.editTitle))
        assertEquals("It's 'odd'", AppDriver.text(edit, R.id.editDream))
        val again = AppDriver.click(edit, R.id.but_save)!!
        assertEquals(listOf("$today: Bob's boat" to "\nIt's 'odd'\n\n\n"), AppDriver.rows(again))
        assertEquals("Bob's boat", AppDriver.text(AppDriver.tapRow(again, 0), R.id.editTitle))
        // Saving from the edit form updated the row in place; a second insert would make this list
        // two long.
        assertEquals(listOf("Bob's boat" to "It's 'odd'"), AppDriver.dreamRows().map { it["title"] to it["dream"] })

        val search = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainSearch)!!
        AppDriver.type(search, R.id.editText_search, "It's")
        // Found rows are labelled "date - title", not "date: title" as in the list.
        assertEquals(listOf("$today - Bob's boat"), AppDriver.rows(AppDriver.click(search, R.id.button_search)!!).map { it.first })
    }

    @Test
    fun listShowsNewestDateFirstWithCountAndUntitled() {
        AppDriver.insertDream("2023-05-01", "Middle", "second")
        AppDriver.insertDream("2024-01-10", "", "newest")
        AppDriver.insertDream("2022-12-31", "Old", "oldest")
        // Inserted after Middle with the same date, so the list is expected to show it above
        // Middle.
        AppDriver.insertDream("2023-05-01", "Same day, added later", "later")
        val list = openList()
        assertEquals("4 records found", toast())
        // The expected order is newest date first, and the dream with an empty title appears as
        // Untitled.
        assertEquals(listOf("2024-01-10: Untitled", "2023-05-01: Same day, added later", "2023-05-01: Middle",
            "2022-12-31: Old"), AppDriver.rows(list).map { it.first })
    }

    @Test
    fun emptyListShowsNoRecordsToast() {
        val list = openList()
        assertEquals(ShowDreamActivity::class.java, list.javaClass)
        assertEquals("No records found", toast())
        assertTrue(AppDriver.rows(list).isEmpty())
    }

    @Test
    fun longPressOnRowToastsItsNumberAndOpensNothing() {
        AppDriver.insertDream("2024-01-01", "First", "one")
        // The list puts 2024-02-01 first, so row 0 is this dream, and the toast must name its
        // indexnr.
        val second = AppDriver.insertDream("2024-02-01", "Second", "two")
        val list = openList()
        val opened = AppDriver.longPressRow(list, 0)
        assertEquals("$second is long pressed!", toast())
        assertNull(opened)
    }

    @Test
    fun tappedRowShowsDreamReadOnlyAndNextLoadsNeighbour() {
        AppDriver.insertDream("2024-01-01", "First", "one", keywords = "sea", lucid = 1)
        AppDriver.insertDream("2024-02-01", "Second", "two", persons = "Ann")
        // Row 1 of the newest-first list is First.
        val one = AppDriver.tapRow(openList(), 1)
        assertEquals(ShowOneDreamActivity::class.java, one.javaClass)
        assertEquals(listOf("01-01-2024", "First", "one", "sea"),
            listOf(R.id.editDate, R.id.editTitle, R.id.editDream, R.id.editKeywords).map { AppDriver.text(one, it) })
        assertTrue(one.findViewById<CheckBox>(R.id.checkBoxLucid).isChecked)
        // The single view shows fields disabled, and fields that are empty in that row, such as
        // persons here, are invisible.
        assertFalse(one.findViewById<View>(R.id.editTitle).isEnabled)
        assertEquals(View.INVISIBLE, one.findViewById<View>(R.id.editPersons).visibility)

        // Next loads Second into the same activity instead of starting one, and the visibility of
        // each field follows the newly loaded row.
        assertNull(AppDriver.click(one, R.id.imageButton_next))
        assertEquals("Second", AppDriver.text(one, R.id.editTitle))
        assertEquals("Ann", AppDriver.text(one, R.id.editPersons))
        assertEquals(View.VISIBLE, one.findViewById<View>(R.id.editPersons).visibility)
        assertEquals(View.INVISIBLE, one.findViewById<View>(R.id.editKeywords).visibility)
        assertFalse(one.findViewById<CheckBox>(R.id.checkBoxLucid).isChecked)

        assertEquals(MainActivity2::class.java, AppDriver.click(one, R.id.imageButtonHome)!!.javaClass)
    }

    @Test
    fun previousAndNextStopAtFirstAndLastDream() {
        // Dates 2024-01-01 to 2024-01-03 give Dream 3 first in the list, so row 1 is Dream 2.
        for (i in 1..3) AppDriver.insertDream("2024-01-0$i", "Dream $i", "text $i")
        val one = AppDriver.tapRow(openList(), 1)
        // Performs one step with either a button or a menu item, then checks the shown title and
        // the toast, which is null when the step moved.
        fun step(menuItem: Int?, button: Int?, title: String, expectedToast: String?) {
            ShadowToast.reset()
            if (button != null) AppDriver.click(one, button) else AppDriver.menu(one, menuItem!!)
            assertEquals(title, AppDriver.text(one, R.id.editTitle))
            assertEquals(expectedToast, toast())
        }
        assertEquals("Dream 2", AppDriver.text(one, R.id.editTitle))
        step(null, R.id.imageButton_next, "Dream 3", null)
        // At the last dream a step stays put and toasts instead; the same holds at the first dream
        // with "This is the first dream".
        step(null, R.id.imageButton_next, "Dream 3", "This is the last dream")
        step(R.id.menu_item_previous, null, "Dream 2", null)
        step(R.id.menu_item_next, null, "Dream 3", null)
        step(R.id.menu_item_next, null, "Dream 3", "This is the last dream")
        step(null, R.id.imageButton_prev, "Dream 2", null)
        step(null, R.id.imageButton_prev, "Dream 1", null)
        step(null, R.id.imageButton_prev, "Dream 1", "This is the first dream")
        step(R.id.menu_item_previous, null, "Dream 1", "This is the first dream")
    }

    @Test
    fun editButtonOpensFilledFormAndSaveUpdatesThatRow() {
        AppDriver.insertDream("2024-01-01", "First", "one")
        AppDriver.insertDream("2024-02-01", "Second", "two", places = "Rome", lucid = 1)
        // Row 0 is the newest dream, Second.
        val form = AppDriver.click(AppDriver.tapRow(openList(), 0), R.id.butEdit)!!
        assertEquals(AddDreamActivity::class.java, form.javaClass)
        // The form shows the stored date back in dd-MM-yyyy.
        assertEquals(listOf("01-02-2024", "Second", "two", "Rome"),
            listOf(R.id.editDate, R.id.editTitle, R.id.editDream, R.id.editPlaces).map { AppDriver.text(form, it) })
        assertTrue(form.findViewById<CheckBox>(R.id.checkBoxLucid).isChecked)
        AppDriver.type(form, R.id.editTitle, "Second, edited")

        val list = AppDriver.click(form, R.id.but_save)!!

        assertEquals(ShowDreamActivity::class.java, list.javaClass)
        val rows = AppDriver.dreamRows()
        assertEquals(2, rows.size)
        assertEquals("First", rows[0]["title"])
        // The rows keep their order, and the date is written back in yyyy-MM-dd.
        assertEquals(listOf("2024-02-01", "Second, edited", "two", "Rome", "1"),
            listOf("date", "title", "dream", "places", "lucid").map { rows[1][it] })
    }

    @Test
    fun menuEditAfterStepUpdatesShownRowAndAddDreamStillInserts() {
        AppDriver.insertDream("2024-01-01", "First", "one")
        AppDriver.insertDream("2024-02-01", "Second", "two")
        AppDriver.insertDream("2024-03-01", "Third", "three")
        // Row 2 is the oldest, First; one step with next moves to Second, so the edit must target
        // the shown dream, not the tapped one.
        val one = AppDriver.tapRow(openList(), 2)
        AppDriver.click(one, R.id.imageButton_next)
        val form = AppDriver.menu(one, R.id.menu_item_edit)!!
        assertEquals("Second", AppDriver.text(form, R.id.editTitle))
        AppDriver.type(form, R.id.editDream, "changed")
        val list = AppDriver.menu(form, R.id.id_menu_main_save)!!
        // Only the stepped-to row changed.
        assertEquals(listOf("one", "changed", "three"), AppDriver.dreamRows().map { it["dream"] })

        // A fresh add form opened after an edit must insert a fourth row, not overwrite the edited
        // one.
        val newForm = AppDriver.click(AppDriver.back(list)!!, R.id.imageButtonMainAddDream)!!
        AppDriver.type(newForm, R.id.editTitle, "Fourth")
        AppDriver.click(newForm, R.id.but_save)
        assertEquals(listOf("First", "Second", "Third", "Fourth"), AppDriver.dreamRows().map { it["title"] })
        assertEquals("changed", AppDriver.dreamRows()[1]["dream"])
    }

    @Test
    fun backAndHomeItemsLeaveEachScreenForTheMenu() {
        AppDriver.insertDream("2024-01-01", "First", "one")
        val leave = listOf(
            AppDriver.back(addForm()),
            AppDriver.menu(addForm(), R.id.item_menu_settings_back_home),
            AppDriver.back(openList()),
            AppDriver.menu(openList(), R.id.menu_item_to_mainpage),
            AppDriver.back(AppDriver.tapRow(openList(), 0)),
            AppDriver.menu(AppDriver.tapRow(openList(), 0), R.id.item_menu_settings_back_home))
        leave.forEach { assertEquals(MainActivity2::class.java, it!!.javaClass) }
        // Leaving by back or by the home items saved nothing: only the seeded row remains.
        assertEquals(1, AppDriver.dreamRows().size)
    }
}
