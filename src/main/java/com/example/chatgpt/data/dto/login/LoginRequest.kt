/*
 * Immutable email and password pair; as a data class it compares by value.
 */
package com.example.chatgpt.data.dto.login

data class LoginRequest(
    val email: String,
    val password: String
)
