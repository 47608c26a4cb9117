/*
 * Immutable data class of nine required non-null strings: an id, two names, address parts and an
 * email.
 */
package com.example.chatgpt.data.dto.login

data class LoginResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val streetName: String,
    val buildingNumber: String,
    val postalCode: String,
    val state: String,
    val country: String,
    val email: String
)
