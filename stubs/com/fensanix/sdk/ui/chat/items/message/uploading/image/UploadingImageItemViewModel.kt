// Stand-in for the Jivo chat SDK's UploadingImageItemViewModel (an image the client is sending; the
// SDK is not served): z() the file with its transfer state, s() whether the upload failed.
package com.fensanix.sdk.ui.chat.items.message.uploading.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import files.FileMessage
import files.FileTransferState
import items.UploadingImageMessage
import ui.AgentRepository

class UploadingImageItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel<UploadingImageMessage>(agentRepository) {

    private val file: LiveData<FileMessage> = message.map { it.file }

    fun bindMessage(message: UploadingImageMessage) = f(message)

    fun z(): LiveData<FileMessage> = file

    fun s(): LiveData<Boolean> = file.map { it.transferState is FileTransferState.Failed }
}
