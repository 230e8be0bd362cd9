com/pingan/course/module/channelmanager/detail/XjlChannelDetailComplexAdapter.2.kt
