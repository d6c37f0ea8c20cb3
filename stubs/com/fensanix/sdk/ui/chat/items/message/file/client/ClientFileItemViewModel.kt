// Stand-in for the Jivo chat SDK's ClientFileItemViewModel (a file the client sent; the SDK is not
// served): E() its name, z() its load state from the media repository, s() still loading, D() the
// delivery status, u() the time.
package com.fensanix.sdk.ui.chat.items.message.file.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.media.MediaLoadState
import app.media.MediaRepository
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ClientFileItem
import messages.MessageStatus

class ClientFileItemViewModel(private val mediaRepository: MediaRepository) : MessageItemViewModel<ClientFileItem>(null) {

    private val media = message.switchMap { mediaRepository.loadMedia(it.url) }

    fun setItem(item: ClientFileItem) = f(item)

    fun E(): LiveData<String> = message.map { it.text }

    fun z(): LiveData<MediaLoadState> = media

    fun s(): LiveData<Boolean> = media.map { it is MediaLoadState.Loading }

    fun D(): LiveData<MessageStatus> = message.map { it.status }
}
