package com.example.image

/** One media file on the device, by its file path; isSelected marks the user's pick in a list. */
open class Media(val path: String, var isSelected: Boolean = false)
