package com.example.chatgpt.data.dto.feedback

/** One reason a user can tick when rating a result. */
class Feedback(val content: String, var selected: Boolean = false)
