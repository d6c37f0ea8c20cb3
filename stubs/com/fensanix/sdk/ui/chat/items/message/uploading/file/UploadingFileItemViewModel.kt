// Stand-in for the Jivo chat SDK's UploadingFileItemViewModel (a file the client is sending; the SDK
// is not served): E() its name, F() the file with its transfer state, s() loading, G() failed.
package com.fensanix.sdk.ui.chat.items.message.uploading.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import files.FileMessage
import files.FileTransferState
import items.UploadingFileMessage
import ui.AgentRepository

class UploadingFileItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel<UploadingFileMessage>(agentRepository) {

    private val file: LiveData<FileMessage> = message.map { it.file }

    private val name: LiveData<String> = message.map { it.text }

    private val loading: LiveData<Boolean> = file.map { it.transferState is FileTransferState.InProgress }

    private val failed: LiveData<Boolean> = file.map { it.transferState is FileTransferState.Failed }

    fun E(): LiveData<String> = name

    fun F(): LiveData<FileMessage> = file

    fun s(): LiveData<Boolean> = loading

    fun G(): LiveData<Boolean> = failed
}
