package com.example.image

/** The images of one device folder, newest first. */
class FolderImage(val folderName: String, val mediaList: MutableList<Media>)
