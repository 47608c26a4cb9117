package com.telnemex

enum class ConsentGeography {
    DISABLED,
    EEA,
    NOT_EEA;

    // Numeric debug geography value for this setting
    val debugGeography: Int by lazy {
        // Order-independent mapping, so reordering entries keeps these values.
        when (this) {
            DISABLED -> 0
            EEA -> 1
            NOT_EEA -> 2
        }
    }
}
