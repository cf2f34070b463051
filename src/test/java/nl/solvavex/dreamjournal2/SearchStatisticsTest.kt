/*
 * Runs search, statistics and the exits from these screens and from export and import under
 * Robolectric through AppDriver. Dreams are seeded straight into the table, the screens are driven
 * by clicks, radio buttons and the Enter key, and found rows are read through AppDriver.rows.
 * Statistics are checked as exact text for each section, including how a minimum count, kept in
 * shared preferences between visits, hides rarer entries.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Search and statistics, and leaving these screens and export/import. */
@RunWith(RobolectricTestRunner::class)
class SearchStatisticsTest {
    private val app = RuntimeEnvironment.getApplication()


    @Test
    fun searchFromMenuFindsDreamsAndTapOpensOne() {
        // The returned indexnr is later compared with the number the found list stores when a row
        // is tapped.
        val id = AppDriver.insertDream("2024-03-01", "Sea", "I was flying over water")
        AppDriver.insertDream("2024-03-05", "Flying", "walking home")
        val search = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainSearch)!!
        assertEquals(SearchActivity::class.java, search.javaClass)
        assertTrue(search.findViewById<RadioButton>(R.id.radioB_dream).isChecked)
        // Only the first dream has "flying" in its dream text; the other has "Flying" only in its
        // title, so the default dream radio must skip it.
        AppDriver.type(search, R.id.editText_search, "flying")
        val found = AppDriver.click(search, R.id.button_search)!!
        assertEquals(FoundActivity::class.java, found.javaClass)
        assertEquals(listOf("2024-03-01 - Sea"), AppDriver.rows(found).map { it.first })
        assertEquals("1 records found", ShadowToast.getTextOfLatestToast())

        val opened = AppDriver.tapRow(found, 0)
        assertEquals(ShowOneDreamActivity::class.java, opened.javaClass)
        // Tapping a found row stores that dream's indexnr under int_note_nr in myprefs2.
        assertEquals(id.toInt(), app.getSharedPreferences("myprefs2", Context.MODE_PRIVATE).getInt("int_note_nr", -1))
    }

    @Test
    fun eachFieldSearchesItsOwnColumnLucidFindsLucidNoMatchToasts() {
        // The order matches the dreams: radio at index i finds the dream dated 2024-01-0(i+1).
        val fields = listOf(R.id.radioB_dream, R.id.radioB_title, R.id.radioB_keywords, R.id.radioB_persons,
            R.id.radioB_places, R.id.radioB_theme, R.id.radioB_feelings, R.id.radioB_extra)
        // dream i (dated 2024-01-0i) holds "zeta" in field i only; the title one is the lucid dream
        for (i in 1..8) {
            // insertDream takes the dream text before the title, so v[1] is the title and v[0] the
            // dream. For i = 1, "zeta" goes into the dream column; for i = 2, into the title
            // column.
            val v = (1..8).map { if (it == i) "a zeta b" else "x" }
            AppDriver.insertDream("2024-01-0$i", v[1], v[0], v[2], v[3], v[4], v[5], v[6], v[7], if (i == 2) 1 else 0)
        }
        fun find(radio: Int, term: String): List<String> {
            val search = AppDriver.start(Intent(app, SearchActivity::class.java))
            search.findViewById<RadioButton>(radio).performClick()
            AppDriver.type(search, R.id.editText_search, term)
            // Submits with the Enter key instead of the button, and keeps only the yyyy-MM-dd
            // prefix of each row.
            return AppDriver.rows(AppDriver.enter(search, R.id.editText_search)!!).map { it.first.substring(0, 10) }
        }
        fields.forEachIndexed { i, radio -> assertEquals("field $i", listOf("2024-01-0${i + 1}"), find(radio, "zeta")) }
        // The lucid radio ignores the empty term and finds only the lucid dream, 2024-01-02.
        assertEquals(listOf("2024-01-02"), find(R.id.radioB_lucid, ""))
        assertEquals(emptyList<String>(), find(R.id.radioB_feelings, "nomatch"))
        assertEquals("No records found", ShadowToast.getTextOfLatestToast())
    }

    private fun seedStatistics() {
        // Lists are split on commas with or without a space, so "Anna, Bob", "Anna" and "Bob,Anna"
        // count Anna 3 and Bob 2.
        AppDriver.insertDream("2024-03-01", "a", "d", keywords = "sky", persons = "Anna, Bob", places = "home",
            theme = "flight", feelings = "joy, fear")
        AppDriver.insertDream("2024-03-15", "b", "d", keywords = "sky, sea", persons = "Anna", places = "home, school",
            theme = "flight", feelings = "joy")
        AppDriver.insertDream("2024-01-10", "c", "d", keywords = "sky", persons = "Bob,Anna", places = "school",
            theme = "chase", feelings = "fear")
    }

    @Test
    fun statisticsFromMenuFilterByMinimumCount() {
        seedStatistics()
        var stats = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainStatistics)!!
        assertEquals(StatisticsActivity::class.java, stats.javaClass)
        // The minimum count defaults to 1, which shows entries seen once, such as chase.
        assertEquals("1", AppDriver.text(stats, R.id.editTextNumberMinDisplayed))
        assertTrue(AppDriver.text(stats, R.id.editTextStats4).contains("chase = 1"))
        AppDriver.type(stats, R.id.editTextNumberMinDisplayed, "2")
        // A new find starts a fresh StatisticsActivity with the typed minimum.
        stats = AppDriver.click(stats, R.id.buttonStatisticsNewFind)!!
        assertEquals(StatisticsActivity::class.java, stats.javaClass)
        assertEquals("2", AppDriver.text(stats, R.id.editTextNumberMinDisplayed))
        // At minimum 2, chase (1) is hidden and flight (2) stays.
        assertEquals("Themes\nflight = 2\n", AppDriver.text(stats, R.id.editTextStats4))
        // remembered on the next visit
        stats = AppDriver.click(AppDriver.back(stats)!!, R.id.imageButtonMainStatistics)!!
        assertEquals("2", AppDriver.text(stats, R.id.editTextNumberMinDisplayed))
    }

    @Test
    fun statisticsCountMonthsAndEachListHidingRarerItems() {
        seedStatistics()
        var stats = AppDriver.start(Intent(app, StatisticsActivity::class.java))
        assertEquals("3 records found", ShadowToast.getTextOfLatestToast())
        val all = listOf(
            "Dreams per month\n2024-03 = 2\n2024-01 = 1\n",
            "Persons\nBob = 2\nAnna = 3\n\n",
            "Places\nhome = 2\nschool = 2\n",
            "Themes\nchase = 1\nflight = 2\n",
            "Feelings\nfear = 2\njoy = 2\n",
            "Keywords\nsea = 1\nsky = 3\n")
        val ids = listOf(R.id.editTextStats1, R.id.editTextStats2, R.id.editTextStats3, R.id.editTextStats4,
            R.id.editTextStats5, R.id.editTextStatsKeywords)
        assertEquals(all, ids.map { AppDriver.text(stats, it) })

        // The minimum lives in MyPref under statsMinFind; writing 3 directly skips the form.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("statsMinFind", 3).commit()
        stats = AppDriver.start(Intent(app, StatisticsActivity::class.java))
        // The month counts are not filtered: 2024-03 = 2 stays at minimum 3, while every other
        // list keeps only entries counted at least 3 times.
        assertEquals(listOf("Dreams per month\n2024-03 = 2\n2024-01 = 1\n", "Persons\nAnna = 3\n\n", "Places\n",
            "Themes\n", "Feelings\n", "Keywords\nsky = 3\n"), ids.map { AppDriver.text(stats, it) })
    }

    @Test
    fun backAndMenuLeaveEachScreen() {
        var menu = AppDriver.launch()
        for (button in listOf(R.id.imageButtonMainSearch, R.id.imageButtonMainStatistics,
                R.id.imageButtonMainExport, R.id.imageButtonMainImport)) {
            // Both back and the main-page menu item must return to MainActivity2 from each of the
            // four screens.
            menu = AppDriver.back(AppDriver.click(menu, button)!!)!!
            assertEquals(MainActivity2::class.java, menu.javaClass)
            menu = AppDriver.menu(AppDriver.click(menu, button)!!, R.id.menu_item_to_mainpage)!!
            assertEquals(MainActivity2::class.java, menu.javaClass)
        }
        // the found list goes back to the search screen
        var search = AppDriver.click(menu, R.id.imageButtonMainSearch)!!
        // A search with an empty term still opens the found list, and leaving it by back or by the
        // main-page item returns to SearchActivity.
        search = AppDriver.back(AppDriver.click(search, R.id.button_search)!!)!!
        assertEquals(SearchActivity::class.java, search.javaClass)
        search = AppDriver.menu(AppDriver.click(search, R.id.button_search)!!, R.id.menu_item_to_mainpage)!!
        assertEquals(SearchActivity::class.java, search.javaClass)
    }
}
