/*
 * Mutable guide record whose fields all default to empty strings or zero; it implements
 * java.io.Serializable.
 */
package com.example.chatgpt.data.dto.guide

import java.io.Serializable

class Guide(
    var image: String = "",
    var title: String = "",
    var sub: String = "",
    var type: Int = 0,
    var source: Int = 0,
    var bgImage: Int = 0,
    var titleImage: Int = 0,
    var contentImage: Int = 0,
) : Serializable
