package chat.uploadingimage

import items.ChatItemBase
import items.UploadingImageMessage

// View type 10 is the one the uploading image holder factory is registered for
class UploadingImageItem(data: UploadingImageMessage) : ChatItemBase(10, data)
