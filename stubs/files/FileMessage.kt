// Stand-in for the Jivo chat SDK's FileMessage (a file the client sends to the chat; the SDK is not
// served): name, size in bytes, local or remote uri and how far its transfer got.
package files

data class FileMessage(
    val name: String,
    val size: Long,
    val mimeType: String,
    val uri: String?,
    val transferState: FileTransferState = FileTransferState.InProgress(0L),
)

sealed class FileTransferState {
    data class InProgress(val transferredBytes: Long) : FileTransferState()
    data class Failed(val reason: String) : FileTransferState()
}
