package com.example.image

/** An image file on the device. */
class Photo(path: String) : Media(path)
