package nl.solvavex.dreamjournal2

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app under Robolectric as a user does: starts the launcher activity the manifest
 * names, and follows every screen that an activity opens.
 */
object AppDriver {

    /** Starts the manifest's MAIN/LAUNCHER activity and returns the screen that ends up shown. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return start(Intent(main).setClassName(info.packageName, info.name))
    }

    /** Starts the activity an intent names, then follows the screens it hands on to. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return if (activity.isFinishing) next(activity) ?: activity else activity
    }

    /** The screen that the given one opened last, started and followed; null when it opened none. */
    fun next(from: Activity): Activity? {
        var intent: Intent? = null
        while (true) intent = shadowOf(from).nextStartedActivity ?: break
        return intent?.let { start(it) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(activity: Activity, id: Int): Activity? {
        activity.findViewById<View>(id).performClick()
        idle()
        return next(activity)
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /** Presses Enter in a text field, as a keyboard does. */
    fun enter(activity: Activity, id: Int): Activity? {
        val field = activity.findViewById<EditText>(id)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
        return next(activity)
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Picks an item of the toolbar menu, as a tap on it does. */
    fun menu(activity: Activity, id: Int): Activity? {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbarMenu)
        check(toolbar.menu.performIdentifierAction(id, 0)) { "no menu item $id" }
        idle()
        return next(activity)
    }

    fun back(activity: Activity): Activity? {
        activity.onBackPressed()
        idle()
        return next(activity)
    }

    /** Lays the list out tall enough for every row; returns the rows as (title, content). */
    fun rows(list: Activity): List<Pair<String, String>> {
        val rv = list.findViewById<RecyclerView>(R.id.notes)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.title).text.toString() to row.findViewById<TextView>(R.id.content).text.toString()
        }
    }

    /** Taps the list row at [position] as a finger does and returns the screen it opens. */
    fun tapRow(list: Activity, position: Int): Activity = touchRow(list, position, 0)!!

    /** Holds a finger on the list row at [position] past the long-press time; returns any screen opened. */
    fun longPressRow(list: Activity, position: Int): Activity? =
        touchRow(list, position, ViewConfiguration.getLongPressTimeout() + 100L)

    private fun touchRow(list: Activity, position: Int, holdMillis: Long): Activity? {
        rows(list)
        val rv = list.findViewById<RecyclerView>(R.id.notes)
        val row = rv.getChildAt(position)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
        return next(list)
    }

    /** Stores a dream row as the app's table holds it (date as yyyy-MM-dd); returns its indexnr. */
    fun insertDream(
        date: String, title: String, dream: String, keywords: String = "", persons: String = "",
        places: String = "", theme: String = "", feelings: String = "", extra: String = "",
        lucid: Int = 0
    ): Long {
        val db = RuntimeEnvironment.getApplication().openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        db.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")
        val values = ContentValues()
        listOf("date" to date, "title" to title, "dream" to dream, "keywords" to keywords,
            "persons" to persons, "places" to places, "theme" to theme, "feelings" to feelings,
            "extra" to extra).forEach { (column, value) -> values.put(column, value) }
        values.put("lucid", lucid)
        return db.insert("dreamdata", null, values).also { db.close() }
    }

    /** Every dream row, by indexnr, as column name to text; empty when the table is missing. */
    fun dreamRows(): List<Map<String, String?>> {
        val db = RuntimeEnvironment.getApplication().openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        val rows = ArrayList<Map<String, String?>>()
        try {
            db.rawQuery("SELECT * FROM dreamdata ORDER BY indexnr", null).use { c ->
                while (c.moveToNext()) rows.add(c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) })
            }
        } catch (e: android.database.sqlite.SQLiteException) {
            // no dreamdata table
        } finally {
            db.close()
        }
        return rows
    }

    /** The texts that the screen shows, and the titles of its toolbar menu. */
    fun screen(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view !is ActionMenuItemView) {
                val text = view.text.toString().ifEmpty { view.hint?.toString() ?: "" }
                if (text.isNotBlank()) texts.add(text)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        activity.findViewById<Toolbar>(R.id.toolbarMenu)?.menu?.let { menu ->
            for (i in 0 until menu.size()) texts.add("menu: " + menu.getItem(i).title)
        }
        return texts
    }
}
