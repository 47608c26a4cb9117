package com.example.chatgpt.data.dto.reward

/** Free uses: use of them are spent out of total. */
data class Reward(val use: Int = 0, val total: Int)
