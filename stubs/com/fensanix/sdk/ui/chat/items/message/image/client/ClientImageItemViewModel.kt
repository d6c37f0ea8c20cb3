// Stand-in for the Jivo chat SDK's ClientImageItemViewModel (an image the client sent; the SDK is not
// served): z() its load state from the media repository, s() still loading, C() the delivery status,
// u() the time.
package com.fensanix.sdk.ui.chat.items.message.image.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.media.MediaLoadState
import app.media.MediaRepository
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ClientImageItem
import messages.MessageStatus

class ClientImageItemViewModel(private val mediaRepository: MediaRepository) : MessageItemViewModel<ClientImageItem>(null) {

    private val media = message.switchMap { mediaRepository.loadMedia(it.url) }

    fun setItem(item: ClientImageItem) = f(item)

    fun z(): LiveData<MediaLoadState> = media

    fun s(): LiveData<Boolean> = media.map { it is MediaLoadState.Loading }

    fun C(): LiveData<MessageStatus> = message.map { it.status }
}
