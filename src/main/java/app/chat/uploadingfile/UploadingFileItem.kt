package app.chat.uploadingfile

import messages.ChatItemBase
import messages.UploadingFileMessage

// 11 is the view type handled by UploadingFileDelegate
class UploadingFileItem(data: UploadingFileMessage) : ChatItemBase<UploadingFileMessage>(11, data)
