/*
 * Hosts the chat screen by inflating the activity_jivo_chat layout through the constructor.
 */
package com.fensanix.sdk.ui.chat

import androidx.appcompat.app.AppCompatActivity

import com.ru.rennonor.R.layout as LayoutIds

class JivoChatActivity : AppCompatActivity(LayoutIds.activity_jivo_chat)
