/*
 * Exports the dream table through ExportActivity, as XML to the clipboard, as XML to a share
 * chooser, or as plain text to a share chooser, and imports pasted XML through ImportActivity. A
 * round trip checks that the exported XML parses with the standard DOM parser and re-imports into
 * the same rows. Import tests cover partial, stray and unclosed tags and the toasts that report
 * the result.
 */
package nl.solvavex.dreamjournal2

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory

/** Export and import. */
@RunWith(RobolectricTestRunner::class)
class ExportImportTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the service from the application again.
     */
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Clicks without following screens, because export stays on its screen; started activities are
     * left for shared() to consume.
     */
    private fun press(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    /** The text handed to the share chooser that the screen started last; null when none. */
    private fun shared(screen: Activity): String? {
        // Consumes the started intent, so a later call sees only activities started after this
        // one.
        val chooser = shadowOf(screen).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun exportFromMenuToClipboardAndShareChooser() {
        AppDriver.insertDream("2024-03-15", "Sea", "I flew", keywords = "sky", feelings = "joy", lucid = 1)
        AppDriver.insertDream("2024-02-01", "", "A walk", persons = "Anna")
        val export = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainExport)!!
        assertEquals(ExportActivity::class.java, export.javaClass)

        press(export, R.id.but_export_as_xml)
        val xml = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("Dreams copied to the clipboard", ShadowToast.getTextOfLatestToast())
        // The first container is the Sea dream, and fields appear as indented child elements after
        // the header and list element.
        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<list name=\"dreamlist\" xml:lang=\"en\">\n" +
            "<dreamcontainer>\n  <date>2024-03-15</date>\n  <title>Sea</title>\n  <dream>I flew</dream>\n"))
        // Splitting on the tag gives one more piece than there are containers: 3 pieces means 2
        // dreams.
        assertEquals(2, xml.split("<dreamcontainer>").size - 1)

        press(export, R.id.but_share_xml)
        assertEquals(xml, shared(export))

        press(export, R.id.but_export_as_txt)
        // Text export writes dates as dd-MM-yyyy and leaves out lines for empty fields, so the
        // second dream has no Title line. A "Lucid dream" line appears only when lucid is set, and
        // an empty line separates the dreams.
        assertEquals("Date: 15-03-2024\nTitle: Sea\nDream: I flew\nKeywords: sky\nFeelings: joy\nLucid dream\n\n" +
            "Date: 01-02-2024\nDream: A walk\nPersons: Anna\n", shared(export))
    }

    @Test
    fun exportWithNoDreamsShowsDialogForEachButton() {
        val export = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainExport)!!
        for (button in listOf(R.id.but_export_as_xml, R.id.but_share_xml, R.id.but_export_as_txt)) {
            ShadowDialog.reset()
            press(export, button)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals("No records found", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // Cancelling clears the way for the next button's dialog, and shared() then proves no
            // chooser was started.
            dialog.cancel()
            assertNull(shared(export))
        }
        assertFalse(clipboard.hasPrimaryClip())
        assertEquals(ExportActivity::class.java, export.javaClass)
    }

    @Test
    fun importFromMenuAddsDreamsAndOpensList() {
        val import = AppDriver.click(AppDriver.launch(), R.id.imageButtonMainImport)!!
        assertEquals(ImportActivity::class.java, import.javaClass)
        // The second container has feelings and the first has none; the missing field must be
        // stored as an empty string.
        AppDriver.type(import, R.id.editTextXML, "<list>\n<dreamcontainer><date>2024-05-02</date><title>Moon</title>" +
            "<dream>Swim</dream><lucid>1</lucid></dreamcontainer>\n<dreamcontainer><date>2024-05-01</date>" +
            "<title>Sun</title><dream>Run</dream><feelings>calm</feelings><lucid>0</lucid></dreamcontainer>\n</list>")
        val list = AppDriver.click(import, R.id.but_import_xml)!!
        assertEquals(ShowDreamActivity::class.java, list.javaClass)
        // showedToast matches any toast shown in this test, not only the latest.
        assertTrue(ShadowToast.showedToast("2 dreams added"))
        val rows = AppDriver.dreamRows()
        // Rows are stored in document order, Moon then Sun.
        assertEquals(listOf("Moon", "Sun"), rows.map { it["title"] })
        assertEquals(listOf("Swim", "Run"), rows.map { it["dream"] })
        assertEquals(listOf("", "calm"), rows.map { it["feelings"] })
        assertEquals(listOf("1", "0"), rows.map { it["lucid"] })
    }

    @Test
    fun exportedXmlParsesAndImportedAgainGivesTheSameDreams() {
        // The values carry quotes, a newline, commas, an ampersand, angle brackets and an already
        // escaped entity, so every escaping rule is exercised.
        AppDriver.insertDream("2024-03-15", "It's \"Sea\"", "I flew\nhigh", "sky, sea", "Anna", "home", "flight",
            "joy", "note", 1)
        AppDriver.insertDream("2023-12-31", "Tom & Jerry", "a <b> 1 < 2 &amp;", persons = "Bob, Anna")
        AppDriver.insertDream("2024-01-07", "Third", "x", theme = "chase")
        // Dropping indexnr and sorting by date makes the comparison independent of the order in
        // which rows are written back.
        val before = AppDriver.dreamRows().map { it - "indexnr" }.sortedBy { it["date"] }

        val export = AppDriver.start(Intent(app, ExportActivity::class.java))
        press(export, R.id.but_export_as_xml)
        val xml = clipboard.primaryClip!!.getItemAt(0).text.toString()
        press(export, R.id.but_share_xml)
        assertEquals(xml, shared(export))
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(xml)))
        // Titles come out newest date first: Sea, Third, Tom & Jerry. That is why index 2 holds
        // this one, with the ampersand unescaped by the parser.
        assertEquals("Tom & Jerry", document.getElementsByTagName("title").item(2).textContent)
        // The literal "&amp;" survives, so the export escaped it a second time.
        assertEquals("a <b> 1 < 2 &amp;", document.getElementsByTagName("dream").item(2).textContent)
        val db = app.openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        // Emptying the table means the re-import alone must recreate all three rows.
        db.execSQL("DELETE FROM dreamdata")
        db.close()

        val import = AppDriver.start(Intent(app, ImportActivity::class.java))
        AppDriver.type(import, R.id.editTextXML, xml)
        AppDriver.click(import, R.id.but_import_xml)
        assertTrue(ShadowToast.showedToast("3 dreams added"))
        assertEquals(before, AppDriver.dreamRows().map { it - "indexnr" }.sortedBy { it["date"] })
    }

    @Test
    fun importWithoutWholeDreamContainerSaysInvalidData() {
        // The three texts are: no container at all, an opening tag with no closing tag, and a
        // closing tag before its opening tag. Each must be refused.
        for (text in listOf("<list><dream>no container</dream></list>", "<dreamcontainer><title>A</title>",
                "</dreamcontainer><dreamcontainer><title>A</title>")) {
            val import = AppDriver.start(Intent(app, ImportActivity::class.java))
            AppDriver.type(import, R.id.editTextXML, text)
            // Null means the import stayed on its screen instead of opening the list.
            assertNull(AppDriver.click(import, R.id.but_import_xml))
            assertEquals("Invalid data: no dreams found in the text", ShadowToast.getTextOfLatestToast())
            assertEquals(emptyList<Any>(), AppDriver.dreamRows())
            assertFalse(import.isFinishing)
        }
    }

    @Test
    fun importTakesClosingTagsAfterTheirOpeningTags() {
        val import = AppDriver.start(Intent(app, ImportActivity::class.java))
        // The stray closing tags come before their openers, and the last container is never
        // closed. Only the middle container counts, and its title is the one after the stray
        // </title>.
        AppDriver.type(import, R.id.editTextXML, "</dreamcontainer><dreamcontainer></title><title>A</title>" +
            "<dream>B</dream></dreamcontainer><dreamcontainer><title>unclosed")
        assertEquals(ShowDreamActivity::class.java, AppDriver.click(import, R.id.but_import_xml)!!.javaClass)
        assertTrue(ShadowToast.showedToast("1 dreams added"))
        assertEquals(listOf("A" to "B"), AppDriver.dreamRows().map { it["title"] to it["dream"] })
    }
}
