package app.chat.uploadingfile

import items.ChatItemBase
import items.UploadingFileMessage

// 11 is the view type handled by UploadingFileDelegate
class UploadingFileItem(data: UploadingFileMessage) : ChatItemBase(11, data)
