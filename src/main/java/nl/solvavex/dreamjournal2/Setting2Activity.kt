package nl.solvavex.dreamjournal2

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class Setting2Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting2)

        //onbackpressed handling
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@Setting2Activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        val intentActivity = this
        val but1 = findViewById<ImageButton>(R.id.imageButtonPincode)
        but1.setOnClickListener {
            finish()
            startActivity(Intent(intentActivity, SettingsPincodeActivity::class.java))
        }

        val but2 = findViewById<ImageButton>(R.id.imageButtonAppearance)
        but2.setOnClickListener {
            finish()
            startActivity(Intent(intentActivity, SettingsAppearanceActivity::class.java))
        }

        val but3 = findViewById<ImageButton>(R.id.imageButtonDeleteAllDreams)
        but3.setOnClickListener {
            finish()
            startActivity(Intent(intentActivity, SettingsDeleteAllDreamsActivity::class.java))
        }

        //also make the textviews clickable
        val tv1 = findViewById<TextView>(R.id.textViewPincode)
        tv1.setOnClickListener {
            finish()
            startActivity(Intent(intentActivity, SettingsPincodeActivity::class.java))
        }

        val tv2 = findViewById<TextView>(R.id.textViewAppearance)
        tv2.setOnClickListener {
            finish()
            startActivity(Intent(intentActivity, SettingsAppearanceActivity::class.java))
        }

        val tv3 = findViewById<TextView>(R.id.textViewDeleteAllDreams)
        tv3.setOnClickListener {
            finish()
            startActivity(Intent(intentActivity, SettingsDeleteAllDreamsActivity::class.java))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_to_mainpage) {
            // User chose to go back to the main page
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            return true
        }

        // If we got here, the user's action was not recognized.
        // Invoke the superclass to handle it.
        return super.onOptionsItemSelected(item)
    }
}
