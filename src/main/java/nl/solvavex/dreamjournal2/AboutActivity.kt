/*
 * Shows an about screen with a toolbar and two text views whose web addresses Linkify turns into
 * tappable links. It leaves for MainActivity in two ways: the system back gesture and the toolbar
 * menu item. Both paths start MainActivity with CLEAR_TOP and NEW_TASK and then finish this
 * activity, so the about screen is not left on the back stack.
 */
package nl.solvavex.dreamjournal2

import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        // The callback is enabled from construction (true), so it replaces the default back
        // behaviour for as long as this activity is alive.
        onBackPressedDispatcher.addCallback(this@AboutActivity, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val intent = Intent(this@AboutActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })

        val textViewAboutWebsite: TextView =  findViewById(R.id.textViewAboutWebsite)
        textViewAboutWebsite.text = "https://journal-maker.example"
        // Linkify scans the text that is already set and attaches link spans to it, so it has to
        // run after the text is assigned.
        Linkify.addLinks(textViewAboutWebsite, Linkify.WEB_URLS)

        val textViewGBoardLink: TextView = findViewById(R.id.textViewLinkGBoard)
        textViewGBoardLink.text = "https://play.google.com/store/apps/details?id=com.google.android.inputmethod.latin"
        Linkify.addLinks(textViewGBoardLink, Linkify.WEB_URLS)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the back-to-main entry is handled here; every other item is passed to the
        // superclass.
        return if (item.itemId == R.id.menu_item_to_mainpage) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
