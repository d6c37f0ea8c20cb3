/*
 * Hosts the Jivo chat screen. On creation it makes the status bar black, inflates its layout
 * through view binding and puts a JivoChatFragment into the fragmentHolder container.
 */
package com.rennonor.delivery.ui.chat

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.fensanix.sdk.ui.chat.JivoChatFragment
import app.databinding.ActivityJivoChatBinding
import com.ru.rennonor.R.color as Colors
import com.ru.rennonor.R.id as Ids

class JivoChatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityJivoChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar colour set below only takes effect when the window draws system bar
        // backgrounds and the status bar is not translucent, so both flag changes must come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(Colors.black)

        binding = ActivityJivoChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportFragmentManager.beginTransaction().replace(Ids.fragmentHolder, JivoChatFragment()).commit()
    }
}
