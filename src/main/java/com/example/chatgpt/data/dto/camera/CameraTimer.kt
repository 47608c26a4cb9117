/*
 * Lists the camera timer choices: OFF, S3 and S10.
 */
package com.example.chatgpt.data.dto.camera

enum class CameraTimer {
    OFF,
    S3,
    S10,
}
