/*
 * JSON body the token request returns; token defaults to empty.
 */
package com.example.chatgpt.data.dto.pawpatrol

data class TokenResponse(val token: String = "")
